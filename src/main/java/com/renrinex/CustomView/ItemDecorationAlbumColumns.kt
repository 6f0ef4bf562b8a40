/*
 * Sets item offsets for a RecyclerView grid. Items that span a full row are left untouched. The
 * item that ends each row gets a 32 px top offset, and all other sides are zero. Span count and
 * span size come from a GridLayoutManager when one is present; otherwise both default to 1.
 */
package com.renrinex.CustomView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemDecorationAlbumColumns(private val mSizeGridSpacingPx: Int, private val mGridSize: Int) : RecyclerView.ItemDecoration() {

    private var mNeedLeftSpacing = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: androidx.recyclerview.widget.RecyclerView,
        state: androidx.recyclerview.widget.RecyclerView.State
    ) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        val totalSpanCount: Int = getTotalSpanCount(parent)

        // Example: with 3 spans, a header whose lookup returns 3 returns here. Without a
        // GridLayoutManager both values are 1, so every item returns.
        if (totalSpanCount == getItemSpanSize(parent, itemPosition)) {
            // Items spanning the whole row get no offsets
            return
        }

        outRect.top = 0

        // Row end is judged from position alone, not span sizes: with 3 spans, positions 2, 5 and
        // 8 match.
        if (isLastInRow(itemPosition, totalSpanCount)) {
            outRect.top = 32
        }
        outRect.left = 0
        outRect.right = 0
        outRect.bottom = 0
    }

    fun isFirstInRow(position: Int, spanCount: Int): Boolean {
        // True for 0, spanCount, 2*spanCount and so on; a spanCount of 0 throws
        // ArithmeticException.
        return position % spanCount == 0
    }

    fun isLastInRow(position: Int, spanCount: Int): Boolean {
        return isFirstInRow(position + 1, spanCount)
    }

    fun getTotalSpanCount(parent: RecyclerView): Int {
        val layoutManager: RecyclerView.LayoutManager? = parent.getLayoutManager()
        return if (layoutManager is androidx.recyclerview.widget.GridLayoutManager) {
            layoutManager.getSpanCount()
        } else 1
    }

    private fun getItemSpanSize(parent: RecyclerView, position: Int): Int {
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        return if (layoutManager is androidx.recyclerview.widget.GridLayoutManager) {
            layoutManager.spanSizeLookup?.getSpanSize(position) ?: 1
        } else 1
    }

    fun isInTheFirstRow(position: Int, spanCount: Int): Boolean {
        // True only for positions 0 through spanCount - 1.
        return position < spanCount
    }

}
