/*
 * RecyclerView adapter that shows a fixed list of episode beans, one epicode_items row each. It
 * binds the text and usercomment fields to two TextViews and loads imagepage into an ImageView
 * through AppUtils. A tap on a row's ll_items layout hands that episode's id to the
 * EpicodeListener given at construction. The list is set once in init and never replaced, so the
 * item count is its size.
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

class AllEpisodeAdapter(
    appUtils: AppUtils,
    private val mactivity: FragmentActivity?,
    portalInfo: List<ContentDetailResponse2.contentEpisodesBean>,
    clickListener: EpicodeListener
) :
    RecyclerView.Adapter<AllEpisodeAdapter.MyViewHolder>() {
    /**
     * Holds the same AppUtils instance as appUtils below; binding uses this one.
     */
    var apputils: AppUtils

    private var portalInfo: List<ContentDetailResponse2.contentEpisodesBean>

    private val inflater: LayoutInflater
    private lateinit var mContext: Context
    var clickListener: EpicodeListener
    private var appUtils: AppUtils

    init {
        inflater = LayoutInflater.from(mactivity)
        this.portalInfo = portalInfo
        this.appUtils = appUtils
        this.apputils = appUtils
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        mContext = viewGroup.context
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.epicode_items, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val type = holder.itemViewType
        // Each bind reads portalInfo[position], so position must lie within the list size reported
        // by getItemCount.
        holder.time.setText(
            portalInfo[position]
                .text
        )
        holder.titlename.setText(portalInfo[position].usercomment)
        val fav = portalInfo[position].appName
        Log.e(
            ContentDetailFragment::class.java.name,
            "type_63    " + portalInfo[position].appName
        )
        val StringPath = portalInfo[position].thumbnail
        Log.e(ContentDetailFragment::class.java.name, "StringPathimage_69   $StringPath")
        val fbImagePath =
            portalInfo[position].imagepage
        // The row's context must be a FragmentActivity or the cast throws, and a null imagepage
        // fails the !! before any image loads.
        apputils.showImage(
            holder.itemView.context as FragmentActivity, fbImagePath!!,
            holder.imageview
        )
        // The lambda captures the position this row was bound with and looks up that index's id
        // when tapped.
        holder.linearlayout.setOnClickListener {
            Log.d(
                "checkclickitem",
                "onClick: clicked on an image: " + portalInfo[position].id
            )
            clickListener.onClickText(portalInfo[position].id)
        }
    }

    override fun getItemCount(): Int {
        return portalInfo.size
    }

    /**
     * Looks up the four row views once per holder so binding does not search the view tree again.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        var time: TextView
        var titlename: TextView
        var imageview: ImageView
        var linearlayout: RelativeLayout

        init {
            time = itemView.findViewById<View>(R.id.txt_epicodename) as TextView
            titlename = itemView.findViewById<View>(R.id.titlename) as TextView
            imageview = itemView.findViewById(R.id.imageview)
            linearlayout = itemView.findViewById(R.id.ll_items)
        }
    }
}
