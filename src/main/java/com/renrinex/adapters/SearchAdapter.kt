/*
 * Shows search results as a list of titles, one row per entry in contentInfo. Every view type
 * inflates the same search_view_all layout into a CellViewHolder. Binding writes each entry's
 * title into that holder's text view. onCreateViewHolder also keeps the parent's context in
 * mContext, which the holder's long-press toast uses.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.etisalat.response.SearchWithKeyResponse
import com.renrinex.R

class SearchAdapter(
    var appUtils: AppUtils,
    private val mactivity: FragmentActivity?,
    var contentInfo: MutableList<SearchWithKeyResponse.SearchResultBean.ContentBean>,
    styleId: Int,
    itemListStyleId: ArrayList<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{


    private var mContext: Context? = null
    private val listPosition = SparseIntArray()

    var apputils = appUtils





    /**
     * Interface to handle click events
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }




    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Reassigned on each holder creation, so mContext stays null until the first row has been
        // created.
        mContext = viewGroup.context

        var itemView: View? = null
        val viewHolder: RecyclerView.ViewHolder

        itemView =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.search_view_all, viewGroup, false)
        viewHolder = CellViewHolder(itemView)

        return viewHolder

    }



    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val styleID = viewHolder.itemViewType

            (viewHolder as CellViewHolder).titlename?.let {
                // The cast holds because onCreateViewHolder only builds CellViewHolder. A null
                // title is written as the text "null" because of the empty-string concatenation.
                it.setText("" +contentInfo[position].title)
            }





        Log.e("textsearch",""+contentInfo[position].title)



    }


    override fun getItemCount(): Int
    {
        return contentInfo.size

    }

    inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener {


        /**
         * The nullable cast lets a missing view give null instead of throwing, and the bind's let
         * then leaves the row's text unset.
         */
        var titlename: FontTextView? = itemView.findViewById<View>(com.app.ooredoo.R.id.txt_titlez1) as FontTextView?


        override fun onLongClick(view: View): Boolean {

            // Returning true consumes the long press, so no ordinary click is delivered after it.
            Toast.makeText(mContext, "OKay", Toast.LENGTH_SHORT).show()
            return true

        }

        override fun onClick(view: View) {

        }





    }







}
