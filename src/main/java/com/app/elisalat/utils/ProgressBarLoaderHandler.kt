/*
 * Works like ProgressBarHandler but draws its spinner with progress_loader_gif and exposes
 * showLoaderProgress and hideLoaderProgress. The Context constructor attaches the overlay, hidden,
 * to the window's root view. The no-argument constructor leaves mProgressBar null, so both toggles
 * then throw NullPointerException.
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

class ProgressBarLoaderHandler() {

    private var mProgressBar: android.widget.ProgressBar? = null

    constructor(context: Context?) : this() {
        // A non-Activity context makes this cast throw ClassCastException, and a null context
        // throws NullPointerException.
        val activity = context as Activity
        Log.d(ProgressBarLoaderHandler::class.java.name, "Init " + activity.javaClass.name)
        val content = activity.findViewById<View>(android.R.id.content).rootView as ViewGroup
        mProgressBar = android.widget.ProgressBar(context, null)
        mProgressBar?.indeterminateDrawable=activity.resources.getDrawable(R.drawable.progress_loader_gif, null)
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


    fun showLoaderProgress() {
        if (!mProgressBar!!.isShown) {
            mProgressBar?.visibility = View.VISIBLE
            Log.d(ProgressBarLoaderHandler::class.java.name, "Show")
        }
    }

    /**
     * Showing sets VISIBLE but hiding sets GONE, while the constructor starts at INVISIBLE.
     * isShown is false in both hidden states, so either one counts as hidden here.
     */
    fun hideLoaderProgress() {
        if (mProgressBar!!.isShown) {
            mProgressBar?.visibility = View.GONE
            Log.d(ProgressBarLoaderHandler::class.java.name, "Hide")
        }
    }
}
