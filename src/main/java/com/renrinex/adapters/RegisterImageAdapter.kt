/*
 * Shows one image per RecyclerView row, with the row count taken from listImage. Each row is
 * inflated from new_recycler_item, and binding passes that position's image path to
 * appUtils.showImage together with the row's ImageView and the hosting activity. portalInfo is
 * read at the same position, so it needs at least as many entries as listImage.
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

class RegisterImageAdapter(
    private var appUtils: AppUtils,
    ctx: Context,
    private var portalInfo: MutableList<LoginNewResponse.Configuration>,
    var listImage:ArrayList<String>
) : RecyclerView.Adapter<RegisterImageAdapter.MyViewHolder>(){


    /**
     * Assigned in init from the constructor's ctx, so rows are inflated with that context rather
     * than the parent's.
     */
    private val inflater :LayoutInflater
    private lateinit var mContext : Context
    var apputils = appUtils

    init {
        this.inflater = LayoutInflater.from(ctx)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var itemView = inflater.inflate(R.layout.new_recycler_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val v = holder.itemViewType
        val productType =portalInfo[position].type

        Log.e("type",""+portalInfo[position].type)
        listImage[position]




        val StringPathimage =listImage[position]
        Log.e("StringPathimage",""+StringPathimage)
        // The row's context is cast to FragmentActivity, so any other hosting context throws
        // ClassCastException here.
        apputils.showImage(holder.itemView.context as FragmentActivity,StringPathimage.toString(),holder.imageview)


    }

    /**
     * The count follows listImage alone; portalInfo does not affect it.
     */
    override fun getItemCount(): Int = listImage.size




    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var linearlayout: LinearLayout
        var time: TextView = itemView.findViewById(R.id.tv) as TextView

        var imageview: ImageView = itemView.findViewById(R.id.imageview) as ImageView


    }


}
