/*
 * Shows a list of image paths, one image per row. The inflated row's image view is filled through
 * AppUtils.showImage. Row count and content come from listImage alone. Rows are inflated with a
 * LayoutInflater built once from the constructor's context, while image loading uses each item
 * view's context cast to FragmentActivity. The configuration list passed in is stored alongside
 * the image list.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.Log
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

class OtpImageAdapter : RecyclerView.Adapter<OtpImageAdapter.MyViewHolder> {
    private var appUtils: AppUtils



    var listImage: ArrayList<String>
    var apputils: AppUtils
    private var portalInfo: List<LoginNewResponse.Configuration>? = null

    /**
     * Built once in the constructor, so every row is inflated with the theme of the given ctx
     * rather than the parent's context.
     */
    private val inflater: LayoutInflater

    /**
     * Both appUtils and apputils end up pointing at the same AppUtils object passed here.
     */
    constructor(appUtils: AppUtils, ctx: Context, portalInfo: List<LoginNewResponse.Configuration>, listImage: ArrayList<String>) {
        this.appUtils = appUtils
        this.portalInfo = portalInfo
        this.listImage = listImage
        apputils = this.appUtils
        inflater = LayoutInflater.from(ctx)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtpImageAdapter.MyViewHolder {
        val view = inflater.inflate(R.layout.new_recycler_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val type = listImage!![position]
        Log.e("type", "" + type)
        // Made visible on every bind, whatever the layout declares for ll_items.
        holder.linearlayout!!.visibility = View.VISIBLE
        listImage!![position]
        Log.e("StringPathimage", "" + listImage!![position])
        // The item view's context must be a FragmentActivity, or the cast throws a
        // ClassCastException.
        apputils!!.showImage(holder.itemView.context as FragmentActivity, "" + listImage!![position], holder.imageView!!)

    }

    override fun getItemCount(): Int {
        // Gives one row per path in listImage, and an empty list shows no rows.
        return listImage!!.size
    }

    /**
     * The lookups use non-null casts, so a row layout missing tv, imageview or ll_items throws
     * when the holder is created rather than at bind.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var time: TextView
        var imageView: ImageView
        var linearlayout: LinearLayout

        init {

            time = itemView.findViewById<View>(R.id.tv) as TextView
            imageView = itemView.findViewById<View>(R.id.imageview) as ImageView
            linearlayout = itemView.findViewById<View>(R.id.ll_items) as LinearLayout

        }

    }
}
