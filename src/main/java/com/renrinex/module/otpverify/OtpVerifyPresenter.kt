/*
 * Runs the OTP screen's server calls: requesting and confirming a subscription pin, verifying a
 * login OTP, resending the OTP, direct subscription and loading account details. Each public
 * method builds a request from the stored user id and JWT, then hands it to a private method that
 * shows progress, runs the call on the io scheduler and delivers the result on the main thread.
 * Each result is routed by status code to view callbacks, and the passed-in button is made
 * clickable again. All calls write one shared disposable. The transaction id saved by the resend
 * step is read later by the login-verify step.
 */
package com.renrinex.module.otpverify

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import com.app.elisalat.utils.FontTextView
import com.app.etisalat.request.AccountRequest
import com.app.etisalat.request.DirectSubRequest
import com.app.etisalat.request.OtpConfirmRequest
import com.app.etisalat.request.OtpRequest
import com.app.etisalat.request.OtpSubscriptionRequest
import com.app.etisalat.request.VerifyPinRequest
import com.app.etisalat.utils.Security.HashCalculator
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.security.NoSuchAlgorithmException

import kotlin.random.Random

/**
 * Gets the view through mView from BaseMvpPresenterImpl, and every view call goes through mView?,
 * so callbacks are skipped when no view is attached.
 */
