/*
 * Turns single taps on RecyclerView rows into onItemClick callbacks. Each intercepted event is
 * checked against the row under it and passed to a gesture detector. On a single tap, the listener
 * gets that row's view and position, and the event is consumed.
 */
package com.renrinex.module.home

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 *
 * Helper Class for getting RecyclerView item click
 */


class RecyclerItemClickListener (context: Context, listener: Any?) : RecyclerView.OnItemTouchListener {

    private var mListener:OnItemClickListener? = null
    internal var mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the detector report the up event of a single tap as handled, which
        // is what triggers the click.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    })

    init {
        // A listener that does not implement OnItemClickListener, or a null one, leaves mListener
        // null, so taps are never reported.
        mListener = listener as? OnItemClickListener
    }


    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {

    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(e.x, e.y)
        // The detector sees an event only when a row is under it and a listener exists. Down
        // events return false, so only a tap's up event is intercepted and scrolling passes
        // through.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener?.onItemClick(childView, view.getChildPosition(childView))
            return true
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
