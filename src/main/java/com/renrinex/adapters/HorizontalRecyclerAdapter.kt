/*
 * Gives a RecyclerView a fixed six rows, each inflated from items_contentviews and filled with the
 * same two title strings. Taps and long presses on a row go to the OnItemClickListener set through
 * SetOnItemClickListener, along with the row's layout position. The row count and text are fixed
 * and do not read the list stored by updateList.
 */
package com.renrinex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.renrinex.R

class HorizontalRecyclerAdapter(private var appUtils: AppUtils, mactivity: FragmentActivity?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList :ArrayList<Int>?=null
    var apputils = appUtils

    /**
     * Stores the list and calls notifyDataSetChanged, which makes RecyclerView rebind every
     * visible row.
     */
    fun updateList(list: ArrayList<Int>) {
        mList=list
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {

        var view: View?=null
        when (i) {
            else -> {
                view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.items_contentviews, viewGroup, false)
                return CellViewHolder(
                    view!!
                )
            }
        }
    }

    /**
     * Writes the same two strings into every row. The safe calls skip a title that findViewById
     * did not find in the layout.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

        val type = viewHolder.itemViewType
        when (type) {
            type -> {
                var holder =
                    viewHolder as CellViewHolder
                holder.title1?.text="Hi"
                holder.title2?.text="hi2"
            }
            else -> {
                var holder =
                    viewHolder as CellViewHolder

            }
        }
    }
    /**
     * Always six rows, whatever mList holds, so a redraw after updateList shows the same six rows.
     */
    override fun getItemCount(): Int {
        return 6
    }
    /**
     * Null until SetOnItemClickListener is called, so taps made before then are dropped by the
     * null checks below.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun SetOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mItemClickListener = mItemClickListener
    }
    /**
     * Registers itself in init as the click and long-click handler for the whole row view, so any
     * press on the row reaches onClick or onLongClick.
     */
    private inner class CellViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {

        var title1 = itemView .findViewById<FontTextView>(R.id.title1)
        var imgView = itemView .findViewById<ImageView>(com.app.ooredoo.R.id.img_more_item)
        var title2 = itemView .findViewById<FontTextView>(R.id.title2)



        init {

            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        /**
         * layoutPosition is read at tap time, so it gives the row's current on-screen position,
         * not the position it had when it was bound.
         */
        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(v, layoutPosition)
            }
        }

        /**
         * Returns true only when a listener took the press, which consumes the event. With no
         * listener it returns false and leaves the long press unhandled.
         */
        override fun onLongClick(v: View): Boolean {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemLongClick(v, layoutPosition)
                return true
            }
            return false
        }
    }


    /**
     * Row callbacks: both receive the pressed view and its layout position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)

        fun onItemLongClick(view: View, position: Int)

    }
}
