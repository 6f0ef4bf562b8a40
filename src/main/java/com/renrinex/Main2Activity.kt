package com.renrinex

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renrinex.module.downloadscreen.DownloadScreen

/**
 * Hosts a single DownloadScreen fragment inside the R.id.frame container of activity_main2.
 */
class Main2Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        // A new fragment is built on every onCreate, including recreation after rotation, and
        // replace swaps out any restored one.
        val downloadScreen = DownloadScreen()


        // Begin the transaction
        val transaction = supportFragmentManager.beginTransaction()
        // Replace the contents of the container with the new fragment
        transaction.replace(R.id.frame,downloadScreen as Fragment)
        transaction.commit()

    }
}
