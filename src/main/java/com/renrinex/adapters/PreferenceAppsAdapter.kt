/*
 * Shows preference entries as tappable text rows in a RecyclerView, each labeled with its
 * description. Tapping a row flips that item's status_select flag in contentInfo, sends the new
 * state with the item's id, language and position to the apps presenter, and redraws the list. The
 * flag on each list item is the only selection state, and onBindViewHolder colors every row from
 * it. setSelected pre-marks rows whose ids match a given list.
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
import com.renrinex.module.Preferencevideofragment.PreferenceVideoViewHolder
import com.renrinex.module.preferenceappfragment.PreferenceAppsFragment
import com.renrinex.module.preferenceappfragment.PreferenceAppsPresenter

class PreferenceAppsAdapter( var appUtils: AppUtils, private val mactivity:FragmentActivity?, var contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>,preference_Apps_Fragment: PreferenceAppsFragment, var mPreferenceAppsPresenter: PreferenceAppsPresenter) : RecyclerView.Adapter<PreferenceVideoViewHolder>()  {

    var apputils: AppUtils = appUtils

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceVideoViewHolder {
        // Rows reuse the video_items layout and holder; attachToRoot is false because RecyclerView
        // attaches the view itself.
        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.video_items, parent, false)
        return  PreferenceVideoViewHolder(itemview)

    }

    override fun onBindViewHolder(holder: PreferenceVideoViewHolder, position: Int) {
        holder.textView.text = "" + contentInfo.get(position).subItemDescription


        // The listener captures this bind's position and is replaced each time the row is rebound.
        holder.textView.setOnClickListener {

            // The flag is flipped on the shared list item, so the choice survives scrolling and
            // rebinding.
            contentInfo.get(position).status_select = !contentInfo.get(position).status_select

            // Example: tapping an unselected item makes it selected and reports 1; tapping it
            // again reports 0.
            val isSelected = if (contentInfo.get(position).status_select) 1 else 0
            mPreferenceAppsPresenter.PreferenceAppsSelect(
                contentInfo.get(position).subItemDescription,
                contentInfo.get(position).id,
                contentInfo.get(position).language,
                position,
                isSelected
            )
            // Rebinding every row lets the color branch below redraw the tapped one.
            notifyDataSetChanged()


        }

        // Selected rows get black text on the changed background; all others get white text on the
        // default one.
        if (contentInfo.get(position).status_select) {
            holder.textView.setTextColor(Color.BLACK)
            holder.textView.setBackgroundResource(R.drawable.custom_prefrence_bck_change)
        } else {
            holder.textView.setTextColor(Color.WHITE)
            holder.textView.setBackgroundResource(R.drawable.custom_prefernce_bck)

        }
    }

    override fun getItemCount(): Int {
        return contentInfo.size
    }


    // Marks every item whose id appears in the given saved preferences as selected
    fun setSelected(data: List<UserPreferenceResponse.PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>?) {
        for (i in 0..contentInfo.size - 1) {
            // data must be non-null, since the !! operator throws otherwise; an empty list on
            // either side changes nothing.
            for (j in 0..data!!.size - 1) {
                if (contentInfo.get(i).id == data.get(j).id) {
                    contentInfo.get(i).status_select = true
                }
            }
        }
        // Flags are only ever set to true here, so earlier selections are never cleared before the
        // redraw.
        notifyDataSetChanged()
    }

    companion object
}
