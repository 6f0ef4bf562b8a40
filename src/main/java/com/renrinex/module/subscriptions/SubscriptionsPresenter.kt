/*
 * Presenter for the subscriptions screen that loads subscription packs, asks for a subscription
 * OTP and asks for a login OTP through RestService. Each request shows progress on the attached
 * view, runs on the io scheduler and returns on the main thread, then hides progress. A status
 * code of 200 goes to the view's success callback; any other code, or an error, goes to a failure
 * callback or message. All three requests share one disposable field, which unRegister disposes.
 */
package com.renrinex.module.subscriptions

import android.content.Context
import android.widget.LinearLayout

import com.app.etisalat.request.OtpRequest
import com.app.etisalat.request.OtpSubscriptionRequest
import com.app.etisalat.request.SubscriptionRequest
import com.app.etisalat.response.OtpSubscriptionResponse
import com.app.etisalat.response.SubscriptionResponse
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.data.response.OtpResponse
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SubscriptionsPresenter(mRestService: RestService, preferenceManager: SharePreferenceManager, context: Context?) : BaseMvpPresenterImpl<SubscriptionsContract.View>(), SubscriptionsContract.Presenter {
    /**
     * Only the most recently started request is kept here, because each new call overwrites it, so
     * unRegister can cancel only that one.
     */
    private var disposable: Disposable? = null
    private val mRestService: RestService
    private val preferenceManager: SharePreferenceManager
    private val context: Context?
    fun getSubcriptionsPackList(itemTypeId: Int) {
        val userId: Int = preferenceManager.user.id
        // A missing JWT becomes an empty string, so the pack request is still sent without a
        // token.
        val token: String = preferenceManager.user.userTokenDetails?.jwtToken ?: ""
        val lang = preferenceManager.user.language
        // PORTAL_ID is stored as a string and converted with toInt, which throws
        // NumberFormatException if it is not numeric.
        val subRequest = SubscriptionRequest(itemTypeId, AppConstants.PORTAL_ID.toInt(), ApiConstants.ANDROID, userId, token)
        subDataList(subRequest)
    }

    fun getSubcriptionsOtpRequest(productId: Int, buttonSub1: LinearLayout) {
        val userId: Int = preferenceManager.user.id
        val token: String? = preferenceManager.user.userTokenDetails?.jwtToken
        // Unlike the pack list, this call needs a stored JWT: the !! throws before any request is
        // made when the token is null.
        val subOtpRequest = OtpSubscriptionRequest(productId, AppConstants.PORTAL_ID.toInt(), ApiConstants.ANDROID, userId, token!!)
        subOTPRequest(subOtpRequest, productId, buttonSub1)
    }

    fun getConfirmPin(pinToken: String?) {
        val userId: Int = preferenceManager.user.id
        val token = preferenceManager.user.userTokenDetails?.jwtToken
    }

    private fun subOTPRequest(subOtpRequest: OtpSubscriptionRequest, productId: Int, buttonSub1: LinearLayout) {
        mView?.showProgress()
        disposable = mRestService.getOtpSubscriptionRequest(subOtpRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<OtpSubscriptionResponse> { authenticationResponse ->
                    mView?.hideProgress()
                    // Success is decided only by statusCode 200; a null statusDescription throws
                    // inside the consumer.
                    if (authenticationResponse.statusDescription!!.statusCode == 200) {
                        // The analytics event logs the product and user ids as strings before the
                        // view is notified.
                        Event.requestSub(subOtpRequest.productId.toString(), subOtpRequest.userId.toString())
                        mView?.onSuccessfulOtpRequest(authenticationResponse.userPinSubscription, productId)
                    } else {
                        // The button is made clickable again only on failure, so the user can
                        // retry; on success it is left as the caller set it.
                        buttonSub1.isClickable = true
                        mView?.onUnsuccessOtpRequest(authenticationResponse.userPinSubscription)
                    }
                }, Consumer<Throwable> { throwable ->
                    buttonSub1.isClickable = true
                    mView?.hideProgress()
                    mView?.showError(throwable)
                })
    }

    /**
     * Loads the subscription pack list using the Retrofit Observable
     */
    private fun subDataList(subRequest: SubscriptionRequest) {
        mView?.showProgress()
        disposable = mRestService.subscriptionApi(subRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<SubscriptionResponse> { subscriptionResponse ->
                    mView?.hideProgress()
                    if (subscriptionResponse.statusDescription!!.statusCode == 200) {
                        mView?.onSuccessfulSubscriptionList(subscriptionResponse.productList)
                    } else {
                        // For non-200 responses the server's statusMessage is shown as text
                        // instead of a list.
                        mView?.showMessage(subscriptionResponse.statusDescription!!.statusMessage.toString())
                    }
                }, Consumer<Throwable> { throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                })
    }

    fun LoginOtpRequest(mobileNo: String, SubButtonView: LinearLayout) {
        val otpRequest = OtpRequest(mobileNo, ApiConstants.ANDROID, 0, "")
        mView?.showProgress()
        // Login OTP goes through the same progress and threading pattern as the other requests.
        disposable = mRestService.login(otpRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<OtpResponse> { authenticationResponse ->
                    mView?.hideProgress()
                    if (authenticationResponse.statusDescription.statusCode == 200) {
                        SubButtonView.isClickable = true
                        Event.requestForLoginOtp(otpRequest.msisdn)
                        // The transactionId from a successful response is saved under the key
                        // "transactionId" in shared preferences.
                        preferenceManager.setStringValues("transactionId", authenticationResponse.statusDescription.transactionId)
                        mView?.onSuccessfulOtpRequest()
                    } else if (authenticationResponse.statusDescription.statusCode == 402) {
                        SubButtonView.isClickable = true
                    } else {
                        SubButtonView.isClickable = true
                        mView?.showError(authenticationResponse.statusDescription.statusMessage)
                    }
                }, Consumer<Throwable> { throwable ->
                    SubButtonView.isClickable = true
                    mView?.hideProgress()
                    mView?.showError(throwable)
                })
    }

    override fun validateFields(email: String, password: String) {
    }

    override fun unRegister() {
        // Safe-call dispose covers the case where no request has been started yet.
        disposable?.dispose()
    }

    /**
     * The init block copies the constructor parameters into the private fields declared above.
     */
    init {
        this.mRestService = mRestService
        this.preferenceManager = preferenceManager
        this.context = context
    }
}
