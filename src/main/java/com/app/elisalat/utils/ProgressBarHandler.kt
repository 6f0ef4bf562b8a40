/*
 * Puts a centered spinner drawn with progress_gif over an activity's whole window and toggles it
 * on demand. Only the Context constructor builds the view. After the no-argument constructor
 * mProgressBar stays null, so both toggles throw NullPointerException at !!. Each toggle checks
 * isShown first, so a repeated call changes nothing and logs nothing.
 */
package com.app.elisalat.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.app.etisalat.utils.R

class ProgressBarHandler() {

    private var mProgressBar: android.widget.ProgressBar? = null

    constructor(context: Context?) : this() {
        val activity = context as Activity
        Log.d(ProgressBarHandler::class.java.name, "Init " + activity.javaClass.name)
        // rootView climbs from the content frame to the window's top view, so the overlay also
        // covers what lies outside the content frame.
        val content = activity.findViewById<View>(android.R.id.content).rootView as ViewGroup
        mProgressBar = android.widget.ProgressBar(context, null)
        mProgressBar?.indeterminateDrawable=activity.resources.getDrawable(R.drawable.progress_gif, null)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val layout = RelativeLayout(context)
        layout.gravity = Gravity.CENTER
        layout.addView(mProgressBar)
        content.addView(layout, params)
        mProgressBar?.visibility = View.INVISIBLE
    }


    fun showProgress() {
        if (!mProgressBar!!.isShown) {
            mProgressBar?.visibility = View.VISIBLE
            Log.d(ProgressBarHandler::class.java.name, "Show")
        }
    }

    fun hideProgress() {
        // isShown is also false while the view is detached or an ancestor is hidden, and in that
        // state the hide is skipped.
        if (mProgressBar!!.isShown) {
            mProgressBar?.visibility = View.GONE
            Log.d(ProgressBarHandler::class.java.name, "Hide")
        }
    }
}
