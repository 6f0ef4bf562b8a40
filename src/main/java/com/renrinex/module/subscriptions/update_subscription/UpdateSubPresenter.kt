/*
 * Runs the subscription screen's server calls: reading the plan list, requesting an OTP for a
 * product, cancelling a pack and refreshing account details. Each public method reads the stored
 * user from SharePreferenceManager, builds a request with that user's id and JWT token, and passes
 * it to a private method. That method runs the RestService call on the IO scheduler and delivers
 * the result on the Android main thread. A status code of 200 triggers the view's success
 * callback, any other code shows a message, and an error goes to showError. Progress is hidden in
 * every outcome.
 */
package com.renrinex.module.subscriptions.update_subscription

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

class UpdateSubPresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?) : BaseMvpPresenterImpl<UpdateSubContract.View>(),
    UpdateSubContract.Presenter {
    /**
     * Holds only the latest request, because each call overwrites it, so unRegister can cancel
     * only the most recent request.
     */
    private var disposable: Disposable? = null
    override fun validateFields(email: String, password: String) {
    }

    /**
     * Call this when the view detaches, so that a pending callback does not reach a view that has
     * gone.
     */
    override fun unRegister() {
        disposable?.dispose()
    }


    /**
     * productId and channelValue must be non-null, and productId must be a decimal integer string.
     * Otherwise the !! or Integer.parseInt throws before any request is sent. For example, "42"
     * gives 42, but "abc" throws NumberFormatException.
     */
    fun unsubPack(productId: String?, channelValue: String?, cancelReason: String) {
        val user = preferenceManager.user
        val userId = user.id
        val token = user.userTokenDetails?.jwtToken
        unSubList(SubscriptionDetailRequest(productId = Integer.parseInt(productId!!), portalId = 6, channel = channelValue!!, cancelReason = cancelReason, source = ApiConstants.ANDROID, userId = userId, jwtToken = token!!), cancelReason)

    }

    /**
     * A user with no token details or no JWT fails at the !! with a NullPointerException on the
     * calling thread.
     */
    fun getSubcriptionsOtpRequest(productId: Int) {
        val user = preferenceManager.user
        val userId = user.id
        val token = user.userTokenDetails?.jwtToken!!
        subOTPRequest(OtpSubscriptionRequest(productId, portalId = 6, source = ApiConstants.ANDROID, userId = userId, jwtToken = token), productId)
    }

    /**
     * productId is passed separately so the success callback can report which product the OTP was
     * requested for.
     */
    private fun subOTPRequest(subOtpRequest: OtpSubscriptionRequest, productId: Int) {
        mView?.showProgress()
        disposable = mRestService.getOtpSubscriptionRequest(subOtpRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                mView?.hideProgress()
                // Success is decided only by statusCode in the response body, not by the HTTP
                // status. A null statusDescription throws here, and Rx sends that exception to the
                // error handler below.
                if (result.statusDescription!!.statusCode == 200) {
                    // The analytics event is recorded only after the server accepts the request,
                    // never for rejected requests or errors.
                    Event.requestSubUpgrade(subOtpRequest.portalId.toString(),subOtpRequest.userId.toString())
                    mView?.onSuccessfulOtpRequest(result.userPinSubscription, productId)

                } else {
                    // Rejections still pass the returned userPinSubscription to the view, which
                    // may be null.
                    mView?.onUnsuccessOtpRequest(result.userPinSubscription)

                }

            }, {
                mView?.hideProgress()
                mView?.showError(it)
            })
    }

    fun getSubcriptionsPackList(itemTypeId: Int) {
        val user = preferenceManager.user
        val userId = user.id
        val token = user.userTokenDetails?.jwtToken!!
        subDataList(SubscriptionRequest(itemTypeId, portalId = 6, source = ApiConstants.ANDROID, userId = userId, jwtToken = token))
    }

    /**
     * On a status other than 200, the server's statusMessage is shown as a string. A null message
     * is shown as the text "null" rather than throwing.
     */
    private fun subDataList(subRequest: SubscriptionRequest) {
        mView?.showProgress()
        disposable = mRestService.subscriptionApi(subRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                mView?.hideProgress()
                if (result.statusDescription!!.statusCode == 200) {
                    mView?.onSuccessfulSubscriptionList(result.productList)

                } else {
                    mView?.showMessage(result.statusDescription!!.statusMessage.toString())

                }

            }, {
                mView?.hideProgress()
                mView?.showError(it)
            })
    }

    /**
     * cancelReason is passed in so the success handler can pick a view callback after the response
     * arrives.
     */
    private fun unSubList(subRequest: SubscriptionDetailRequest, cancelReason: String) {
        mView?.showProgress()
        disposable = mRestService.UnsubPack(subRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                mView?.hideProgress()
                if (result.statusDescription!!.statusCode == 200) {
                    Event.unSub(subRequest.userId.toString())
                    // The match is exact and case-sensitive. "Pack Upgraded" goes to
                    // onSuccessfulUnsubList1, while "pack upgraded" or any other reason goes to
                    // onSuccessfulUnsubList.
                    if (cancelReason.equals("Pack Upgraded")) {
                        mView?.onSuccessfulUnsubList1(result.statusDescription)
                    } else {
                        mView?.onSuccessfulUnsubList(result.statusDescription)
                    }

                } else {
                    // Unlike the list call, a null statusMessage throws here and ends up in
                    // showError.
                    mView?.showMessage(result.statusDescription!!.statusMessage!!)

                }

            }, {
                mView?.hideProgress()
                mView?.showError(it)
            })
    }


    fun accountDetails(language: String) {
        val user = preferenceManager.user
        val userId = user.id
        val token = user.userTokenDetails?.jwtToken!!
        getAccountDetails(AccountRequest(portalId = 6, source = ApiConstants.ANDROID, userId = userId, jwtToken = token, language = language))
    }

    private fun getAccountDetails(accountDetailRequest: AccountRequest) {
        mView?.showProgress()
        disposable = mRestService.getAccountDetail(accountDetailRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                mView?.hideProgress()
                if (result.statusDescription!!.statusCode == 200) {
                    // The account details are saved before onAccountDetail fires, so the view can
                    // read the fresh data from preferences in that callback.
                    preferenceManager.saveCompleteDetail(result)
                    mView?.onAccountDetail()

                } else {
                    mView?.showMessage(result.statusDescription!!.statusMessage!!)

                }

            }, {
                mView?.hideProgress()
                mView?.showError(it)
            })
    }

}
