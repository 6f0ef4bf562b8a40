/*
 * Adapters over a mutable, untyped items list. Subclasses create holders through
 * onCreateViewHolder_2, using inflate for the row views.
 */
package com.renrinex.mvp.RecycleView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds each holder to the item at its position in items.
 */
abstract class GenericRecyclerViewAdapter(context: Context, var listener: OnRecyclerItemClickListener?) :
        RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * getItemCount reads this list's size, so changes made to it show only after a notify call.
     */
    val items = ArrayList<Any>()

    abstract fun onCreateViewHolder_2(group: ViewGroup, i: Int): BaseViewHolder<*, *>

    fun inflate(@LayoutRes layoutRes: Int, parent: ViewGroup): View = layoutInflater.inflate(layoutRes, parent, false)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        (holder as BaseViewHolder<Any, *>).onBind(items[position])
    }

    override fun getItemCount() = items.size
}
