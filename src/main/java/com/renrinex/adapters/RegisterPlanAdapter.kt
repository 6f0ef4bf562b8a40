/*
 * Lists plan packs as single-selection rows: the row at selected_position gets the red background
 * and white text, and every other row gets the plain background and plan_back text. Tapping a row
 * first reports its productId and position to the OnItemClick listener. It then moves the
 * selection, saves that product id under "productid" through SharePreferenceManager and refreshes
 * the previously selected row. The row count comes from portalInfo while texts and ids come from
 * listpack, so listpack needs an entry for each portalInfo position.
 */
package com.renrinex.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.response.ConfigurationSelectModel
import com.app.etisalat.response.LoginNewResponse
import com.renrinex.NewInterface.OnItemClick
import com.renrinex.R
import com.renrinex.sharepreference.SharePreferenceManager

class RegisterPlanAdapter(
    private var appUtils: AppUtils,
    var mContext: Context,
    private var portalInfo: MutableList<LoginNewResponse.Pack>,
    var listpack : ArrayList<ConfigurationSelectModel>,
    itemClickListener : OnItemClick

) : RecyclerView.Adapter<RegisterPlanAdapter.MyViewHolder>(){



    /**
     * Set in init from the constructor's itemClickListener, and called on every row tap before the
     * selection changes.
     */
    public lateinit var onItemClick : OnItemClick




    private val inflater : LayoutInflater
    var apputils = appUtils




    init {

        this.inflater = LayoutInflater.from(mContext)
        onItemClick = itemClickListener
    }

    /**
     * Starts at 0, so the first row shows as selected and its id is stored on its first bind,
     * before any tap.
     */
    var selected_position: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var itemView = inflater.inflate(R.layout.plan_items, parent, false)
        return MyViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {




        // Both branches set every styled property because recycled holders keep the look of the
        // row they showed before.
        if (position == selected_position){
            holder.itemView.isSelected =true
            holder.linearlayout.background =ContextCompat.getDrawable(mContext, R.drawable.plan_red_new)
            holder.btnday.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            holder.txtday.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }else{
            holder.itemView.isSelected =false
            holder.linearlayout.background =ContextCompat.getDrawable(mContext, R.drawable.plan_back_new)
            holder.btnday.setTextColor(ContextCompat.getColor(mContext, R.color.plan_back))
            holder.txtday.setTextColor(ContextCompat.getColor(mContext, R.color.plan_back))
        }
        // A new listener is attached on each bind. It passes this bind's position to the listener,
        // but uses the holder's layout position for the selection.
        holder.linearlayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                Log.d(
                    "checkclickitem", "onClick: clicked on an image: "
                            + listpack[position]
                )
                onItemClick.onClick(listpack[position].productId,position)



                val CurrentPostion = holder.getLayoutPosition();
                Log.e("currentposition",""+CurrentPostion)

                // Example: row 0 is selected and the user taps row 2, so prevSelected is 0 and
                // selected_position becomes 2. listpack[2].productId is saved, row 0 is rebound
                // with the plain style, and row 2 is restyled directly without a rebind.
                if (selected_position != CurrentPostion) {
                    var prevSelected = selected_position
                    selected_position = CurrentPostion
                    // NO_POSITION (-1) means the holder currently has no layout position, so it
                    // cannot index listpack.
                    if (CurrentPostion != RecyclerView.NO_POSITION) {
                        SharePreferenceManager(mContext).setStringValues("productid", listpack[CurrentPostion].productId)
                    }
                    notifyItemChanged(prevSelected)
                    holder.itemView.isSelected =true
                    holder.linearlayout.background =ContextCompat.getDrawable(mContext, R.drawable.plan_red_new)
                    holder.btnday.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    holder.txtday.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }else{
                    // Tapping the row that is already selected only reapplies the selected style;
                    // nothing is refreshed or saved again.
                    holder.linearlayout.background =ContextCompat.getDrawable(mContext, R.drawable.plan_red_new)
                    holder.btnday.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    holder.txtday.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }


            }
        })


        if(holder.btnday!=null
        )
            // String concatenation writes a null description as the text "null", and a null
            // packname below as "/ null".
            holder.btnday.setText("" +listpack[position].description)

        if(holder.txtday!=null
        )
            holder.txtday.setText("/ " +listpack[position].packname)

        // Only the selected row stores its id here, so "productid" holds the selected plan's id.
        if (position == selected_position) {
            val productid = listpack[position].productId
            SharePreferenceManager(mContext).setStringValues("productid", productid)
        }

    }



    override fun getItemCount(): Int  = portalInfo.size




    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var btnday: TextView = itemView.findViewById(com.app.ooredoo.R.id.btn_pck_day_register) as TextView
        var txtday : TextView = itemView.findViewById(R.id.txt_day) as TextView

        var linearlayout : LinearLayout = itemView.findViewById(R.id.ll_items)

       init {
            // The font is loaded from assets for each new holder. mContext is the adapter's
            // property, which the holder can reach because it is an inner class.
            val face: Typeface = Typeface.createFromAsset(mContext.getAssets(), "NotoSans-Regular.ttf")
            btnday.typeface = face
        }

    }


}
