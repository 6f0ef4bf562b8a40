/*
 * Supplies one row per entry in the portalInfo list given at construction. Every row is inflated
 * from homelist_content and wrapped in a CellViewHolder that caches its heading, checkbox and
 * image views. portalInfo is only assigned in the constructor, so showing different data means
 * building a new adapter.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.etisalat.response.HomeTopListResponse
import com.renrinex.R
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

class HomeListAdapter(
    private var appUtils: AppUtils,
    private val mactivity: FragmentActivity?,
    private var portalInfo: List<HomeTopListResponse.PageDetailsBean>,
    listener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private  var  mContext: Context?= null
    private val listPosition = SparseIntArray()
    var apputils = appUtils
    var listener: OnRecyclerItemClickListener? = listener
    /**
     * Every viewType falls through to the else branch, so all rows share one layout. attachToRoot
     * is false because RecyclerView attaches the view itself. The parent's context is kept in
     * mContext.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        this.mContext= viewGroup.context
        var view: View?=null
        when (i) {

             else -> {
                view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.homelist_content, viewGroup, false)

                return CellViewHolder(view!!)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

        val type = viewHolder.itemViewType
        when (type) {
            type -> {
                var holder =
                    viewHolder as CellViewHolder

            }
            else -> {
                var holder =
                    viewHolder as CellViewHolder
            }
        }
    }

    /**
     * The row count follows portalInfo's size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return portalInfo.size
    }



    /**
     * Looks up the three child views once when the holder is created, so rebinding a recycled row
     * repeats no findViewById calls.
     */
    inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



        var textHeading = itemView .findViewById<FontTextView>(R.id.textHeading)
        var chkbox = itemView.findViewById<CheckBox>(R.id.chkSelected)
        var imgView = itemView .findViewById<ImageView>(R.id.imgv)

    }

}
