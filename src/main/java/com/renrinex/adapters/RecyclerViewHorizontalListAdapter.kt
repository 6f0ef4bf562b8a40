/*
 * Horizontal list adapter with two row layouts, chosen once for all rows by the constructor's
 * viewType. Type 1 shows an image and a title and gives the row at position clicked a different
 * text color. Any other type shows only a title. The row count comes from titleArrayMain while row
 * content is read from imagesArray and titleArray by position, so those arrays must be at least as
 * long as titleArrayMain. Row taps go to clickListener with the layout type as a code. setSelected
 * keeps one isSelected flag set in titleArrayMain and stores the chosen position under "posR" in
 * SharePreferenceManager.
 */
package com.renrinex.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrinex.R
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.module.home.TitleList
import com.renrinex.sharepreference.SharePreferenceManager

import java.util.ArrayList

/**
 * clicked is fixed at construction, so the highlighted row in layout 1 changes only when the
 * adapter is rebuilt.
 */
class RecyclerViewHorizontalListAdapter(val clicked: Int, private val imagesArray: Array<Int>, private val titleArray: Array<String>, internal var context: Context, val viewType: Int,
                                        var titleArrayMain: ArrayList<TitleList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, taps on rows are ignored.
     */
    var clickListener: ItemClickListener? = null
    var row_index = 0
    var index = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            1 -> {
                val v =
                    LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_items, parent, false)
                GroceryViewHolder(v)
            }
            else -> {
                val v =
                    LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item2, parent, false)
                ViewHolder2(v)
            }
        }


    }

    /**
     * Clears the item at the stored "posR", stores pos, and sets the item at pos. For example,
     * with "posR" at 2 and pos 5, item 2 is cleared, 5 is stored and item 5 is set. With one item
     * or fewer, "posR" is neither read nor written. Any exception, such as an index out of range,
     * is caught and printed, and whatever steps ran before it remain in effect.
     */
    fun setSelected(pos: Int) {
        try {
            // "posR" holds the previously selected position, which gets deselected
            if (titleArrayMain.size > 1) {
                titleArrayMain[SharePreferenceManager(context).getIntValues("posR")].isSelected = false
                SharePreferenceManager(context).setIntValues("posR", pos)
            }
            titleArrayMain[pos].isSelected = true

            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every row gets the same type: 1 when the constructor's viewType is 1, otherwise 2.
     * onCreateViewHolder maps 2 and any other value to ViewHolder2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (viewType == 1) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("clicked", "" + clicked)

        // The holder's type matches the class created in onCreateViewHolder, so the casts below
        // agree with it.
        if (holder.getItemViewType() == 1) {
            val vh1 = holder
            if (clicked == position) {
                (vh1 as GroceryViewHolder).txtview!!.setTextColor(Color.parseColor("#EC1B23"))
            } else {
                (vh1 as GroceryViewHolder).txtview!!.setTextColor(Color.parseColor("#FFFFFF"))
            }
            (vh1 as GroceryViewHolder).imageView!!.setImageResource(imagesArray[position])
            (vh1 as GroceryViewHolder).txtview!!.text = titleArray[position]

        } else {
            val vh2 = holder
            (vh2 as ViewHolder2).txtview!!.text = titleArray[position]
        }
    }

    override fun getItemCount(): Int {
        return titleArrayMain.size
    }


    inner class GroceryViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        internal var imageView: ImageView
        internal var txtview: TextView
        internal var ll: LinearLayout

        init {
            imageView = view.findViewById(com.app.ooredoo.R.id.idItemImage)
            txtview = view.findViewById(R.id.idItemName)
            ll = view.findViewById(R.id.ll_mian_items)
            view.setOnClickListener(this)
        }

        /**
         * adapterPosition can be RecyclerView.NO_POSITION if the row is being removed. The 1 tells
         * the listener the tap came from the image layout.
         */
        override fun onClick(v: View?) {
            if (clickListener != null) clickListener!!.onClick(v!!, adapterPosition, 1,"")
        }
    }

    inner class ViewHolder2(view1: View) : RecyclerView.ViewHolder(view1), View.OnClickListener {
        internal var txtview: TextView

        init {

            txtview = view1.findViewById(R.id.idItemName2)
            view1.setOnClickListener(this)

        }


        /**
         * The 2 tells the listener the tap came from the title-only layout.
         */
        override fun onClick(v: View?) {
            if (clickListener != null) clickListener!!.onClick(v!!, adapterPosition, 2,"")
        }
    }


}
