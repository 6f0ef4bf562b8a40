/*
 * A RecyclerView holder that keeps a listener of any type and binds one item.
 */
package com.renrinex.mvp.RecycleView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T, L>(itemView: View, val listener: L) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(item: T)
}
