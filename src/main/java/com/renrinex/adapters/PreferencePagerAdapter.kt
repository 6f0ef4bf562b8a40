/*
 * Backs a four-tab preference pager, pairing each tab with a fragment and a custom tab header.
 * getItem builds a new fragment for each requested position: 0 is video, 1 is music, 2 is games,
 * and any other position gets the apps fragment. getTabView inflates the custom tab layout, fills
 * its title from tabTitles by the same position, and stores that tab's views in tv and img,
 * replacing whatever the previous call left there. getCount fixes the page count at 4, matching
 * the four titles.
 */
package com.renrinex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.app.elisalat.utils.FontTextView
import com.renrinex.R
import com.renrinex.module.Preferencevideofragment.PreferenceVideoFragment
import com.renrinex.module.preferenceappfragment.PreferenceAppsFragment
import com.renrinex.module.preferencegamefragment.PreferenceGameFragment
import com.renrinex.module.preferencemusicfragment.PreferenceMusicFragment

class PreferencePagerAdapter(private val mContext: Context, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
    /**
     * tv and img only ever point at the views from the most recent getTabView call.
     */
    var tv: FontTextView? = null
    var img: ImageView? = null
    /**
     * Titles are resolved once at construction, and their order must match the positions used in
     * getItem.
     */
    var tabTitles = arrayOf(
            mContext.resources.getString(R.string.pre_video),
            mContext.resources.getString(R.string.prefernce_music),
            mContext.resources.getString(R.string.prefernce_games),
            mContext.resources.getString(R.string.prefernce_apps))


    /**
     * The final else takes position 3 and also any other value, so an unexpected position still
     * returns the apps fragment.
     */
    override fun getItem(position: Int): Fragment {
        var frag: Fragment
        return if (position == 0) {
            frag = PreferenceVideoFragment()
            frag

        } else if (position == 1) {
            frag = PreferenceMusicFragment()
            frag

        } else if (position == 2) {
            frag = PreferenceGameFragment()
            frag

        } else {
            frag = PreferenceAppsFragment()
            frag
        }
    }

    /**
     * position must lie in 0..3, or the tabTitles lookup throws.
     */
    fun getTabView(position: Int): View {

        // Given you have a custom layout in `res/layout/custom_tab.xml` with a TextView and ImageView
        val v = LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null)
        tv = v.findViewById<View>(R.id.txtview) as FontTextView
        tv!!.text = tabTitles[position]
        img = v.findViewById<View>(R.id.imgview) as ImageView
        return v
    }

    override fun getCount(): Int {
        // Must stay equal to tabTitles.size and to the number of branches in getItem.
        return 4
    }

}
