/*
 * Requests a login OTP and looks up subscription status through RestService, reporting to mView.
 * validateFields checks the number and builds an OtpRequest from the stored user's id and token.
 * login sends that request on an io thread and handles the reply on the main thread.
 * CheckSubStatus signs a request with a random transaction id. Both store their subscription in
 * the shared disposable that unRegister disposes.
 */
package com.renrinex.module.login

import android.text.TextUtils
import com.app.elisalat.utils.FontTextView
import com.app.etisalat.request.OtpRequest
import com.app.etisalat.request.SubStatus
import com.app.etisalat.response.AccountDetailResponse
import com.app.etisalat.utils.Security.HashCalculator
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.data.response.OtpResponse
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random

class LoginPresenter constructor(
    private val mRestService: RestService,
    private val preferenceManager: SharePreferenceManager,
    private val loginActivity: LoginActivity
) : BaseMvpPresenterImpl<LoginContract.View>(), LoginContract.Presenter {

    /**
     * Each request overwrites this field, so unRegister disposes only the last one started.
     */
    private var disposable: Disposable? = null


    fun validateFields(mob: String, loginActivity: LoginActivity, btnOtp: FontTextView) {
        // The number needs at least 12 characters after trimming: 12 passes, while 11 shows the
        // invalid-mobile error.
        if (!TextUtils.isEmpty(mob.trim()) && mob.trim().length >= 12) {

            val crmId = preferenceManager.user.id
            val jwtToken = preferenceManager.user.userTokenDetails?.jwtToken ?: ""
            login(OtpRequest(mob,ApiConstants.ANDROID, crmId, jwtToken),btnOtp)
        } else {
            mView?.showInvalidMobileError()
            // Every outcome here and in login makes the button clickable again, so the user can
            // retry.
            btnOtp.isClickable=true
        }
    }



    private fun login(otpRequest: OtpRequest, btnOtp: FontTextView) {
        mView?.showProgress()
        disposable = mRestService.login(otpRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<OtpResponse> { response ->

                mView?.hideProgress()
                // Only status 200 stores transactionId and reports success. Status 402 just
                // re-enables the button, and any other code shows the server message.
                if (response.statusDescription.statusCode==200){
                    btnOtp.isClickable=true
                            Event.requestForLoginOtp(otpRequest.msisdn)

                    preferenceManager.setStringValues("transactionId", response.statusDescription.transactionId)
                    mView?.loginSuccessful()

                }else if (response.statusDescription.statusCode==402){
                    btnOtp.isClickable=true

                }else {
                    btnOtp.isClickable=true
                    mView?.showError(response.statusDescription.statusMessage)                }


            }, Consumer<Throwable> { e ->
                btnOtp.isClickable=true
                mView?.hideProgress()
                mView?.showError(e)
            })

    }


    fun CheckSubStatus(mobileNo: String) {
        mView?.showProgress()
        val request = SubStatus()
        // This yields 0 to 99999998 as an unpadded decimal string, e.g. "4821".
        var transactionId = Random.nextInt(0, 99999999).toString()

        // The hash covers the number, the request's default source and this id, so the same values
        // must be set on the request below.
        var stoken:String = HashCalculator.hashComposeSubStatus(mobileNo, request.source.toString(), transactionId)
        request.requstToken=stoken
        request.msisdn=mobileNo
        request.transactionId=transactionId
        disposable = mRestService.getSubscriptionStatusRequest(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<AccountDetailResponse> { response ->
                mView?.hideProgress()
                // A non-200 status or a null list gives the view no callback. An empty list gives
                // SubStatusSuccess(null); otherwise the first subscription is passed.
                if (response.statusDescription!!.statusCode == 200 && response.userSubscriptionList != null) {
                    if (response.userSubscriptionList!!.isNotEmpty()) {
                        mView?.SubStatusSuccess(response.userSubscriptionList!!.get(0))
                    }else{
                        mView?.SubStatusSuccess(null)

                    }
                }
            }, Consumer<Throwable> { e ->
                mView?.hideProgress()
                                            // A throw from the success consumer, such as a null
                                            // statusDescription hitting the !!, also lands here
                                            // through RxJava's lambda observer.
                                            mView?.showError(e)
                                    })

    }

    override fun validateFields(email: String, password: String) {
    }

    override fun unRegister() {
        if (disposable!=null)
            disposable!!.dispose()
    }


}
