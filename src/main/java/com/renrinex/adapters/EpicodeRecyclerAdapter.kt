/*
 * Lists the episodes in portalInfo, with at most four rows. Each bind puts the episode's text and
 * usercomment into the row's two text views. It also loads imagepage into the row image through
 * AppUtils. A click on the row's ll_items layout calls clickListener.onClickText with that
 * episode's id. Log calls trace appName, thumbnail and the list size along the way.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.response.ContentDetailResponse2
import com.renrinex.R
import com.renrinex.adapters.View.EpicodeListener
import com.renrinex.module.content_detail.ContentDetailFragment

/**
 * portalInfo is set in the constructor and nothing here reassigns it, so a different episode list
 * needs a new adapter.
 */
class EpicodeRecyclerAdapter(private var appUtils: AppUtils, private val mactivity: FragmentActivity?, private var portalInfo: List<ContentDetailResponse2.contentEpisodesBean>, ClickListner: EpicodeListener) : RecyclerView.Adapter<EpicodeRecyclerAdapter.MyViewHolder>() {
    private var mContext: Context? = null
    var apputils: AppUtils = appUtils
    var clickListener: EpicodeListener = ClickListner

    private val inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpicodeRecyclerAdapter.MyViewHolder {
        // Reassigned on every cell creation to the parent's context.
        mContext = parent.context
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.epicode_items, parent, false)
        return MyViewHolder(inflatedView)

    }

    override fun onBindViewHolder(holder: EpicodeRecyclerAdapter.MyViewHolder, position: Int) {

        // Cells are reused, so both text views are set on every bind to clear values left from an
        // earlier episode.
        holder.time.text = portalInfo[position].text
        holder.titlename.text = portalInfo[position].usercomment
        Log.e(
            ContentDetailFragment::class.java.getName(),
            "type_63    " + portalInfo[position].appName
        )
        // thumbnail is only logged. The image shown comes from imagepage.
        val stringPath = portalInfo[position].thumbnail
        Log.e(ContentDetailFragment::class.java.getName(), "StringPathimage_69   " + stringPath)

        // The cast requires the row's context to be a FragmentActivity, and imagepage must be
        // non-null or the !! throws.
        apputils.showImage(
            holder.itemView.context as FragmentActivity,
            portalInfo[position].imagepage!!,
            holder.imageview
        )

        // Each bind sets a new listener, which replaces the one left from the cell's previous
        // position. The listener captures this bind's position, so it reports the id of the
        // episode now shown.
        holder.linearlayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Log.d(
                    "checkclickitem",
                    "onClick: clicked on an image: " + portalInfo.get(position).id
                );
                clickListener.onClickText(portalInfo.get(position).id)

            }


        })
    }

    // Shows at most four episodes.
    override fun getItemCount(): Int {
        // Example: seven episodes give 4, so only indices 0 to 3 are bound. Two episodes give 2,
        // and an empty list gives no rows.
        if (portalInfo.size >= 4) {

            Log.e(ContentDetailFragment::class.java.getName(), "102_size   " + portalInfo.size)
            return 4

        } else {
            Log.e(ContentDetailFragment::class.java.getName(), "105_size   " + portalInfo.size)
            return portalInfo.size
        }

    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var time: TextView = itemView.findViewById<View>(R.id.txt_epicodename) as TextView
        var titlename: TextView = itemView.findViewById<View>(R.id.titlename) as TextView
        var imageview: ImageView = itemView.findViewById<View>(R.id.imageview) as ImageView
        /**
         * Declared lateinit but assigned in init, so it is set before any bind reads it. ll_items
         * must be a RelativeLayout in epicode_items.
         */
        lateinit var linearlayout: RelativeLayout

        init {
            linearlayout = itemView.findViewById(R.id.ll_items)
        }
    }


    init {
        this.inflater = LayoutInflater.from(mactivity)

    }

}
