/*
 * Shows subscription products as selectable rows. Each row shows the pack type and a whole-unit
 * price, and a radio button whose checked state and row background follow `titleArrayMain` at the
 * same index. Tapping the radio button reports the row position and the product id, parsed to Int,
 * to `clickListener`. `setSelected` marks one index as selected, saves it under "posf" when there
 * is more than one title, and redraws every row. Binding reads both lists by the same position, so
 * `titleArrayMain` must be at least as long as `subList`.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.FontTextView
import com.app.etisalat.response.SubscriptionResponse
import com.renrinex.R
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.module.home.TitleList
import com.renrinex.sharepreference.SharePreferenceManager

class SubscriptionAdapter(
    internal var context: Context,
    var subList: List<SubscriptionResponse.ProductListBean>?,
    var titleArrayMain: ArrayList<TitleList>
) : RecyclerView.Adapter<SubscriptionAdapter.GroceryViewHolder>() {

    /**
     * Assigned after construction; while it is null, radio-button taps do nothing.
     */
    var clickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroceryViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_sub_items, parent, false)
        return GroceryViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroceryViewHolder, position: Int) {
        // price point is given in hundredths
        val price = subList!![position].pricePoint!!.toInt()/100
        holder.subTypeText_1.text = subList!![position].packType
        holder.subTypeRate.text = "$price"
        // Checked state and background are set on every bind because recycled holders keep the
        // previous row's state.
        holder.radioBtn1.isChecked=titleArrayMain[position].isSelected
        if (titleArrayMain[position].isSelected) {
            holder.ll.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.greytwo
                )
            )
        } else {
            holder.ll.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimaryDark
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // The count comes only from `subList`, so a shorter `titleArrayMain` makes binding throw
        // IndexOutOfBounds.
        return subList!!.size
    }

    inner class GroceryViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        internal var subTypeText_1: FontTextView
        internal var subTypeRate: FontTextView
        internal var subTypeRate1: FontTextView
        internal var subTypevat: FontTextView
        lateinit var ll: LinearLayout
        internal var radioBtn1: RadioButton

        override fun onClick(v: View?) {
            // The product id is parsed with toInt, and an empty string is passed as the last
            // argument.
            if (clickListener != null) clickListener!!.onClick(
                v!!, adapterPosition, subList!![adapterPosition].productId!!
                    .toInt(), ""
            )
        }

        init {
            subTypeText_1 = view.findViewById(R.id.subTypeText)
            subTypeRate = view.findViewById(R.id.subTypeRate)
            subTypeRate1 = view.findViewById(R.id.subTypeRate2)
            subTypevat = view.findViewById(R.id.subTypeVat)
            ll = view.findViewById(R.id.ll_select_pack)
            radioBtn1 = view.findViewById(R.id.radioBtnn)
            // Only the radio button is wired to this holder, so tapping elsewhere on the row
            // reports nothing.
            radioBtn1.setOnClickListener(this)
        }
    }

    /**
     * Any exception, for example from the preference store or an index lookup, is caught and
     * printed, and the list is left as far as it got.
     */
    fun setSelected(pos: Int) {
        Log.d("adap1", "1")
        try {
            // clear the previously stored selection and remember the new one
            if (titleArrayMain.size > 1) {
                // The index last saved under "posf" is cleared first; an index out of range is
                // skipped.
                titleArrayMain.getOrNull(SharePreferenceManager(context).getIntValues("posf"))?.isSelected = false
                SharePreferenceManager(context).setIntValues("posf", pos)
                Log.d("adap2", "1")
            }
            // With three titles and pos = 2 the flags become false, false, true. A pos outside the
            // indices leaves none selected.
            for (i in titleArrayMain.indices) {
                titleArrayMain[i].isSelected = (i == pos)
            }
            // The whole list is redrawn because both the old and the new selected rows change
            // appearance.
            notifyDataSetChanged()
        }
        catch (e: Exception){
            e.printStackTrace()
        }


    }
}
