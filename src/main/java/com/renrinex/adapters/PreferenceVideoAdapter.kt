/*
 * Lists video preference sub items as toggleable text chips. Selection state lives in the
 * status_select flag of each item in the contentInfo list and is changed in place. A tap flips
 * that flag, reports the change to the presenter, and rebinds every row. onBindViewHolder reads
 * the flag to pick the text color, background and tag. setSelected marks items as selected from a
 * list the user chose earlier.
 */
package com.renrinex.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.renrinex.R
import com.renrinex.module.Preferencevideofragment.PreferenceVideoFragment
import com.renrinex.module.Preferencevideofragment.PreferenceVideoPresenter
import com.renrinex.module.Preferencevideofragment.PreferenceVideoViewHolder

class PreferenceVideoAdapter(var appUtils: AppUtils, mactivity: FragmentActivity?, var contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>, preference_Video_Fragment1: PreferenceVideoFragment,
                             var mPreferenceVideoPresenter: PreferenceVideoPresenter) : RecyclerView.Adapter<PreferenceVideoViewHolder>() {

    private val mactivity: FragmentActivity?
    var apputils: AppUtils = appUtils

    init {
        this.mactivity = mactivity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceVideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_items, parent, false)
        return PreferenceVideoViewHolder(view)
    }

    /**
     * The click listener captures position at bind time; notifyDataSetChanged rebinds all rows, so
     * each listener is replaced with a current one.
     */
    override fun onBindViewHolder(holder: PreferenceVideoViewHolder, position: Int) {
        holder.textView.text = "" + contentInfo[position].subItemDescription

        holder.textView.setOnClickListener {
            contentInfo[position].status_select = !contentInfo[position].status_select
            // The presenter takes an int flag. For example, an unselected item becomes true after
            // the flip above and is sent as 1; a selected one is sent as 0.
            var status_select = 0
            if (contentInfo[position].status_select == true) {
                status_select = 1
            }
            mPreferenceVideoPresenter.PreferenceVideoSelect(contentInfo[position].subItemDescription, contentInfo[position].id, contentInfo[position].language, position, status_select)
            notifyDataSetChanged()
        }


        // The tag mirrors the selection as "yes" or "no" for any code that reads it from the view.
        if (contentInfo[position].status_select) {
            holder.textView.setTextColor(Color.BLACK)

            holder.textView.setBackgroundResource(R.drawable.custom_prefrence_bck_change)


            holder.textView.tag = "yes"
        } else {
            holder.textView.setTextColor(Color.WHITE)

            holder.textView.setBackgroundResource(R.drawable.custom_prefernce_bck)

            holder.textView.tag = "no"
        }
    }

    override fun getItemCount(): Int {
        return contentInfo.size
    }

    companion object

    /**
     * Sets status_select to true on every item whose id matches any id in data, comparing each
     * pair. It never clears a flag, so items absent from data keep their current state. data must
     * not be null, because the !! throws.
     */
    fun setSelected(data: List<UserPreferenceResponse.PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>?) {
        for (i in contentInfo.indices) {
            for (j in data!!.indices) {

                if (contentInfo[i].id==(data[j].id))
                {
                    contentInfo[i].status_select = true
                }
            }
        }
        notifyDataSetChanged()
    }
}
