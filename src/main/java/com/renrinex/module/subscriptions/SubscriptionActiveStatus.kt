/*
 * Shows the current subscription from strings saved in shared preferences. onViewCreated reads the
 * product name, expiry epoch, amount and mapped item type id. It then fills three text views: a
 * category label with the product name, a formatted renewal date and the charge. Tapping the
 * status row opens Subscription_detail through the host activity with request code 1, so any
 * result goes to the activity's onActivityResult, not this fragment's.
 */
package com.renrinex.module.subscriptions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.app.elisalat.utils.FontTextView
import com.renrinex.R
import com.renrinex.mvp.Base.BaseFragment
import com.renrinex.sharepreference.SharePreferenceManager

import java.text.SimpleDateFormat
import java.util.Date

/**
 * this screen will show the user current subscription details to the user
 */
class SubscriptionActiveStatus: BaseFragment(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.subscription_active_screen
    }

    /**
     * Nothing is set up here; all views are wired in onViewCreated, after the view exists.
     */
    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.app.ooredoo.R.id.subscriptionStatusView ->{
                val intent = Intent(activity, Subscription_detail::class.java)
                // If Subscription_detail is already in the task, the activities above it are
                // cleared and that instance is brought forward instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity!!.startActivityForResult(intent,1)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         requireView().findViewById<LinearLayout>(R.id.subscriptionStatusView).setOnClickListener(this)
        val mPreferenceManager=SharePreferenceManager(activity!!)
        val activeStatus=mPreferenceManager.getStringValues("activeStatus")
       val productName=SharePreferenceManager(activity!!).getStringValues("productType")
      val   settDate=SharePreferenceManager(activity!!).getStringValues("expiryDate")
        // expiryDate must be a numeric string of epoch milliseconds; null throws a
        // NullPointerException and non-numeric text throws a NumberFormatException.
        val epoch = settDate!!.toLong()
       val amount= SharePreferenceManager(activity!!).getStringValues("amount")
       val itemType=SharePreferenceManager(activity!!).getStringValues("mappedItemtypeId")
        val expiryDate = Date(epoch)
        // Uses the default locale and time zone; for example epoch 0 gives "Jan 01, 1970" in UTC.
        val renewalDate = SimpleDateFormat("MMM dd, yyyy").format(expiryDate)
        // Item types "0" to "4" map to the all, music, video, games and apps labels; any other
        // value, including null, leaves the typeOfSubscription text as the layout set it.
        if(itemType.equals("0")){
            val subscriptionOwnedTxt= resources.getString(R.string.all_text_2)+" - "+productName
       requireView().findViewById<FontTextView>(R.id.typeOfSubscription).setText(subscriptionOwnedTxt)
        }
        else if(itemType.equals("1")){
            val subscriptionOwnedTxt= resources.getString(R.string.music_txt_2)+" - "+productName
            requireView().findViewById<FontTextView>(R.id.typeOfSubscription).setText(subscriptionOwnedTxt)
        }
        else if(itemType.equals("2")){
            val subscriptionOwnedTxt= resources.getString(R.string.video_txt_2)+" - "+productName
            requireView().findViewById<FontTextView>(R.id.typeOfSubscription).setText(subscriptionOwnedTxt)
        }
        else if(itemType.equals("3")){
            val subscriptionOwnedTxt= resources.getString(R.string.games_txt_2)+" - "+productName
            requireView().findViewById<FontTextView>(R.id.typeOfSubscription).setText(subscriptionOwnedTxt)
        }
        else if(itemType.equals("4")){
            val subscriptionOwnedTxt= resources.getString(R.string.apps_txt_2)+" - "+productName
            requireView().findViewById<FontTextView>(R.id.typeOfSubscription).setText(subscriptionOwnedTxt)
        }

        requireView().findViewById<FontTextView>(R.id.renewsDate).setText(resources.getString(R.string.renewText)+" "+renewalDate)
        // The amount is a whole number of hundredths, and integer division truncates: "1299" shows
        // as 12 and "99" as 0; a null or non-integer amount throws.
        requireView().findViewById<FontTextView>(R.id.chargingText).setText("${amount!!.toInt()/100}")
    }

}
