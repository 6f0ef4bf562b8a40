/*
 * RecyclerView adapter for billing history: each row shows a bill's product name, its date from
 * epoch milliseconds and its amount divided by 100. Tapping a row opens BillingDetails with the
 * shown text plus the bill's time and ids as extras; a long press only shows a toast.
 */
package com.renrinex.adapters

import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.etisalat.response.BillingHistoryResponse
import com.renrinex.R
import com.renrinex.module.billingdetails.BillingDetails
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

class BillingHistoryAdapter(
    appUtils: AppUtils,
    private val mactivity: FragmentActivity?,
    portalInfo: List<BillingHistoryResponse.BillHistoryListBean>,
    listener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var apputils: AppUtils
    private var mItemClickListener: OnItemClickListener? = null
    private var portalInfo: List<BillingHistoryResponse.BillHistoryListBean>? = null

    private val listPosition = SparseIntArray()
    private lateinit var mContext: Context
    var listener: OnRecyclerItemClickListener?
    private var appUtils: AppUtils

    /**
     * Sets mContext, which the holders' click handlers use; holders are only created here, so it
     * is set before any click.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = viewGroup.context
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.recycler_billing_items, viewGroup, false)
        return CellViewHolder(view)
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast to CellViewHolder holds; the null
     * checks guard views missing from the layout.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val type = viewHolder.getItemViewType()
        val holder = viewHolder as CellViewHolder

        if (holder.textHeading != null) {
            holder.textHeading!!.text = "" + portalInfo!![position].productName
        }
        if (holder.textdate != null) {
            // The pattern uses hh, a 12-hour clock with no AM/PM marker, so 09:30 and 21:30 both
            // print as 09:30.
            holder.textdate!!.text =
                "" + getDate(portalInfo!![position].dateTime, "dd MMM yyyy  hh:mm")
        }
        if (holder.textamt != null) {
            // Integer division drops the remainder: an amount of 1999 shows as 19, and a null
            // amount throws at the !!.
            holder.textamt!!.text = "" + portalInfo!![position].amount!!.toInt() / 100
        }
        portalInfo!![position].transactionId
        portalInfo!![position].mappedItemtypeId
        portalInfo!![position].transactionType
    }

    override fun getItemCount(): Int {
        return portalInfo!!.size
    }

    /**
     * Formats a millisecond timestamp with the given pattern in the default time zone and locale;
     * 0 gives the epoch instant as seen in that zone.
     */
    fun getDate(milliSeconds: Long, dateFormat: String): String {
        val formatter = SimpleDateFormat(dateFormat)


        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener, View.OnLongClickListener {
        var textHeading: FontTextView? = null
        var textdate: FontTextView? = null
        var textamt: FontTextView? = null

        init {
            textHeading = itemView.findViewById(R.id.game_txt)
            textdate = itemView.findViewById(com.app.ooredoo.R.id.txt_date)
            textamt = itemView.findViewById(com.app.ooredoo.R.id.txt_amt)
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        /**
         * Reads heading and amount back from the row's TextViews, so the amount extra is the
         * already divided value, while dateTime goes as the raw Long.
         */
        override fun onClick(view: View) {

            val intetn= Intent(mContext, BillingDetails::class.java)
            val heading=textHeading!!.text.toString()
            val amount=textamt!!.text.toString()
            val dateTime=portalInfo!![adapterPosition].dateTime
            // String concatenation turns a null field into the text null rather than throwing.
            val transactionId=""+portalInfo!![adapterPosition].transactionId
            val mappedItemtypeId=""+portalInfo!![adapterPosition].mappedItemtypeId
            val transactionType=""+portalInfo!![adapterPosition].transactionType
            intetn.putExtra("textHeading", heading)
            intetn.putExtra("textamt", amount)
            intetn.putExtra("textdate", dateTime)
            intetn.putExtra("transactionId", transactionId)
            intetn.putExtra("mappedItemtypeId", mappedItemtypeId)
            intetn.putExtra("transactionType", transactionType)

            mContext.startActivity(intetn)
        }

        /**
         * Returning true marks the long press as handled, so no click follows it.
         */
        override fun onLongClick(view: View): Boolean {
            Toast.makeText(mContext, "OKay", Toast.LENGTH_SHORT).show()
            return true
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View?, position: Int)
    }

    /**
     * Runs after the property initializers above, so portalInfo's null default is replaced by the
     * constructor list before any binding.
     */
    init {
        this.portalInfo = portalInfo
        this.appUtils = appUtils
        this.apputils = appUtils
        this.listener = listener
    }
}
