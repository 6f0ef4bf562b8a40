/*
 * Shows a subscription message screen whose heading, message and button text depend on the
 * launching intent's action, then reacts to either button according to that same action. onCreate
 * stores intent.action in the action field, fills the three text fields and copies them into the
 * views. ActionPerformOnclick later reads that field, so both steps are keyed on one string.
 * EtisalatUtil launches it with the upgrade and activation actions.
 */
package com.renrinex

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.renrinex.analytics.EventFirebase
import com.renrinex.constants.AppConstants
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseActivity
import javax.inject.Inject

class ErrorScreen : BaseActivity(), View.OnClickListener {
    @Inject
   lateinit var  mProgressBarHandler: ProgressBarHandler
        /**
         * Text holders filled in onCreate; an action that matches none of the known strings leaves
         * all three empty on screen.
         */
        var message:String =""
    var heading:String =""
    var confirmButtonText:String =""
    var action: String? = null

    /**
     * Set to 707 only when the intent carries no action.
     */
    var errorCode=0
    override val layoutId: Int
        get() = R.layout.update_subscription_screen

    /**
     * The upgrade action opens the subscription status page, the activation and subscribe-page
     * actions open the subscribe page, and the screen closes; the expire action and a missing
     * action just close it. An unknown action leaves it open when the button is pressed.
     */
    fun ActionPerformOnclick(){
        when(action){
            "action.sub.activation"->{
                startActivity(Intent(this, TabsActivity::class.java).setAction(AppConstants.ACTION_SUB_PAGE))
                finish()
            }
            "action.sub.upgrade"->{
                startActivity(Intent(this, TabsActivity::class.java).setAction(AppConstants.ACTION_SUB_UPRADE))
                finish()
            }
            "action.sub.expire"->{
                finish()
            }
            "action.sub.page"->{
                startActivity(Intent(this, TabsActivity::class.java).setAction(AppConstants.ACTION_SUB_PAGE))
                finish()
            }
            null->{
                finish()
            }
            else -> {
            }
        }
    }
    override fun onClick(v: View?) {
        // Close and confirm share one handler, so both buttons do the same thing for a given
        // action.
        when(v!!.id){
            R.id.close -> ActionPerformOnclick()
            R.id.confirm_btn->ActionPerformOnclick()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        findViewById<View>(R.id.confirm_btn).setOnClickListener(this)
        findViewById<View>(R.id.close).setOnClickListener(this)
        EventFirebase.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val mTrace = FirebasePerformance.getInstance().newTrace("ErrorScreen")
        mTrace.start()
        // Must be set here because ActionPerformOnclick branches on this field when a button is
        // pressed.
        action = intent.action
        // With no action, the screen shows the upgrade-error message under the update-subscription
        // heading, and pressing either button just closes it.
        if(action == null){
            errorCode=707
            if (errorCode == 707){
                message = getString(R.string.error_upgrade)
                heading = getString(R.string.success_updateSub)
                confirmButtonText = getString(R.string.ok_txt)
            }
        }else {
            when (action) {
                "action.sub.activation" -> {
                    message = getString(R.string.error_sub_activation)
                    heading = getString(R.string.error_heading_sub)
                    confirmButtonText = getString(R.string.ok_txt)
                }
                "action.sub.expire" -> {
                    message = getString(R.string.error_sub_Exp)
                    heading = getString(R.string.error_heading_sub)
                    confirmButtonText = getString(R.string.ok_txt)
                }
                "action.sub.page" -> {
                    // The app.name extra is formatted into the error_sub string.
                    message =
                        String.format(getString(R.string.error_sub), intent.getStringExtra("app.name"))
                    heading = getString(R.string.error_heading_sub)
                    confirmButtonText = getString(R.string.ok_txt)
                }
                "action.sub.upgrade" -> {
                    message = getString(R.string.error_sub_upgrade)
                    heading = getString(R.string.error_heading_sub)
                    confirmButtonText = getString(R.string.ok_txt)
                }
            }
        }
        // The views are written once here, so later changes to the fields do not appear on screen.
        findViewById<FontTextView>(R.id.errorText1s).text = heading
        findViewById<FontTextView>(R.id.updateText2).text = message
        findViewById<FontTextView>(R.id.confirm_btn).text = confirmButtonText
    }
}
