/*
 * Runs an OTP entry screen with two flows chosen by the "from" extra: "subscriptionOtp" confirms a
 * subscription using a pin token and product ID, and any other value verifies the phone number.
 * onCreate injects dependencies, reads the extras, formats the number for display and wires the
 * listeners. NextAction and the resend button pass input to the injected presenter, and the
 * overridden view callbacks update the field styling or navigate. After a successful confirmation
 * or verification, accountDetails is requested. accountDetailSuccessful then opens the success
 * screen, asks for a direct subscription to a selected package, or returns the content to the
 * caller through setResult.
 */
package com.renrinex.module.otpverify

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.StatusDescription
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.OtpSubscriptionResponse
import com.renrinex.EtisalatUtil
import com.renrinex.R
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.login.LoginActivity
import com.renrinex.module.subscriptions.SubscriptionSuccessActivity
import com.renrinex.module.subscriptions.SubscriptionsFragment
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.sharepreference.SharePreferenceManager
import kotlinx.android.synthetic.main.otp_screen.*

import java.security.NoSuchAlgorithmException
import java.util.Locale

import javax.inject.Inject

class OtpVerifyActivity : BaseMvpActivity<OtpVerifyContract.View, OtpVerifyContract.Presenter>(), OtpVerifyContract.View,View.OnClickListener {

    override lateinit var mPresenter: OtpVerifyContract.Presenter
    /**
     * Opens the success screen with "unsuccess" set to "false" and an empty message, but leaves
     * this activity open, unlike accountDetailSuccessful.
     */
    override fun SuccessfulSub() {
        val intent = Intent(this, SubscriptionSuccessActivity::class.java)
        // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target on to the success screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra("unsuccess","false")
        intent.putExtra("msg","")
        startActivity(intent)
    }

