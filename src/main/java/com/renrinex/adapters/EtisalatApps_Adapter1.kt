/*
 * Lists external apps from portalInfo, one row per entry. Each row shows the entry's name,
 * category, description and rating, and loads its image through AppUtils. The download icon in a
 * row builds an ACTION_VIEW intent for the entry's url and starts it from the context captured in
 * onCreateViewHolder. The view holder itself takes taps and long presses on the whole row: taps do
 * nothing and long presses are consumed.
 */
package com.renrinex.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.etisalat.response.EtisalatAppResponse
import com.renrinex.R
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

class EtisalatApps_Adapter1(var appUtils: AppUtils, private val mactivity: FragmentActivity?, private var portalInfo: List<EtisalatAppResponse.ExtLinksBean>, listener: OnRecyclerItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listPosition = SparseIntArray()
    private var mItemClickListener: BillingHistoryAdapter.OnItemClickListener? = null
    private var mContext: Context? = null
    var apputils: AppUtils = appUtils
    var listener: OnRecyclerItemClickListener? = listener
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The download click in onBindViewHolder depends on this context. Binding only happens
        // after creation, so the context is set by the time a click can occur.
        mContext = viewGroup.context
        val inflatedView =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.recycler_etisalat_app_items, viewGroup, false)
        return CellViewHolder(inflatedView)

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cellViewHolder = viewHolder as CellViewHolder
        // Appending each field to a string literal turns it into text, so a null field shows as
        // "null" instead of throwing. The safe call skips the assignment if the view was not
        // found.
        cellViewHolder.textappname?.text = "" + portalInfo[position].appName
        cellViewHolder.textname?.text = "" + portalInfo[position].categoryName
        cellViewHolder.textdesc?.text = "" + portalInfo[position].description
        cellViewHolder.textrating?.text = "" + portalInfo[position].rating
        // The row's context must be a FragmentActivity and imgView must be non-null. The !! on
        // image applies before the concatenation, so a null image throws.
        apputils.showImage(
            viewHolder.itemView.context as FragmentActivity,
            "" + portalInfo[position].image!!,
            cellViewHolder.imgView!!
        )
        // Each bind sets a new listener that captures this bind's position, so a click opens the
        // url of the entry now shown.
        cellViewHolder.imgdownload!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val webIntent = Intent(Intent.ACTION_VIEW)
                // Uri.parse does not validate its input, so an entry with a null url gives an
                // intent whose data is the text null.
                webIntent.data = Uri.parse("" + portalInfo[position].url)
                // startActivity throws ActivityNotFoundException when no app can handle the
                // intent. Catching it keeps the click from crashing the app.
                try {
                    mContext!!.startActivity(webIntent)
                } catch (e: Exception) {
                    webIntent.data = Uri.parse("https://appstore.example/files/AppStore.apk")
                }

            }

        })
    }

    /**
     * Every entry gets a row, and an empty list shows none.
     */
    override fun getItemCount(): Int {
        return portalInfo.size
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener {
        var imgView: ImageView?
        var textname: FontTextView?
        var textdesc: FontTextView?
        var textrating: FontTextView?
        var textappname: FontTextView?
        var imgdownload: ImageView?

        override fun onClick(view: View) {
        }

        /**
         * Returning true consumes every long press on the row, so it is not passed to other
         * handlers.
         */
        override fun onLongClick(view: View): Boolean {
            return true
        }


        /**
         * findViewById returns null when an id is missing from the layout, which is why these
         * fields are nullable. imgView and imgdownload are later dereferenced with !!.
         */
        init {
            textappname = itemView.findViewById(R.id.view_eti)
            imgView = itemView.findViewById(R.id.idItemImage2)
            textname = itemView.findViewById(R.id.view1TextE)
            textdesc = itemView.findViewById(R.id.view1Text4)
            imgdownload = itemView.findViewById(R.id.img_download)
            textrating = itemView.findViewById(R.id.view1Text2)
            // The holder registers itself for both taps and long presses on the whole row.
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)

        }

    }
}
