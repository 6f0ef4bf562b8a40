/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. Each event the
 * RecyclerView offers for interception is fed to a GestureDetector. A completed tap makes the
 * detector return true, and onInterceptTouchEvent then reports the child under the touch. Long
 * presses are reported from the detector's own onLongPress callback. Interception is always
 * declined, so scrolling and child views still get every event.
 */
package com.renrinex.adapters

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListenr(context: Context, recyclerView: RecyclerView, private val mListener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {

    private val mGestureDetector: GestureDetector

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)

        fun onItemLongClick(view: View, position: Int)
    }

    init {
       mGestureDetector =
                GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true makes mGestureDetector.onTouchEvent report the tap's up event
                    // as handled, which is the signal onInterceptTouchEvent checks.
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onLongPress(e: MotionEvent) {
                        // The position comes from getChildAdapterPosition and can be
                        // RecyclerView.NO_POSITION when the child isn't bound to an adapter item.
                        val child_view_under = recyclerView.findChildViewUnder(e.x, e.y)
                        if (child_view_under != null && mListener != null)
                            mListener.onItemLongClick(
                                child_view_under,
                                recyclerView.getChildAdapterPosition(
                                    child_view_under
                                )
                            )
                    }
                })
    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val child_view_under = view.findChildViewUnder(e.x, e.y)
        if (child_view_under != null && mListener != null && mGestureDetector.onTouchEvent(e))
            mListener.onItemClick(child_view_under, view.getChildAdapterPosition(child_view_under))
        // Returning false leaves the event with the RecyclerView, which is why onTouchEvent is
        // never needed.
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
