/*
 * Shows the details of one billing transaction passed in through the launching intent's extras:
 * heading, amount, formatted date, transaction id, and a subtitle chosen from the mapped item
 * type. The string extras are cast with "as String", so a missing or non-string extra throws and
 * the screen fails to open. Tapping the back image finishes the activity. Dates are formatted by
 * getDate with the device's default locale and time zone.
 */
package com.renrinex.module.billingdetails

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.app.elisalat.utils.FontTextView
import com.renrinex.R
import com.renrinex.mvp.Base.BaseActivity

import java.text.SimpleDateFormat
import java.util.Calendar

class BillingDetails : BaseActivity() {

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.billing_details_screen)
        var  biilingtoolbar = findViewById<FontTextView>(R.id.txtToolbar)
        biilingtoolbar!!.visibility=View.VISIBLE
        biilingtoolbar.text = resources.getString(R.string.billing_detail_txt)
        // The activity cannot open without extras; the non-null check throws if none were passed.
        val extra = getIntent().getExtras()!!
        val textHeadingapi = extra.get("textHeading") as String
        val textamtapi = extra.get("textamt") as String
        // getLong returns 0 when the key is absent, which then displays as the start of the epoch
        // in local time.
        val Date = extra.getLong("textdate")
        val transactionId = extra.get("transactionId") as String
        val mappedItemTypeId = extra.get("mappedItemtypeId") as String
        val transactionType = extra.get("transactionType") as String
        findViewById<FontTextView>(R.id.game_pack)!!.setText(textHeadingapi)
        findViewById<FontTextView>(R.id.txt_amt)!!.setText(textamtapi)
        // The pattern gives the full month name and 12-hour time with an AM/PM marker.
        findViewById<FontTextView>(R.id.txt_date)!!.setText(getDate(Date,"dd MMMM, yyyy - h:mm a"))
        findViewById<FontTextView>(R.id.txt_transactionId)!!.setText(transactionId)
        // Type ids "0" to "4" each pick a fixed subtitle. FREE TRIAL is used only when the type is
        // none of these, the transaction type is "SUB" and the amount text is exactly "0". For
        // example, type "7" with amount "0" shows FREE TRIAL, but amount "0.00" does not match.
        // Any other case keeps the layout's subtitle.
        if(mappedItemTypeId == "0"){
            findViewById<FontTextView>(R.id.sub_title)!!.setText(R.string.all_txt_sub)
        }else if(mappedItemTypeId == "1"){
            findViewById<FontTextView>(R.id.sub_title)!!.setText(R.string.music_txt_sub)
        }else if(mappedItemTypeId == "2"){
            findViewById<FontTextView>(R.id.sub_title)!!.setText(R.string.video_txt_sub)
        }else if(mappedItemTypeId == "3"){
            findViewById<FontTextView>(R.id.sub_title)!!.setText(R.string.games_txt_sub)
        }else if(mappedItemTypeId == "4"){
            findViewById<FontTextView>(R.id.sub_title)!!.setText(R.string.apps_txt_sub)
        }
        else if(transactionType == "SUB" && textamtapi == "0"){
            findViewById<FontTextView>(R.id.sub_title)!!.setText("FREE TRIAL")
        }
        findViewById<ImageView>(R.id.idItemImage_bck).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        var yourmilliseconds:Long =1542744000000
        Log.d("date",""+getDate(yourmilliseconds, "dd MMM yyyy hh:mm"))
    }

    /**
     * Builds a new formatter on each call. The Calendar uses the default time zone, so the same
     * milliseconds show a different wall-clock time on devices in other zones.
     */
    fun getDate(milliSeconds: Long, dateFormat: String): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat)
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        val date = formatter.format(calendar.time)
        return date
    }

    /**
     * Returns the same layout that onCreate passes to setContentView.
     */
    override val layoutId: Int
        get() = R.layout.billing_details_screen
}
