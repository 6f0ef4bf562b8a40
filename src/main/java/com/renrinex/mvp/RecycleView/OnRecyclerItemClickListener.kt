/*
 * Row click callback, given the position alone or with a value and text.
 */
package com.renrinex.mvp.RecycleView

interface OnRecyclerItemClickListener {
    fun onItemClick(position: Int)
    fun onItemClick(position: Int, value: Int, text: String)
}
