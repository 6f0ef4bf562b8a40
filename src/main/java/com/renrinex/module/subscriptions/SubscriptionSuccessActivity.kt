/*
 * Shows the outcome of a subscribe or unsubscribe action and returns a result to the activity that
 * started it. onCreate reads the "unsuccess", "msg" and "APPID" extras, picks the message text
 * from the "unsuccess" value and wires the close icon to CloseWindow. A successful subscription
 * also closes itself after a delay.
 */
package com.renrinex.module.subscriptions

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.app.elisalat.utils.FontTextView
import com.app.etisalat.response.ContentDetailResponse2
import com.renrinex.R
import com.renrinex.mvp.Base.BaseActivity

class SubscriptionSuccessActivity : BaseActivity(){

    override val layoutId: Int
        get() {
            return R.layout.success_subscription

        }
    var content : ContentDetailResponse2.ContentDetailBean?=null
    var unsuccess : String=""
    var msg : String=""

    /**
     * With a content bean the caller gets RESULT_OK and the bean under "APPID"; without one it
     * gets the bare result code 200 and no data.
     */
    fun CloseWindow(){
        if (content!=null) {
            val intent = Intent()
            intent.putExtra("APPID", content)
            setResult(RESULT_OK, intent)
            finish()
        }
        else {
            setResult(200)
            finish()
        }
    }
    fun CloseWindowAuto(){
        // Posts CloseWindow to the calling thread's looper after 10000 ms, which is 10 seconds.
        Handler().postDelayed({ CloseWindow() }, 10000)
    }
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRtlLogic(findViewById<View>(R.id.error_main) as LinearLayout)
        unsuccess = intent.getStringExtra("unsuccess")
        msg = intent.getStringExtra("msg")
        val intent = intent
        val extras = intent.extras
        // The intent must carry extras, but the APPID bean itself may be absent, which leaves
        // content null.
        content=extras!!.getParcelable("APPID")
        // Only "true", "false" and "unsub" change the text: "true" shows the passed msg, and any
        // other value keeps the layout's default text.
        if(unsuccess.equals("true")){
            findViewById<FontTextView>(R.id.errorText1).text = msg
        }
        else if(unsuccess.equals("false")){
            findViewById<FontTextView>(R.id.errorText1).text = resources.getString(R.string.success_subscribed)
            CloseWindowAuto()
        }
        else if(unsuccess.equals("unsub")){
            findViewById<FontTextView>(R.id.errorText1).text = resources.getString(R.string.success_unsubscribed)
        }


        val close_ico = findViewById<View>(R.id.close_ico) as ImageView

        close_ico.setOnClickListener { CloseWindow()}
    }
}
