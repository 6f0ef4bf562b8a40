/*
 * Binds a list of portlet entries to rows that show two lines of text and an image. Each row's
 * title comes from the entry's info field and its subtitle from its text field. The image is
 * loaded from the entry's imagepage through AppUtils.showImage. The rows have no click handling.
 */
package com.renrinex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.etisalat.request.MoreItemsResponse
import com.renrinex.R
import com.renrinex.module.more_items.MoreItemsActivity

class MoreListAdapter(private var appUtils: AppUtils,
                      private var portalInfo: List<MoreItemsResponse.PortalInfoBean.PortletInfoListBean>,
                      var listener: MoreItemsActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in the init block from the constructor's appUtils, so both names refer to the same
     * object.
     */
    var apputils: AppUtils


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.items_contentviews, parent, false)
        return ViewHolder(v)
    }

    /**
     * Prefixing with "" turns a null info or text field into the literal text "null" instead of
     * throwing.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = viewHolder.itemViewType
        val holder = viewHolder as ViewHolder
        holder.title?.text = (""+portalInfo[position].info);
        holder.subTitle?.text = ""+portalInfo[position].text
        // The row's context must be a FragmentActivity or the cast throws, and a null imagepage
        // throws a NullPointerException.
        apputils.showImage(viewHolder.itemView.context as FragmentActivity, "" + portalInfo[position].imagepage!!, holder.imgView!!)


    }

    override fun getItemCount(): Int {
        // Gives one row per entry, and an empty list shows no rows.
        return portalInfo.size
    }

    /**
     * All lookups are nullable casts, so a missing id leaves the field null. The text views are
     * then skipped through safe calls, but a null image view throws at the !! in bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: FontTextView? = null
        var subTitle: FontTextView? = null
        var chkbox: CheckBox? = null
        var imgView: ImageView? = null

        init {
            title = itemView.findViewById<View>(R.id.title1) as FontTextView?
            imgView = itemView.findViewById<View>(com.app.ooredoo.R.id.img_more_item) as ImageView?
            subTitle = itemView.findViewById<View>(R.id.title2) as FontTextView?
        }
    }

    /**
     * Runs after the property initializers and copies the constructor's appUtils into apputils
     * before any bind can use it.
     */
    init {

        apputils = appUtils
    }
}
