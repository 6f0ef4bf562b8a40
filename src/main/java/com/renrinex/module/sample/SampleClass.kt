/*
 * Activity that shows the content_detail layout and builds a horizontal LinearLayoutManager, which
 * is kept in a field but not attached to any view here.
 */
package com.renrinex.module.sample

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrinex.R

class SampleClass : AppCompatActivity() {
    lateinit var layoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_detail)
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation=LinearLayoutManager.HORIZONTAL
    }
}
