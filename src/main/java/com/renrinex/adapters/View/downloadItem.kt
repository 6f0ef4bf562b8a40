/*
 * View holder for a download list row that looks up its card view once and forwards row clicks as
 * adapter positions to the listener handed to its base class.
 */
package com.renrinex.adapters.View

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import com.renrinex.R
import com.renrinex.database.data.download
import com.renrinex.mvp.RecycleView.BaseViewHolder
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

class downloadItem(
    var context: Context, itemView: View, listener: OnRecyclerItemClickListener?):BaseViewHolder<download , OnRecyclerItemClickListener>(itemView, listener!!) {

    lateinit var cardView:CardView
    init {
        cardView = itemView.findViewById(R.id.card_view)
    }

    override fun onBind(item: download) {
            // adapterPosition is read at click time, not at bind, so the reported index reflects
            // the holder's current place in the adapter.
            itemView.setOnClickListener { super.listener.onItemClick(adapterPosition) }

    }




}
