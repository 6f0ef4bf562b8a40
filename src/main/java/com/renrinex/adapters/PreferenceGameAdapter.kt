/*
 * Renders game preference entries as toggle rows, showing each entry's description in the shared
 * video_items row layout. A tap flips the entry's status_select flag in contentInfo, passes its
 * description, id, language, position and the flag as 1 or 0 to the game presenter, then redraws
 * all rows. Row colors follow only that flag. setSelected marks entries whose ids match a given
 * list and refreshes the view.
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
import com.renrinex.module.preferencegamefragment.PreferenceGameFragment
import com.renrinex.module.preferencegamefragment.PreferenceGamePresenter

class PreferenceGameAdapter( var appUtils: AppUtils, var mPreferenceGamePresenter: PreferenceGamePresenter, private val mactivity: FragmentActivity?, var contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>, preference_Game_Fragment: PreferenceGameFragment): RecyclerView.Adapter<PreferenceVideoViewHolder>()  {

    var apputils: AppUtils = appUtils

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceVideoViewHolder {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.video_items, parent, false)
        return  PreferenceVideoViewHolder(itemview)

    }

    override fun onBindViewHolder(holder: PreferenceVideoViewHolder, position: Int) {
        holder.textView.text = "" + contentInfo.get(position).subItemDescription


        // Each bind installs a fresh listener bound to the current position.
        holder.textView.setOnClickListener {

            // Mutating the list item directly keeps the selection when the row scrolls away and
            // back.
            contentInfo.get(position).status_select = !contentInfo.get(position).status_select

            // The presenter receives an Int flag, e.g. 1 right after a first tap and 0 after a
            // second.
            val isSelected = if (contentInfo.get(position).status_select) 1 else 0
            mPreferenceGamePresenter.PreferenceGameSelect(contentInfo.get(position).subItemDescription, contentInfo.get(position).id, contentInfo.get(position).language, position, isSelected)

            // A full refresh rebinds every row, so the tapped row picks up its new colors.
            notifyDataSetChanged()


        }

        // Black text on the changed drawable marks a selected entry; white text on the default
        // drawable marks an unselected one.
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
        // Each entry is checked against every given id, so work grows with both list sizes;
        // entries with no match keep their current flag.
        for (i in 0..contentInfo.size-1){
            // A null data list throws through !!, so callers must pass a list, even an empty one.
            for(j in 0..data!!.size-1){
                if (contentInfo.get(i).id == data.get(j).id){
                    contentInfo.get(i).status_select = true
                }
            }
        }
        // Refreshes all rows so the newly marked entries are drawn with the selected colors.
        notifyDataSetChanged()
    }

    companion object
}
