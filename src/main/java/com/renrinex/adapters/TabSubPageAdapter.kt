/*
 * Shows `LanguageResponse` entries as a strip of language names. Each row's text is red when its
 * `selected` flag is set and white otherwise. Both the row view and its text view accept taps.
 * Each tap reports the item view, the adapter position, a fixed 2 and that row's language to
 * `clickListener`. `clickListenertext` is stored alongside it.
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

import com.app.etisalat.response.LanguageResponse
import com.renrinex.R
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.adapters.View.ItemClickListenerText
import com.renrinex.module.home.TabsActivity

class TabSubPageAdapter(
    headerList: List<LanguageResponse>,
    var context: Context,
    clickListener: ItemClickListener,
    clickListenertext: ItemClickListenerText
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A public var that `getItemCount` and binding read each time. Replacing it needs a notify
     * call before rows redraw.
     */
    var mHeaderList: List<LanguageResponse>
    lateinit var tittle: String
    var clickListener: ItemClickListener
    var clickListenertext: ItemClickListenerText
    lateinit var TAG:String

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item2, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        Log.e(TabsActivity::class.java.name, "listsize_27   "+mHeaderList.size)
        return mHeaderList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val viewHolder: ViewHolder = holder as ViewHolder
                viewHolder.txtview.text = mHeaderList[position].language
                Log.d("checkclickitem", "onClick: clicked on an image:_62 "+mHeaderList[position])

                // Both colours are set explicitly because recycled holders keep the previous row's
                // colour.
                if (mHeaderList[position].selected){
                    viewHolder.txtview.setTextColor(ContextCompat.getColor(context, R.color.red_color))
                } else {
                    viewHolder.txtview.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }

    }


    override fun getItemViewType(position: Int): Int {
        return 1
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        internal var txtview: TextView

        override fun onClick(v: View?) {
            Log.e(TabsActivity::class.java.name, "adapterposition   "+adapterPosition)
            Log.e(TabsActivity::class.java.name, "adapterposition_tittle   ${mHeaderList[position]}")
            // The language is looked up by the holder's `position` while `adapterPosition` is
            // reported.
            clickListener.onClick(v!!, adapterPosition, 2, mHeaderList[position].language)
        }

        init {
            view.setOnClickListener(this)
            txtview = view.findViewById<View>(R.id.idItemName2) as TextView
            // the item view, not the clicked text view, is passed on
            txtview.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {

                    Log.d("checkclickitem", "onClick: clicked on an image:_111 "+mHeaderList[position])

                    clickListener.onClick(view, adapterPosition, 2, mHeaderList[position].language)

                }

            })
        }
    }

    /**
     * Assigns the constructor values to the properties declared without initializers.
     */
    init {
        mHeaderList = headerList
        this.clickListener = clickListener
        this.clickListenertext = clickListenertext
    }
}
