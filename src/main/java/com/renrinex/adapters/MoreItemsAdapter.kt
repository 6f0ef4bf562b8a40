/*
 * Shows a list of strings as rows, each with a label and a checkbox. Each row's checked state is
 * kept in a SparseIntArray keyed by row position, so a recycled row shows the right state when it
 * is bound again. A tap on a checkbox stores 1 or 0 for that row. It then reports the row position
 * and the new state to the OnRecyclerItemClickListener given at construction.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.FontTextView
import com.renrinex.R
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

class MoreItemsAdapter(private var subArray: ArrayList<String>, s: String, listener: OnRecyclerItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext: Context? = null
    private var mItemClickListener: HorizontalRecyclerAdapter.OnItemClickListener? = null
    /**
     * Maps row position to 1 for checked or 0 for unchecked. Positions never tapped are absent and
     * read as 0, so every row starts unchecked.
     */
    private val listPosition = SparseIntArray()
    internal var abc = false
    var listener: OnRecyclerItemClickListener? = listener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = viewGroup.context
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.moreitems_view, viewGroup, false);
        return CellViewHolder(itemView)

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = viewHolder.itemViewType
        val cellViewHolder = viewHolder as CellViewHolder
        cellViewHolder.subCategoryTextView?.text = (""+subArray!![position])
        // Set on every bind because a recycled holder still shows the checkbox state of the row it
        // held before.
        cellViewHolder.chkbox?.isChecked = listPosition.get(position, 0) == 1
        cellViewHolder.chkbox?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // CheckBox toggles itself before calling onClick, so isChecked is already the new
                // state. For example, ticking row 2 stores 1 at key 2, and unticking it stores 0.
                listPosition.put(position, if (cellViewHolder.chkbox!!.isChecked) 1 else 0)
                if (listener != null) {
                    // Passes the position, a fixed 0 and the state as the text "true" or "false".
                    listener!!.onItemClick(position,0,""+cellViewHolder.chkbox!!.isChecked)
                }
                Log.d("fgfgfg3",""+cellViewHolder.chkbox!!.isChecked)
            }
        })
    }


    override fun getItemCount(): Int {
        return subArray!!.size
    }


    /**
     * The nullable casts turn a missing view id into null instead of an exception, and bind
     * reaches both views through safe calls.
     */
    inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var subCategoryTextView: FontTextView? = null
        var chkbox: CheckBox? = null

        init {
            subCategoryTextView = itemView.findViewById<View>(R.id.subCategoryText) as FontTextView?
            chkbox = itemView.findViewById<View>(R.id.chkSelected) as CheckBox?

        }


    }
}
