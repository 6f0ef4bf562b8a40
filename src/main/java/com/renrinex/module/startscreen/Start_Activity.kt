package com.renrinex.module.startscreen

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.elisalat.utils.FontTextView
import com.renrinex.R
import com.renrinex.module.Account.Account_Fragment

/**
 * Opening screen that routes to Account_Fragment when the start button is tapped; it handles its
 * own clicks.
 */
class Start_Activity : AppCompatActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_start)
        var startBtn: FontTextView = findViewById(R.id.btn_start)
        startBtn.setOnClickListener(this)
    }

    /**
     * The button id is matched against com.app.ooredoo.R, not com.renrinex.R, so the branch only
     * fires if both resolve to the same id.
     */
    override fun onClick(v: View?) {
     when(v?.id){
         com.app.ooredoo.R.id.btn_start -> startActivity(Intent(this, Account_Fragment::class.java))
     }
    }
}
