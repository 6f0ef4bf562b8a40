/*
 * Shows `Header` labels as a strip of text rows. A selected row's text is red and an unselected
 * row's text is white. Binding an unselected row whose PageID is 2 to 5 also sends an analytics
 * event for the matching sub-category. Every row uses view type 1, so the single branch in
 * `onBindViewHolder` handles all rows. A tap passes the view and its adapter position to
 * `clickListener`, with a fixed 2 and an empty string. This adapter only reads the `selected`
 * flags and never changes them.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.etisalat.Header
import com.renrinex.R
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.analytics.Event
import com.renrinex.module.home.TabsActivity

class TabSubGamePageAdapter(
    headerList: List<Header>,
    var context: Context,
    clickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the list passed in, so later changes to its entries show up on the next bind.
     */
    private val mHeaderList: List<Header>
    lateinit var tittle: String
    var clickListener: ItemClickListener
    lateinit var TAG:String

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item2, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        Log.e(TabsActivity::class.java.name, "mHeaderList_27   "+mHeaderList.size)
        return mHeaderList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `getItemViewType` always returns 1, so this branch runs for every row.
        when (holder.itemViewType) {
            1 -> {
                val viewHolder: ViewHolder = holder as ViewHolder
                viewHolder.txtview.text = mHeaderList[position].Text

                // PageID is turned into text and compared with "2" to "5". For example, PageID 3
                // gives "3" and a music sub-category event.
                val holderPos: String = mHeaderList[position].PageID.toString()
                // Selected rows turn red; an unselected row is reset to white.
                if (mHeaderList[position].selected) {
                    viewHolder.txtview.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    )
                } else {
                    viewHolder.txtview.setTextColor(ContextCompat.getColor(context, R.color.white))
                    // Events fire on each bind of an unselected row, including rebinds after
                    // scrolling, and not on taps. Selected rows send none.
                    if (holderPos == "2") {
                        Event.topNavigationItemsVideoSubCategory(mHeaderList[position].Text)
                    } else if (holderPos == "3") {
                        Event.topNavigationItemsMusicSubCategory(mHeaderList[position].Text)
                    } else if (holderPos == "4") {
                        Event.topNavigationItemsGamesSubCategory(mHeaderList[position].Text)
                    } else if (holderPos == "5") {
                        Event.topNavigationItemsAppsSubCategory(mHeaderList[position].Text)
                    } else if (holderPos == "5") {
                        Event.topNavigationItemsAppsSubCategory(mHeaderList[position].Text)
                    } else {
                        // Any other PageID sends no event, and the text stays white.
                        viewHolder.txtview.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The constant 1 must match the `when` branch in `onBindViewHolder`, or rows would be left
        // unbound.
        return 1
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        internal var txtview: TextView

        override fun onClick(v: View?) {
            // The same fixed 2 and empty string are sent for every row, so the listener can tell
            // rows apart only by position.
            clickListener.onClick(v!!, adapterPosition, 2, "")
        }

        init {
            view.setOnClickListener(this)
            txtview = view.findViewById<View>(R.id.idItemName2) as TextView
        }
    }

    /**
     * Assigns the constructor values to the properties declared without initializers.
     */
    init {
        mHeaderList = headerList
        this.clickListener = clickListener
    }
}
