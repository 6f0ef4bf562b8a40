/*
 * Runs the network calls for a subscription detail screen: loading a pack list, requesting an OTP
 * for a product, cancelling a pack and reloading account details. Each public method builds a
 * request from the stored user's id and JWT token and hands it to a private method. That method
 * calls RestService on the io scheduler and delivers the result on the Android main thread. Every
 * call shows progress first and hides it on both outcomes, treats a body status code of 200 as
 * success and sends other codes to the view's message or failure callback. Only the latest
 * request's Disposable is kept, and unRegister disposes it.
 */
package com.renrinex.module.subscriptions

import android.content.Context

import com.app.etisalat.request.AccountRequest
import com.app.etisalat.request.OtpSubscriptionRequest
import com.app.etisalat.request.SubscriptionDetailRequest
import com.app.etisalat.request.SubscriptionRequest
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Every request reads preferenceManager.user at call time, so a user must be stored before any
 * public method runs.
 */
class SubscriptionDetailPresenter internal constructor(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?) : BaseMvpPresenterImpl<SubscriptionDetailContract.View>(),
        SubscriptionDetailContract.Presenter {
    /**
     * productId must be a non-null decimal string and channelValue must be non-null, or the call
     * throws before any network request; for example "42" becomes 42, while "abc" makes
     * Integer.parseInt throw NumberFormatException. cancelReason goes into the request and also to
     * unSubList, which uses it to pick the success callback.
     */
    fun unsubPack(productId: String?, channelValue: String?,cancelReason:String) {
        val subRequest = SubscriptionDetailRequest(Integer.parseInt(productId!!), 6, channelValue!!, cancelReason,
                ApiConstants.ANDROID, preferenceManager.user.id,preferenceManager.user.userTokenDetails?.jwtToken!!)
        unSubList(subRequest,cancelReason)
    }

    /**
     * productId is also passed separately to subOTPRequest so the success callback can return it
     * to the view with the PIN data.
     */
    fun getSubcriptionsOtpRequest(productId: Int) {
        val subOtpRequest=OtpSubscriptionRequest(productId, 6, ApiConstants.ANDROID, preferenceManager.user.id,
                 preferenceManager.user.userTokenDetails?.jwtToken!!)
        subOTPRequest(subOtpRequest,productId)
    }


    /**
     * Unlike the other builders, this one reads the JWT token with an elvis fallback instead of
     * !!, so a missing token does not stop the request from being built.
     */
    fun getSubcriptionsPackList(itemTypeId: Int) {
        val subRequest = SubscriptionRequest(itemTypeId, 6, ApiConstants.ANDROID, preferenceManager.user.id,
                preferenceManager.user.userTokenDetails?.jwtToken ?: "")
        subDataList(subRequest)
    }

    /**
     * Disposes only the subscription held in disposable, and does nothing when no request has
     * started.
     */
    override fun unRegister() {
        if (disposable != null)
            disposable!!.dispose()
    }

    /**
     * All four request paths share this field, and each new request overwrites it, so it always
     * refers to the most recently started call.
     */
    private var disposable: Disposable? = null

    private fun subOTPRequest(subOtpRequest: OtpSubscriptionRequest,productId: Int) {
        mView?.showProgress()
        disposable = mRestService.getOtpSubscriptionRequest(subOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ portalInfoResponse ->
                    mView?.hideProgress()
                    // Success is decided by the status code inside the response body, and
                    // statusDescription must be present. The requestSub analytics event fires only
                    // on this branch.
                    if (portalInfoResponse.statusDescription!!.statusCode== 200) {
                        Event.requestSub(subOtpRequest.productId.toString(),subOtpRequest.userId.toString())
                        mView?.onSuccessfulOtpRequest(portalInfoResponse.userPinSubscription,productId)
                    }else{
                        mView?.onUnsuccessOtpRequest(portalInfoResponse.userPinSubscription)
                    }
                }) { throwable ->
                    mView?.hideProgress()
                    // Transport and parsing failures arrive here, and progress is hidden before
                    // the error is shown, as on the success path.
                    mView?.showError(throwable)
                }

    }

    private fun subDataList(subRequest: SubscriptionRequest) {
        mView?.showProgress()
        disposable = mRestService.subscriptionApi(subRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ portalInfoResponse ->
                    mView?.hideProgress()
                    // A 200 code passes productList, which may be null, to the view; any other
                    // code shows the server's statusMessage converted with toString.
                    if (portalInfoResponse.statusDescription!!.statusCode== 200) {
                        mView?.onSuccessfulSubscriptionList(portalInfoResponse.productList)
                    } else {
                        if (mView != null) {
                            mView!!.showMessage(portalInfoResponse.statusDescription!!.statusMessage.toString())
                        }
                    }
                }) { throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                }

    }

    private fun unSubList(subRequest: SubscriptionDetailRequest,cancelReason :String) {
        mView?.showProgress()
        disposable = mRestService.UnsubPack(subRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ portalInfoResponse ->
                    mView?.hideProgress()
                    if (portalInfoResponse.statusDescription!!.statusCode== 200) {
                        // The reason string picks the success callback: "Pack Upgraded" goes to
                        // onSuccessfulUnsubList1, while any other reason, such as "Too expensive",
                        // goes to onSuccessfulUnsubList. The comparison is case-sensitive.
                        if (cancelReason.equals("Pack Upgraded")){
                            mView?.onSuccessfulUnsubList1(portalInfoResponse.statusDescription)

                        }
                        else
                        mView?.onSuccessfulUnsubList(portalInfoResponse.statusDescription)
                    } else {
                        if (mView != null) {
                            mView!!.showMessage(portalInfoResponse.statusDescription!!.statusMessage!!)
                        }
                    }
                }) { throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                }
    }
    /**
     * language is the only field the caller supplies; every other field comes from the stored
     * user.
     */
    fun accountDetails(language :String) {
        getAccountDetails(AccountRequest(6, ApiConstants.ANDROID, preferenceManager.user.id,
                preferenceManager.user.userTokenDetails?.jwtToken!!,language))
    }
    private fun getAccountDetails(accountDetailRequest: AccountRequest) {
        mView?.showProgress()
        disposable = mRestService.getAccountDetail(accountDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mView?.hideProgress()
                    if (response.statusDescription!!.statusCode== 200) {
                        // The response is saved before onAccountDetail runs, so the view can read
                        // the updated details from preferences inside that callback.
                        preferenceManager.saveCompleteDetail(response)
                        mView?.onAccountDetail()
                    } else {
                        if (mView != null) {
                            mView!!.showMessage(response.statusDescription!!.statusMessage!!)
                        }
                    }
                }) { throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                }
    }
    /**
     * Has no body and exists only to meet the Presenter interface.
     */
    override fun validateFields(email: String, password: String) {}
}
