/*
 * Holds one text cell of a RecyclerView and, when it sits in a flexbox layout, stretches the cell
 * to share its row's free space.
 */
package com.renrinex.module.Preferencevideofragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.renrinex.R

class PreferenceVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var textView: TextView = itemView.findViewById(R.id.textview)

    internal fun bindTo(drawableRes: String) {
        textView.text= drawableRes
        val layoutparams: ViewGroup.LayoutParams = textView.getLayoutParams()

        // The flex settings apply only under a FlexboxLayoutManager, and with another layout
        // manager just the text is set.
        if (layoutparams is FlexboxLayoutManager.LayoutParams) {
            //cast the layoutparams as FlexboxLayoutManager.LayoutParams
            val flexboxLp: FlexboxLayoutManager.LayoutParams =
                layoutparams as FlexboxLayoutManager.LayoutParams
            // A flexGrow of 1 lets the cell take a share of the leftover row space, and the
            // setMargins values are in pixels.
            flexboxLp.flexGrow = 1.0f
            flexboxLp.alignSelf = AlignItems.CENTER
            flexboxLp.setMargins(25, 10, 10, 20)

        }
    }

}
