/*
 * Injects a SharePreferenceManager, has it save a temporary value, and returns that value as a
 * string under SCAN_RESULT with RESULT_OK, then finishes.
 */
package com.renrinex.DataSharing

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.sharepreference.SharePreferenceManager
import javax.inject.Inject

@Suppress("DEPRECATION")
class sharing : AppCompatActivity() {

    @Inject
    lateinit var sharePreferenceManager: SharePreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toast.makeText(this,"sharing",Toast.LENGTH_SHORT).show()
        (application as EtisalatApplicationImpl).createAppComponent().inject(this)
        sharePreferenceManager.saveTempVal()
        Toast.makeText(this,"sharing value "+sharePreferenceManager.tempVal,Toast.LENGTH_SHORT).show()
        val intent = intent
        // The extra goes on the launching Intent, the same one passed to setResult.
        intent.putExtra("SCAN_RESULT", sharePreferenceManager.tempVal.toString())
        setResult(Activity.RESULT_OK, getIntent())
        finish()
    }
}
