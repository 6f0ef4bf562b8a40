/*
 * Shows the preference pages in a ViewPager, with a TabLayout linked to it. After linking, each
 * tab gets a custom view from the adapter's getTabView.
 */
package com.renrinex.module.preferencescreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renrinex.R
import com.renrinex.adapters.PreferencePagerAdapter

/**
 * "My preferences": the video, music, games and apps preference pages in tabs.
 */
class preferencescreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preference_tabs)
        val adapter = PreferencePagerAdapter(this, supportFragmentManager)
        val pager = findViewById<ViewPager>(R.id.viewpager)
        pager.adapter = adapter
        val tabs = findViewById<TabLayout>(R.id.tabs)
        tabs.setupWithViewPager(pager)
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after it. Any set before it would be lost.
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)?.customView = adapter.getTabView(i)
        }
    }
}
