/*
 * Shows wishlist entries as a flat list, each row with the app name, rating and thumbnail of the
 * entry's appStore. Rows come from portalInfo passed at construction; getItemCount and binding
 * dereference it with !!, so it must be non-null, and each entry's appStore must be non-null too.
 * A tap on a row reports that entry's contentId to the listener.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.etisalat.response.WishListResponse
import com.renrinex.R
import com.renrinex.adapters.View.ItemClickListener

class WishListVideoAdapter(appUtils: AppUtils, mactivity: FragmentActivity?, portalInfo: List<WishListResponse.UserWishListBean.WishListcontent>?, listener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var appUtils: AppUtils = appUtils
    var apputils: AppUtils
    var portalInfo:List<WishListResponse.UserWishListBean.WishListcontent>?
    private var mactivity: FragmentActivity? = null
    /**
     * Nullable, so if it is cleared later, taps do nothing rather than fail.
     */
    var listener:ItemClickListener?=null
    private var mContext: Context? = null
    private val listPosition = SparseIntArray()

    init {
        this.mactivity = mactivity
        this.portalInfo = portalInfo
        this.apputils = appUtils
        this.listener = listener;
    }


    /**
     * Stores the parent's context in mContext each time a holder is created.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = viewGroup.context
        val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.wishlist_items, viewGroup, false)
        return CellViewHolder(itemView)
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        Log.e("positionwishlist", ""+position)
        // Only an else branch exists, so every view type binds the same way.
        when (viewHolder.itemViewType) {
            else -> {
                val cellViewHolder = viewHolder as CellViewHolder
                // The empty-string prefix turns the value into text whatever its type; the rating
                // below is read the same way.
                cellViewHolder.textappname?.text = "" + portalInfo!![position].appStore!!.appName
                cellViewHolder.rating?.text = "" + portalInfo!![position].appStore!!.rating.toString()
                // Casts the row's context to FragmentActivity, so the list must sit in a layout
                // inflated from a FragmentActivity or this cast throws.
                apputils.showImage(viewHolder.itemView.context as FragmentActivity, "" + portalInfo!![position].appStore!!.thumbnail, cellViewHolder.imgView!!)
            }
        }
    }


    /**
     * Throws if portalInfo is null, since the count is read through !!.
     */
    override fun getItemCount(): Int {
        return portalInfo!!.size
    }


    /**
     * The whole row view is the click target, registered once in init and reused across binds.
     */
    inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var textappname: FontTextView? = null
        var rating: FontTextView? = null
        var imgView: ImageView? =null

        init {

            textappname = itemView.findViewById<View>(R.id.appname) as FontTextView?
            imgView = itemView.findViewById<View>(R.id.img_wish) as ImageView?
            rating = itemView.findViewById<View>(R.id.txtactive) as FontTextView?
            itemView.setOnClickListener(this)

        }



        /**
         * The entry is read through adapterPosition at click time, and 0 and an empty string are
         * always passed as the remaining arguments.
         */
        override fun onClick(v: View?) {
            listener?.onClick(v!!, portalInfo!![adapterPosition].contentId  ,0,"")
        }
    }

}
