/*
 * Builds a vertical LinearLayout that, when created with attributes, fills itself from the fixed
 * list 1, 2, 4, 4, 1. Every value falls in 1..4, so all five children come from h_r_view and get
 * ids 1 to 5 by position. The context-only constructor adds no children.
 */
package com.renrinex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

public class CustomLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    /**
     * Delegates to the three-argument constructor, which is where the children are added.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val listView: MutableList<Int> = ArrayList()
        listView.add(1)
        listView.add(2)
        listView.add(4)
        listView.add(4)
        listView.add(1)
        for (i in 0..listView.size - 1) {
            var childView: View? = null
            when (listView[i]) {
                1, 2, 3, 4 -> {
                    childView = inflater?.inflate(R.layout.h_r_view, null, true)
                    // Ids follow list position (i + 1), not the list value.
                    childView?.setId(i + 1)
                    addView(childView)

                }
                5 -> {
                    childView = inflater?.inflate(R.layout.horizontalview5, null, true)
                    childView?.setId(i + 1)
                    addView(childView)
                }


            }
        }
    }}
