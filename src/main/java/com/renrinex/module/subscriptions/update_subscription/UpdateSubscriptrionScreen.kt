/*
 * Shows a confirmation dialog that either cancels a subscription directly or starts a subscription
 * change through an OTP step, depending on the "pack_type" intent extra. onCreate fills in the
 * dialog text for the chosen mode, and the confirm button calls the matching method on the
 * injected presenter. The presenter replies through the View callbacks. An OTP success opens
 * OtpVerifyActivity, an unsubscribe success reloads account details, and onAccountDetail then
 * closes the screen with result code 200.
 */
package com.renrinex.module.subscriptions.update_subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.OtpSubscriptionResponse
import com.app.etisalat.response.SubscriptionDetailResponse
import com.app.etisalat.response.SubscriptionResponse
import com.app.ooredoo.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinex.analytics.EventFirebase
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.otpverify.OtpVerifyActivity
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager
import java.util.Locale
import javax.inject.Inject

class UpdateSubscriptrionScreen : BaseMvpActivity<UpdateSubContract.View, UpdateSubContract.Presenter>(), UpdateSubContract.View, View.OnClickListener, PermissionCallbackListener {
    override fun getLayoutId() = com.renrinex.R.layout.update_subscription_screen

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    /**
     * Assigned in onCreate to the same injected instance as unsubPresenter, so both names refer to
     * one presenter.
     */
    override lateinit var mPresenter: UpdateSubContract.Presenter

    lateinit var pack_type: String
    /**
     * Holds the "pack_type" extra. The value "unsubdirect" selects cancel mode, and any other
     * value is treated as a package name and inserted into the update text.
     */
    lateinit var pcktype: String
    /**
     * Read from the intent and defaults to 0 when the extra is absent. Only the OTP request uses
     * it.
     */
    var productId: Int = 0
    @Inject
    lateinit var unsubPresenter: UpdateSubPresenter
    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onClick(v: View?) {

        when (v!!.id) {

            R.id.cancel_btns -> {
             finish()
            }
            R.id.confirm_btn -> {
                // Repeats the mode check from onCreate so the button's action matches the text
                // already on screen.
                if (pcktype == "unsubdirect"){
                    // Direct cancellation takes its product id and channel from shared
                    // preferences, not from the intent's productId field.
                    unsubPresenter.unsubPack(SharePreferenceManager(this).getStringValues("productId"), SharePreferenceManager(this).getStringValues("channel"), "User unsubscribe")

                }else {
                    // The result comes back through onSuccessfulOtpRequest or
                    // onUnsuccessOtpRequest.
                    unsubPresenter.getSubcriptionsOtpRequest(productId)
                }
            }

        }
    }


    var defLanguage: String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EtisalatApplicationImpl).createUpdateSub(this)?.inject(this)
        mPresenter = (unsubPresenter as UpdateSubContract.Presenter)

        super.onCreate(savedInstanceState)
        setContentView(com.renrinex.R.layout.update_subscription_screen)
        val view = findViewById<LinearLayout>(com.renrinex.R.id.error_main_update)
        setRtlLogic(view)

        EventFirebase.firebaseAnalytics = FirebaseAnalytics.getInstance(this)


        // Stored here because onSuccessfulUnsubList later passes it to accountDetails.
        defLanguage = Locale.getDefault().getLanguage()
        pcktype = intent.getStringExtra("pack_type")
        productId = intent.getIntExtra("productId", 0)
        val confirm_btn = findViewById<FontTextView>(com.renrinex.R.id.confirm_btn)
        confirm_btn.setOnClickListener(this)
        val cancel_btn = findViewById<FontTextView>(com.renrinex.R.id.cancel_btns)
        cancel_btn.setOnClickListener(this)
        if (pcktype == "unsubdirect") {
            val updateText2 = findViewById<FontTextView>(com.renrinex.R.id.updateText2)
            updateText2.text = resources.getString(com.renrinex.R.string.cancel2)
            val errorTextsw = findViewById<FontTextView>(com.renrinex.R.id.errorText1s)
            errorTextsw.text = this.resources.getString(com.renrinex.R.string.cancel_subscription_txt)
            val cancel_btnw = findViewById<FontTextView>(com.renrinex.R.id.cancel_btns)
            cancel_btnw.visibility = View.VISIBLE
            val confirm_btns = findViewById<FontTextView>(com.renrinex.R.id.confirm_btn)
            confirm_btns.text = this.resources.getString(com.renrinex.R.string.ok_txt)
        } else {
            val updateText2 = findViewById<FontTextView>(com.renrinex.R.id.updateText2)
            // For example, a pack type of "Gold" produces the update2 string, then "Gold", a
            // space, and the update3 string.
            updateText2.text = resources.getString(com.renrinex.R.string.update2) + pcktype + " " + resources.getString(com.renrinex.R.string.update3)
            val errorTextsd = findViewById<FontTextView>(com.renrinex.R.id.errorText1s)
            errorTextsd.text = this.resources.getString(com.renrinex.R.string.sub_update_txt)
            val cancel_btnd = findViewById<FontTextView>(com.renrinex.R.id.cancel_btns)
            // In update mode the cancel button is hidden, so the dialog can only be dismissed with
            // the close icon or answered with confirm.
            cancel_btnd.visibility = View.GONE
            val confirm_btnd = findViewById<FontTextView>(com.renrinex.R.id.confirm_btn)
            confirm_btnd.text = this.resources.getString(com.renrinex.R.string.confirm_text)
        }
        val close = findViewById<ImageView>(com.renrinex.R.id.close)
        close.setOnClickListener { finish() }
    }

    override fun onSuccessfulUnsubList1(portalInfo: SubscriptionDetailResponse.StatusDescriptionBean?) {
        // Passes on to an OTP request for the productId that came from the intent.
        unsubPresenter.getSubcriptionsOtpRequest(productId)

    }
    override fun onSuccessfulUnsubList(errorMessage: SubscriptionDetailResponse.StatusDescriptionBean?) {
        // After the unsubscribe succeeds, reloads account details in the device language.
        // Completion is reported in onAccountDetail.
        unsubPresenter.accountDetails(defLanguage)
    }



    override fun onSuccessful() {

    }

    override fun onSuccessfulOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean?, productId: Int) {
        // Here productId is the callback parameter, which shadows the field. It is sent under the
        // key "productID", and pinToken is null if the response is null.
        startActivity(Intent(this, OtpVerifyActivity::class.java)
                .putExtra("phonenumber", SharePreferenceManager(this).user.msisdn)
                .putExtra("from", "subscriptionOtp")
                .putExtra("pinToken", portalInfo?.pinToken)
                .putExtra("productID", productId))
    }

    override fun onUnsuccessOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean?) {
        // Shows an empty message when the response or its message is null.
        showMessage(portalInfo?.message ?: "")
    }

    override fun onSuccessfulSubscriptionList(portalInfo: List<SubscriptionResponse.ProductListBean?>?) {

    }

    override fun onAccountDetail() {
        // Result code 200 tells the calling screen that the flow finished and account details were
        // reloaded.
        this.setResult(200)
        finish()


    }

    override fun onGrantedCallback() {

    }
}
