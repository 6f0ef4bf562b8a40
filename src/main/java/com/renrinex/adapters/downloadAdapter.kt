/*
 * Supplies download-list rows on top of GenericRecyclerViewAdapter, creating each row as a
 * downloadItem from adapter_download_item with the stored context and the adapter's click
 * listener.
 */
package com.renrinex.adapters

import android.content.Context
import android.view.ViewGroup
import com.renrinex.R
import com.renrinex.adapters.View.downloadItem
import com.renrinex.mvp.RecycleView.BaseViewHolder
import com.renrinex.mvp.RecycleView.GenericRecyclerViewAdapter
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

class downloadAdapter(context: Context, listener: OnRecyclerItemClickListener) : GenericRecyclerViewAdapter(context, listener) {

    var context: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): downloadItem {
        return downloadItem(this.context,
                inflate(R.layout.adapter_download_item, parent),
                listener as OnRecyclerItemClickListener)
    }

    /**
     * Delegates to onCreateViewHolder, so both creation paths produce the same downloadItem
     * holder.
     */
    override fun onCreateViewHolder_2(group: ViewGroup, i: Int): BaseViewHolder<*, *> {
        return onCreateViewHolder(group, i)
    }


}
