/*
 * Shows one image per string in listImage, with every row inflated from new_recycler_item. The
 * inflater is built once in init from the constructor's context. Loading each image is passed to
 * AppUtils.showImage along with the row's hosting activity.
 */
package com.renrinex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.response.LoginNewResponse
import com.renrinex.R

class LoginImageAdapter(
    private var appUtils: AppUtils,
    ctx: Context, private var portalInfo: List<LoginNewResponse.Configuration>,
    var listImage: ArrayList<String>
) :  RecyclerView.Adapter<LoginImageAdapter.MyViewHolder>() {

        private var mContext: Context? = null
        private val inflater: LayoutInflater
    var apputils = appUtils

        init {
            inflater = LayoutInflater.from(ctx)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = inflater.inflate(R.layout.new_recycler_item,parent,false)
            return  MyViewHolder(view)
        }

        /**
         * Every view type takes the else branch: it shows the ll_items container and hands the
         * string at this position to showImage. The RecyclerView's context must be a
         * FragmentActivity, or the cast throws ClassCastException.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            when (holder.itemViewType) {

                else -> {
                    holder.linearLayout.setVisibility(View.VISIBLE)
                    apputils.showImage(holder.itemView.context as FragmentActivity, listImage.get(position), holder.imageview)
                }
            }
        }

        /**
         * The row count comes from listImage, not portalInfo, so position always indexes listImage
         * within bounds.
         */
        override fun getItemCount(): Int {
            return listImage.size

        }
        /**
         * The explicit casts throw when the holder is created if the tv or imageview ids in the
         * layout belong to other view types.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var time = itemView.findViewById<View>(R.id.tv) as TextView
            var imageview = itemView.findViewById<View>(R.id.imageview) as ImageView
            var linearLayout: LinearLayout = itemView.findViewById(R.id.ll_items)

        }

}
