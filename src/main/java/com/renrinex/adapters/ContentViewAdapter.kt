/*
 * Lists the screenshots of one content item, with one image cell for each entry in
 * contentInfo.appInfo.contentScreenShots. RecyclerView asks getItemCount for that list's size and
 * inflates cells through onCreateViewHolder. onBindViewHolder passes the screenshot at the same
 * position to AppUtils.showImage. A tap on a cell reaches the listener set through
 * SetOnItemClickListener, together with the cell's layout position.
 */
package com.renrinex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.response.ContentDetailResponse2
import com.renrinex.R

class ContentViewAdapter(
    var apputils: AppUtils,
    var activity: FragmentActivity?,
    contentInfo: ContentDetailResponse2.ContentDetailBean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: ArrayList<Int>? = null
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * Mutable, but reassigning it does not refresh the list, so the caller must notify the adapter
     * afterwards for new screenshots to show.
     */
    var contentInfo: ContentDetailResponse2.ContentDetailBean? = contentInfo

    /**
     * Stores the list and calls notifyDataSetChanged, so RecyclerView rebinds every visible cell
     * from contentInfo.
     */
    fun updateList(list: ArrayList<Int>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the cell itself. The parent is still
        // passed so that the layout params from the XML apply.
        val inflatedView = LayoutInflater.from(viewGroup.context).inflate(R.layout.content_detail_adapter_view, viewGroup, false)
        return CellViewHolder(inflatedView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CellViewHolder.
        val cellViewHolder = viewHolder as CellViewHolder

        // activity, contentInfo, appInfo and contentScreenShots must all be non-null here, or a !!
        // throws. The position indexes the same list whose size getItemCount reports.
        apputils.showImage(
            activity!!,
            contentInfo!!.appInfo!!.contentScreenShots!!.get(position),
            cellViewHolder.imgView
        )
    }

    override fun getItemCount(): Int {
        // Example: three screenshots give a count of 3, so positions 0 to 2 are bound.
        return contentInfo!!.appInfo!!.contentScreenShots!!.size
    }

    fun SetOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mItemClickListener = mItemClickListener
    }


    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    private inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        val imgView: ImageView = itemView.findViewById(R.id.shotImg)


        init {
            itemView.setOnClickListener(this)
        }

        /**
         * layoutPosition is read at click time, so it gives the cell's current place.
         */
        override fun onClick(view: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(view, layoutPosition)
            }
        }

        /**
         * Returns true only when a listener exists, which marks the long press as consumed. With
         * no listener it returns false and the event passes on.
         */
        override fun onLongClick(view: View): Boolean {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemLongClick(view, layoutPosition)
                return true
            }
            return false
        }

    }


}