    /**
     * The extras are strings rather than booleans; a null status gives the message "Error!!", and
     * if reading the status throws, the error is printed and the screen still opens.
     */
    override fun ErrorSub(statusDescription : StatusDescription?) {
        val intent = Intent(this, SubscriptionSuccessActivity::class.java)
        intent.putExtra("unsuccess","true")
        try {
            if(statusDescription == null)
            {
                intent.putExtra("msg","Error!!")
            }
            else {
                intent.putExtra("msg",statusDescription.statusMessage)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        startActivity(intent)
    }

    /**
     * Shows the error state: message text, the custom_llogin2 background and red text;
     * onSuccessfulOtpRequest or emptying the field restores the normal state.
     */
    override fun showInvalidOtpError() {
        error_text_otp.setText(resources.getText(R.string.otp_req))
        otp_rvt_ll.setBackgroundResource(R.drawable.custom_llogin2)
        otp_edittext.setTextColor(resources.getColor(R.color.redish))
    }

    override fun confirmSubscriptionOTPFailure(message: String) {
        error_text_otp.setText(message)
        otp_rvt_ll.setBackgroundResource(R.drawable.custom_llogin2)
        otp_edittext.setTextColor(resources.getColor(R.color.redish))

    }

    /**
     * The double `!!` throws if either the bean or its pinToken is null; the new token replaces
     * the one read from the intent, and later subscription submits send the new token.
     */
    override fun onSuccessfulOtpRequest(userPinSubscription: OtpSubscriptionResponse.UserPinSubscriptionBean?) {
       pinToken = userPinSubscription!!.pinToken!!
        error_text_otp.setText("")
        otp_edittext.setTextColor(resources.getColor(R.color.white))
        otp_rvt_ll.setBackgroundResource(R.drawable.custom_llogin)

    }

    override fun resendSuccess() {
        Log.d("ResendSuccess","success")
    }

    /**
     * Navigation is not done here: it follows from accountDetails, in accountDetailSuccessful.
     */
    override fun confirmSubscriptionOTPSuccess(message: String) {
        otpverifyPresenter.accountDetails(defLanguage)
        Log.d("subscription Success",message)
    }
    /**
     * Hands the content back under "APPID" with RESULT_OK and closes this screen.
     */
    fun BackToPage() {
        val i = Intent()
        i.putExtra("APPID", content)
        setResult(RESULT_OK, i)
        finish()
    }
    @Throws(NoSuchAlgorithmException::class)
    override fun accountDetailSuccessful() {
        // In the subscription flow the forward-result flag makes the success screen the one that
        // answers this activity's caller, so this activity finishes right away.
        if(from == "subscriptionOtp"){
            val intent = Intent(this, SubscriptionSuccessActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.putExtra("unsuccess","false")
            intent.putExtra("msg","")
            intent.putExtra("APPID", content)
            startActivity(intent);
            finish()
        }else{
            // In the verification flow, a selected package ID leads to a direct subscription only
            // when CheckSubWithOutAlert returns false; otherwise the screen returns to its caller.
            val extraPackage = intent.getStringExtra(SubscriptionsFragment.ClassStatic.selectedPackId)
            if(extraPackage!=null){
                val res = EtisalatUtil.CheckSubWithOutAlert(mSharePreferenceManager, this)
                if(!res){
                    otpverifyPresenter.subDirectRequest(extraPackage)
                }else{

                    BackToPage()
                }
            }else{
                BackToPage()
            }
        }
    }



    @Inject lateinit var otpverifyPresenter: OtpVerifyPresenter
    @Inject lateinit var mSharePreferenceManager: SharePreferenceManager
    @Inject lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject lateinit var mAppUtils: AppUtils
    /**
     * The value "subscriptionOtp" picks the subscription flow in NextAction, onClick and
     * accountDetailSuccessful.
     */
    var from: String = ""
    var productID : Int = 0
    lateinit var mobile: String
    var pinToken: String = ""
    private var content: ContentDetailResponse2.ContentDetailBean? = null

    /**
     * Resets "Firebase_Status" to 0 through a new SharePreferenceManager rather than the injected
     * one, then follows the same accountDetails path as a confirmed subscription.
     */
    override fun OtpVerifySuccessful() {
        val shareManager = SharePreferenceManager(this)
        shareManager.setIntValues("Firebase_Status",0)

        otpverifyPresenter.accountDetails(defLanguage)

    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress(){
        mProgressBarHandler.hideProgress()
    }



    var defLanguage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EtisalatApplicationImpl).createOtpVerifyComponent(this)?.inject(this)
        mPresenter = otpverifyPresenter
        super.onCreate(savedInstanceState)
        setRtlLogic(rootViewOtp)
        // A two-letter code such as "en", passed to every accountDetails request.
        defLanguage = Locale.getDefault().language


           btn_submit.setOnClickListener(this)
           idItemImage_bck.setOnClickListener(this)
           tryAgainTxt.setOnClickListener(this)
           resendOtpBtn.setOnClickListener(this)
           mobile = intent.getStringExtra("phonenumber")
           from = intent.getStringExtra("from")
           pinToken = intent.getStringExtra("pinToken")
           productID = intent.getIntExtra("productID", 0)

        content  = this.intent.extras.getParcelable("APPID") as ContentDetailResponse2.ContentDetailBean?

         val countryCode = mobile.substring(0,3)
         val operatorCode = mobile.substring(3,5)
         val firstPart = mobile.substring(5,8)
         val lastPart = mobile.substring(8)


            txt_number_two.setText("+" + countryCode + " " + operatorCode + " " + firstPart + " " + lastPart + " ")
            if(from == "subscriptionOtp"){
                txtToolbar.visibility = View.VISIBLE
                txtToolbar.setText(resources.getString(R.string.authMethod))
            }
           // The keyboard's Done action submits in the same way as the button; returning true
           // consumes the event.
           otp_edittext.setOnEditorActionListener { v, actionId, event  ->
               if(actionId == EditorInfo.IME_ACTION_DONE){
                   NextAction()
                   return@setOnEditorActionListener true
               }
               return@setOnEditorActionListener false
           }
           otp_edittext.addTextChangedListener(object: TextWatcher {
               override fun afterTextChanged(s: Editable) {
                   // Clearing the field removes any error styling left by a failed attempt.
                   if (s.length == 0) {
                       error_text_otp.setText("")
                       otp_edittext.setTextColor(resources.getColor(R.color.white))
                       otp_rvt_ll.setBackgroundResource(R.drawable.custom_llogin)
                   }
               }

               override fun beforeTextChanged(s: CharSequence, start: Int,
                   count: Int, after: Int) {
               }

               override fun onTextChanged(s: CharSequence, start: Int,
                                          before: Int, count: Int) {

               }
           })


    }

/**
 * Disables the submit button before calling the presenter, which receives btn_submit; when offline
 * it shows a toast and keeps the button clickable so the user can retry.
 */
fun NextAction(){

    val reachable = mAppUtils.checkConnection(this)
    if(reachable){
        btn_submit.isClickable = false
        if(from == "subscriptionOtp"){
            // The subscription flow validates against the current pinToken and productID; the
            // other flow validates against the mobile number.
            otpverifyPresenter.validateFields(otp_edittext.text.toString().trim(),this, from,pinToken,productID,btn_submit)
        }else {
            otpverifyPresenter.validateFields(otp_edittext.text.toString().trim(), this, this.mobile, this,btn_submit)
        }
    }else{
        mAppUtils.showToast(this,resources.getString(R.string.internetconnection))
        btn_submit.isClickable = true
    }
}


    override fun getLayoutId(): Int {
        return R.layout.otp_screen
    }

    /**
     * Releases the injected component and detaches the presenter, so callbacks stop reaching this
     * destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as EtisalatApplicationImpl).releaseOtpVerifyComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // "Try again" restarts from the login screen and removes this one from the back stack.
            com.app.ooredoo.R.id.tryAgainTxt -> {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
            com.app.ooredoo.R.id.idItemImage_bck -> {
                finish()
            }
            com.app.ooredoo.R.id.btn_submit -> {

                NextAction()

            }
            com.app.ooredoo.R.id.resendOtpBtn ->{
                // Disabled at once so that repeated taps do not send duplicate requests; it is
                // re-enabled here only when offline, and otherwise the presenter gets the button.
                resendOtpBtn.isClickable = false
                val reachable = mAppUtils.checkConnection(this)
                if(reachable){
                    if(from == "subscriptionOtp"){

                        // In the subscription flow, a resend requests a new OTP for productID
                        // instead of resending the link to the mobile number.
                        otpverifyPresenter.getSubcriptionsOtpRequest(productID,resendOtpBtn)

                    }
                    else{
                        otpverifyPresenter.resendLink(mobile,resendOtpBtn)
                    }
                }else{
                    mAppUtils.showToast(this,resources.getString(R.string.internetconnection))
                    resendOtpBtn.isClickable = true
                }
            }


        }

    }
}
