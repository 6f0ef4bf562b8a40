/*
 * Activity that only shows the authentication_screen layout, with no logic of its own beyond
 * onCreate.
 */
package com.renrinex.module

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.renrinex.R

class Authentication : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.authentication_screen)
    }
}
