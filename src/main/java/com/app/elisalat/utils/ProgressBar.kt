/*
 * Overlays a centered, indeterminate spinner, tinted with a caller-given color, on an activity's
 * content frame and lets callers toggle it. The constructor builds and attaches the overlay once
 * and leaves the spinner hidden, so showProgress and hideProgress only flip its visibility.
 */
package com.app.elisalat.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.app.etisalat.utils.R

class ProgressBar(context: Context, message: String, color: String) {

    private var messages: String? = null
    private var color: String? = null
    private var mProgressBar: android.widget.ProgressBar? = null

    init {
        // The context must be an Activity, since any other Context makes this cast throw
        // ClassCastException.
        val content = (context as Activity).findViewById<ViewGroup>(android.R.id.content)
        mProgressBar =  android.widget.ProgressBar(context, null)
        mProgressBar?.isIndeterminate = true
        // Color.parseColor takes forms such as #RRGGBB or a named color and throws
        // IllegalArgumentException for any other string.
        mProgressBar?.indeterminateDrawable?.setColorFilter(Color.parseColor(color),
                PorterDuff.Mode.MULTIPLY)
        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        val layout = RelativeLayout(context)
        layout.gravity = Gravity.CENTER
        layout.addView(mProgressBar)

        content.addView(layout, params)

        hideProgress()
    }

    fun showProgress() {
        mProgressBar?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        mProgressBar?.visibility = View.INVISIBLE
    }
}
