/*
 * Lists notification entries, each row showing the notification title and a small icon loaded
 * through AppUtils.showImage. Tapping the row's rl1 layout opens Notification_Detail with the
 * entry's fields packed as intent extras. The context captured in onCreateViewHolder serves both
 * as the intent's context and, cast to Activity, as the starter of the detail screen for a result
 * with request code 0. That result goes back to that activity's onActivityResult. The holder also
 * registers itself for taps and long presses on the whole item view. Its tap handler is empty, and
 * its long-press handler reports the press as consumed.
 */
package com.renrinex.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.etisalat.response.NotificationHistoryResponse
import com.renrinex.R
import com.renrinex.module.Notifications.Notification_Detail
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

class NotificationHistoryAdapter(var appUtils: AppUtils, private val mactivity: FragmentActivity?, private var portalInfo: List<NotificationHistoryResponse.NotificationsBean>,
                                 listener: OnRecyclerItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder to the RecyclerView's context, so it is null until the first row
     * is created. It must be an Activity for the click handler's cast to succeed.
     */
    private var mContext: Context? = null
    private var mItemClickListener: BillingHistoryAdapter.OnItemClickListener? = null
    private val listPosition = SparseIntArray()
    var apputils: AppUtils = appUtils
    var listener: OnRecyclerItemClickListener? = listener


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = viewGroup.context
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.notification_items, viewGroup, false)
        return CellViewHolder(itemView)

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = viewHolder.itemViewType
        val cellViewHolder = viewHolder as CellViewHolder
        cellViewHolder.textappname?.text = ("" + portalInfo[position].title)
        // A null smallIconUrl throws at !!, and the item view's context must be a
        // FragmentActivity.
        apputils.showImage(viewHolder.itemView.context as FragmentActivity, "" + portalInfo[position].smallIconUrl!!, cellViewHolder.imgView!!)
        // The listener is replaced on each bind and reads portalInfo at the position it was bound
        // with.
        cellViewHolder.rl1!!.setOnClickListener {
            // The intent is built from mContext, which is later cast to Activity to call
            // startActivityForResult with request code 0.
            val intent = Intent(mContext, Notification_Detail::class.java)
            intent.putExtra("desc", portalInfo[position].title)
            intent.putExtra("bigimgUri", portalInfo[position].bigIconUrl)
            intent.putExtra("bodyPart", portalInfo[position].body)
            intent.putExtra("notification_id", portalInfo[position].id)
            intent.putExtra("Readflag", portalInfo[position].readFlag)
            intent.putExtra("deepLink", portalInfo[position].deepLink)
            intent.putExtra("itemType", portalInfo[position].itemType)
            intent.putExtra("appPackageName", portalInfo[position].appPackageName)
            intent.putExtra("contentId", portalInfo[position].contentId)
            // Only notificationType is turned into a String first. The other extras keep their
            // field types, which picks the matching putExtra overload, so the receiver must read
            // each one with the getter for that type.
            intent.putExtra("notificationType", portalInfo[position].notificationType.toString())

            (mContext!! as Activity).startActivityForResult(intent, 0)
        }

    }


    override fun getItemCount(): Int {
        // Gives one row per notification, and an empty list shows no rows.
        return portalInfo!!.size
    }



    /**
     * Acts as its own click and long-click listener for the whole item view, while taps on rl1 are
     * handled by the listener set in bind.
     */
    inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        var textappname: FontTextView? = null
        var imgView: ImageView? = null
        var rl1: RelativeLayout? = null

        override fun onClick(view: View) {
        }

        override fun onLongClick(view: View): Boolean {
            // Returning true marks the long press as consumed, so the view does no further
            // long-click handling.
            return true
        }

        init {
            // Taps that land on rl1 reach rl1's own listener rather than this one, because the
            // clickable child takes the touch.
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
            textappname = itemView.findViewById<View>(R.id.view_eti) as FontTextView?
            imgView = itemView.findViewById<View>(R.id.idItemImage2) as ImageView?
            rl1 = itemView.findViewById<View>(R.id.rl1) as RelativeLayout?

        }

    }

    /**
     * Declares callbacks that carry the tapped view and its position, one for a tap and one for a
     * long press.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)

        fun onItemLongClick(view: View, position: Int)
    }


}