class OtpVerifyPresenter(
    private val mRestService: RestService,
    private val preferenceManager: SharePreferenceManager,
    private val loginActivity: OtpVerifyActivity
) : BaseMvpPresenterImpl<OtpVerifyContract.View>(),
    OtpVerifyContract.Presenter {


    /**
     * Each request method overwrites this field, so it only ever refers to the most recently
     * started call.
     */
    private var disposable: Disposable? = null

    override fun validateFields(email: String, password: String) {
    }

    /**
     * Throws NullPointerException before any network call if pinToken, the user's token details or
     * the JWT is null; PORTAL_ID is parsed with toInt and must be numeric.
     */
    fun getConfirmPin(pinToken: String?, otpText1 : String,proID : Int, btn_submit: FontTextView) {
        val confirmSubRequest = OtpConfirmRequest(proID,AppConstants.PORTAL_ID.toInt(), ApiConstants.ANDROID, preferenceManager.user.id,preferenceManager!!.user!!.userTokenDetails!!.jwtToken!!,otpText1,pinToken!!)
        subOTPConfirm(confirmSubRequest,btn_submit)
    }
    /**
     * On status 200 it records a purchase analytics event and passes the userPinSubscription
     * message to the success callback; any other status passes the same message to the failure
     * callback.
     */
    private fun subOTPConfirm(subOtpRequest: OtpConfirmRequest, btn_submit: FontTextView) {
        mView?.showProgress()
        disposable =
            mRestService.getOtpConfirmRequest(subOtpRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    mView?.hideProgress()
                    // A null statusDescription or userPinSubscription throws here, and RxJava's
                    // lambda subscriber then hands that throwable to the error handler below.
                    if (response.statusDescription!!.statusCode == 200) {
                        btn_submit.isClickable = true
                        Event.purchasedPack(subOtpRequest.productId.toString(),subOtpRequest.userId.toString())
                        mView?.confirmSubscriptionOTPSuccess(response.userPinSubscription!!.message)
                    } else {
                        mView?.confirmSubscriptionOTPFailure(response.userPinSubscription!!.message)
                        btn_submit.isClickable = true
                    }
                }, { e ->
                    btn_submit.isClickable=true
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }


    /**
     * productId goes both into the request and as a separate argument to the sender.
     */
    fun getSubcriptionsOtpRequest(productId: Int,resendOtpBtn : FontTextView) {
        val subOTPRequest = OtpSubscriptionRequest(
            productId,
            AppConstants.PORTAL_ID.toInt(),
            ApiConstants.ANDROID,
            preferenceManager.user.id,
            preferenceManager!!.user!!.userTokenDetails!!.jwtToken!!
        )

        subOTPRequest(subOTPRequest,productId,resendOtpBtn)
    }
    /**
     * Only status 200 reaches the view, with the pin subscription payload; other statuses are just
     * logged, and the button is re-enabled in every case.
     */
    private fun subOTPRequest(subOtpRequest: OtpSubscriptionRequest,productId: Int,resendOtpBtn : FontTextView) {
        mView?.showProgress()
        disposable =
            mRestService.getOtpSubscriptionRequest(subOtpRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    mView?.hideProgress()
                    if (response.statusDescription!!.statusCode == 200) {
                        resendOtpBtn.isClickable = true
                        Log.d("otp request success", response.statusDescription!!.statusMessage)
                        mView?.onSuccessfulOtpRequest(response.userPinSubscription)
                    } else {
                        resendOtpBtn.isClickable = true
                        Log.d("otp request failure", response.statusDescription!!.statusMessage)
                    }
                }, { e ->
                    resendOtpBtn.isClickable = true
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }

    /**
     * Used for subscription pin confirmation, and trims before both the check and the send, so "
     * 1234 " is sent as "1234" while "   " shows the invalid-OTP error.
     */
    fun validateFields(otpText : String,otpverifyActivity: OtpVerifyActivity,fromText : String,pinToken: String,proID:Int,btn_submit: FontTextView){
        if(TextUtils.isEmpty(otpText.trim())) {
            mView?.showInvalidOtpError()
            btn_submit.isClickable=true
        } else {
            getConfirmPin(pinToken,otpText.trim(),proID,btn_submit)
        }
    }

    /**
     * Used for login verification, and builds a VerifyPinRequest instead of a confirm request.
     */
    fun validateFields(otpText : String, otpverifyActivity: OtpVerifyActivity, mob: String, context: Context, btn_submit: FontTextView){
        if(TextUtils.isEmpty(otpText.trim())) {
            mView?.showInvalidOtpError()
            btn_submit.isClickable=true
        } else {
            // This key is written by resendOtp on a 200 response; if it was never stored, the
            // tranId!! below throws.
            val tranId = preferenceManager.getStringValues("transactionId")
            // The device's ANDROID_ID goes into the request alongside the mobile number and
            // transaction id.
            val androidId = Settings.Secure.getString(context.contentResolver,Settings.Secure.ANDROID_ID)
            val verifyRequest = VerifyPinRequest(
                mob,
                androidId!!,
                tranId!!,
                otpText,
                ApiConstants.ANDROID,
                preferenceManager.user.id,
                preferenceManager.user.userTokenDetails?.jwtToken ?: ""
            )
            otpVerify(verifyRequest,otpverifyActivity,btn_submit)
        }
    }


    /**
     * The caller picks the language; subDirectRequest calls this with an empty string.
     */
    fun accountDetails(language: String) {
        val accountDetailRequest = AccountRequest(
            portalId = AppConstants.PORTAL_ID.toInt(),
            source = ApiConstants.ANDROID,
            userId = preferenceManager.user.id,
            jwtToken = preferenceManager.user.userTokenDetails!!.jwtToken!!,
            language = language
        )
        getAccountDetails(accountDetailRequest)
    }

    private fun getAccountDetails(accountDetailRequest: AccountRequest) {
        mView?.showProgress()
        disposable =
            mRestService.getAccountDetail(accountDetailRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    mView?.hideProgress()
                    if (response.statusDescription!!.statusCode == 200) {
                        // The full response is saved to preferences before the view is told, so
                        // the view can read the new details in its success callback.
                        preferenceManager.saveCompleteDetail(response)
                        mView?.accountDetailSuccessful()
                    } else {
                        // On a non-200 status the statusMessage must be non-null, or this line
                        // throws into the error handler.
                        mView?.showMessage(response.statusDescription!!.statusMessage!!)
                    }
                }, { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }

    /**
     * On success, the user details are saved through a new SharePreferenceManager built from the
     * passed activity, not through the injected preferenceManager.
     */
    private fun otpVerify(verifyRequest: VerifyPinRequest, otpverifyActivity: OtpVerifyActivity,btn_submit: FontTextView) {
        mView?.showProgress()

        disposable =
            mRestService.verifyOtp(verifyRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                mView?.hideProgress()
                // 803 is treated as a successful verification as well
                if (response.statusDescription.statusCode == 200 || response.statusDescription.statusCode == 803) {
                    // Logs the verified-login analytics event, keyed by the request's msisdn.
                    Event.verfiedLoginOtp(verifyRequest.msisdn)
                    btn_submit.isClickable = true
                    SharePreferenceManager(otpverifyActivity).saveUser(response.userDetails)
                    mView?.OtpVerifySuccessful()
                } else if(response.statusDescription.statusCode == 402){
                    btn_submit.isClickable = true
                } else {
                    btn_submit.isClickable = true
                    mView?.confirmSubscriptionOTPFailure(response.statusDescription.statusMessage)
                }
            }, { e ->
                btn_submit.isClickable=true
                mView?.hideProgress()
                mView?.showError(e)
            })
    }

    /**
     * Only the latest request is disposed; earlier calls whose disposable was overwritten keep
     * running.
     */
    override fun unRegister() {
        disposable?.dispose()
    }

    /**
     * Resending sends an OtpRequest through mRestService.login.
     */
    fun resendLink(mobile: String,resendOtpBtn : FontTextView) {
        val resendOtpRequest = OtpRequest(mobile,ApiConstants.ANDROID,preferenceManager.user.id,preferenceManager.user.userTokenDetails?.jwtToken ?: "")
        resendOtp(resendOtpRequest,resendOtpBtn)
    }

    private fun resendOtp(otpRequest: OtpRequest,resendOtpBtn : FontTextView) {
        mView?.showProgress()
        disposable = mRestService.login(otpRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                mView?.hideProgress()
                if (response.statusDescription.statusCode == 200) {
                    resendOtpBtn.isClickable = true
                    // Replaces the stored transaction id, so the next login verify uses the id
                    // from the most recent resend.
                    preferenceManager.setStringValues("transactionId", response.statusDescription.transactionId)
                    mView?.resendSuccess()
                } else if(response.statusDescription.statusCode == 402){
                    resendOtpBtn.isClickable = true
                } else {
                    mView?.showError(response.statusDescription.statusMessage)
                    resendOtpBtn.isClickable = true
                }
            }, { e ->
                resendOtpBtn.isClickable = true
                mView?.hideProgress()
                mView?.showError(e)
            })
    }

    /**
     * Declared because HashCalculator.hashCompose may throw NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun subDirectRequest(productId: String) {
        mView?.showProgress()
        val mDirectSubRequest = DirectSubRequest()
        // The upper bound of nextInt is exclusive, so transId is a decimal string from 0 to
        // 99999998, such as "4821733".
        val transId = Random.nextInt(0, 99999999).toString()
        mDirectSubRequest.productId = productId
        mDirectSubRequest.userId = preferenceManager.user.id
        mDirectSubRequest.mode = "DirectSub"
        // Request token is a hash of user id, product id and the transaction id
        mDirectSubRequest!!.requstToken = (HashCalculator.hashCompose(preferenceManager.user.id.toString(), productId, transId))
        // The same transId is used for the hash above and for this field.
        mDirectSubRequest!!.transactionId = (transId)
        mDirectSubRequest!!.jwtToken = preferenceManager.user.userTokenDetails?.jwtToken.toString()

        disposable = mRestService.getSubscriptionDirectRequest(mDirectSubRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                mView?.hideProgress()
                // On status 200 it logs the subscription-request analytics event, then chains into
                // accountDetails(""), which shows progress again and saves the refreshed account
                // data.
                if (response.statusDescription!!.statusCode == 200) {
                    Event.requestSub(mDirectSubRequest.productId,mDirectSubRequest.userId.toString())
                    accountDetails("")
                } else {
                    // On failure the whole statusDescription object, not just its message, goes to
                    // the view's ErrorSub callback.
                    mView?.ErrorSub(response.statusDescription)
                }
            }, { e ->
                mView?.hideProgress()
                mView?.showError(e)
            })
    }
}
