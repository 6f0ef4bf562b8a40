/*
 * Presents music preference entries as tappable rows that toggle on and off, each showing its
 * description. Clicking a row inverts the entry's status_select flag in contentInfo, reports
 * description, id, language, position and the new state as 1 or 0 to the music presenter, and
 * refreshes every row. That flag on the list items is the only selection state; binding reads it
 * to pick colors. setSelected turns on entries whose ids appear in a given list.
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
import com.renrinex.module.preferencemusicfragment.PreferenceMusicFragment
import com.renrinex.module.preferencemusicfragment.PreferenceMusicPresenter

class PreferenceMusicAdapter(
    var appUtils: AppUtils,
    var mPreferenceMuiscPresenter: PreferenceMusicPresenter,
    private val mactivity: FragmentActivity?,
    var contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>,
    preference_Music_Fragment: PreferenceMusicFragment
) : RecyclerView.Adapter<PreferenceVideoViewHolder>() {

    var apputils: AppUtils = appUtils

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceVideoViewHolder {
        // The row view is inflated without attaching, since RecyclerView attaches it when it lays
        // out the row.
        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.video_items, parent, false)
        return  PreferenceVideoViewHolder(itemview)

    }

    override fun onBindViewHolder(holder: PreferenceVideoViewHolder, position: Int) {
        holder.textView.text = "" + contentInfo.get(position).subItemDescription


        // The position captured here is refreshed whenever the row is bound again.
        holder.textView.setOnClickListener {

            // The toggle is stored on the list item itself, so rebinding reads the same state
            // back.
            contentInfo.get(position).status_select = !contentInfo.get(position).status_select

            // Example: an entry at false becomes true and is sent as 1; a second tap sends 0.
            val isSelected = if (contentInfo.get(position).status_select) 1 else 0
            mPreferenceMuiscPresenter.PreferenceMusicSelect(contentInfo.get(position).subItemDescription, contentInfo.get(position).id, contentInfo.get(position).language, position, isSelected)

            // Redraws all rows so the tapped one switches background and text color.
            notifyDataSetChanged()


        }

        // Selected entries show black text on the changed background, unselected ones white text
        // on the default background.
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
    fun setSelected(data: List<UserPreferenceResponse.PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>?){
        // Only sets matches to true, never false, so selections already made stay on; empty lists
        // leave all flags untouched.
        for (i in 0..contentInfo.size-1){
            // data must not be null because the !! operator throws on null.
            for(j in 0..data!!.size-1){
                if (contentInfo.get(i).id == data.get(j).id){
                    contentInfo.get(i).status_select = true
                }
            }
        }
        // Rebinds every row so the pre-marked entries appear selected.
        notifyDataSetChanged()
    }

    companion object
}
