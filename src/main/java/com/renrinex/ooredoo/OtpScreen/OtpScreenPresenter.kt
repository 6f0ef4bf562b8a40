/*
 * Turns OTP screen input into request objects and sends each one through RestService. Work runs on
 * the IO scheduler and results come back on the Android main thread to mView, which may be null.
 * Each public entry point builds its request and passes it to a sender method. The sender shows
 * progress first and hides it in both the success and the error callback. Status 200 is treated as
 * success and other codes are routed to error or message callbacks. For pin validation and pin
 * push, code 402 produces no callback.
 */
package com.renrinex.ooredoo.OtpScreen

import android.content.Context
import android.util.Log

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.ooredoo.ooredoorequest.LoginConfirmationRequest
import com.app.etisalat.request.PushPinNotSubscriptedRequest
import com.app.etisalat.request.PushPinRequest
import com.app.etisalat.request.ValidatePinRequest
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The view is not a constructor argument; it is reached through mView from BaseMvpPresenterImpl,
 * so callbacks are dropped while no view is attached.
 */
class OtpScreenPresenter(val mRestService: RestService, val preferenceManager: SharePreferenceManager, private val context: Context?, val otpScreen: OtpScreen) : BaseMvpPresenterImpl<OtpScreenContract.View>(), OtpScreenContract.Presenter {

    /**
     * Holds only the latest subscription, because every request method assigns to it and
     * overwrites the previous one.
     */
    private var disposable: Disposable? = null
    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager


    //   confirmation History Api

    fun confirmationhistory(appUtils: AppUtils,language : String, countrycode: String, operatorcode: String) {

        // The Context must be non-null here, or the !! throws before any request is built.
        val loginConfirmationRequest = LoginConfirmationRequest(appUtils.determineScreenDensityCode(context!!), countrycode, operatorcode, language)
        ConfirmationResponse(loginConfirmationRequest)

    }


    // Confirmation Api
    fun ConfirmationResponse(loginConfirmationRequest: LoginConfirmationRequest) {
        mView?.showProgress()
        disposable =
            mRestService.LoginConfirmation(loginConfirmationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mView?.hideProgress()
                    // statusDescription is asserted non-null, so a response without it throws
                    // inside the success callback.
                    if (response.statusDescription!!.statusCode == 200) {
                        // onSuccessful is called first, and only then is the configuration list
                        // handed to the view.
                        mView?.onSuccessful()
                        mView?.ConfirmationSuccess(response.configurations)

                    } else {

                        // A non-200 status goes to getConfirmationHistory with the server message
                        // instead of showError.
                        mView?.getConfirmationHistory(response.statusDescription!!.statusMessage)

                    }

                }, { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }


// Check Pin Api

    fun checkpinvalidate(mob: String, pin: Int, transactionId: String,language : String,portalid :Int,isbilling:String,issubscription:String,otpScreen: OtpScreen) {
        // The arguments are passed in the order of ValidatePinRequest's constructor: mobile
        // number, pin, transaction id, language, portal id, then the billing and subscription
        // strings.
        val validatePinRequest =
            ValidatePinRequest(mob, pin, transactionId,language,portalid,isbilling,issubscription)
        checkppin(validatePinRequest)
    }

    //  ValidatePinResponse
    fun checkppin(validatePinRequest: ValidatePinRequest) {
        mView?.showProgress()

        Log.e("validatepin", "validatepin")
        disposable = mRestService.Validatepin(validatePinRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                mView?.hideProgress()
                // Only 200 delivers the response and logs the verified-login event with the
                // request's msisdn. With 402 the view gets nothing after hideProgress. Any other
                // code shows the server's message.
                if (response.statusDescription.statusCode == 200) {
                    mView?.getValidatePinResponse(response)
                    Event.verfiedLoginOtp(mobileNo = validatePinRequest.msisdn)
                } else if (response.statusDescription.statusCode == 402) {
                    // status 402 is ignored
                } else {
                    mView?.showError(response.statusDescription.statusMessage)
                }
            }, { e ->
                mView?.hideProgress()
                mView?.showError(e)
            })
    }



    fun NotSubscribedUSer(mob: String, packId: String,language : String,portalid :Int,otpScreen: OtpScreen) {

        val pushPinNotSubscriptedRequest =
            PushPinNotSubscriptedRequest(mob, packId,language,portalid)
        notsubscribeduser(pushPinNotSubscriptedRequest)

    }

    // Requests a pin for a user who is not subscribed
    private fun notsubscribeduser(pushPinNotSubscriptedRequest: PushPinNotSubscriptedRequest) {
        mView?.showProgress()
        disposable =
            mRestService.SubscriptionNotUser(pushPinNotSubscriptedRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mView?.hideProgress()
                    // On 200 the view gets ConfirmationPin twice, first with the status message
                    // and then with the transaction id. After that, onSuccessfulnotsubscribeduser
                    // receives the same transaction id.
                    if (response.statusDescription!!.statusCode == 200) {
                        mView?.ConfirmationPin(response.statusDescription!!.statusMessage)
                        mView?.ConfirmationPin(response.statusDescription!!.transactionId)
                        mView?.onSuccessfulnotsubscribeduser(response.statusDescription!!.transactionId)

                    } else {
                        // As in ConfirmationResponse, a failure message here goes to
                        // getConfirmationHistory, not showError.
                        mView?.getConfirmationHistory(response.statusDescription!!.statusMessage)
                    }
                }, { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }




    // Push Pin Api for a subscribed user


    fun pushpinapi(mob: String,    language : String,
                   portalId : Int, otpScreen: OtpScreen) {



        val pushPinRequest =
            PushPinRequest(mob,language,portalId)
        login(pushPinRequest)
    }





    private fun login(pushPinRequest: PushPinRequest) {
        mView?.showProgress()
        disposable =
            mRestService.PushPinConfirmation(pushPinRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mView?.hideProgress()
                    if (response.statusDescription.statusCode == 200) {

                        // On success the request-OTP event is logged before anything is stored or
                        // shown.
                        Event.requestForLoginOtp(pushPinRequest.msisdn)
                        // The transaction id is saved under "resendtransactionid" before the view
                        // callbacks run, so it is already stored when onSuccessfulsubscribeduser
                        // fires.
                        preferenceManager.setStringValues(
                            "resendtransactionid",
                            response.statusDescription.transactionId
                        )
                        // loginSuccessfulregister runs before onSuccessfulsubscribeduser, which
                        // receives the same transaction id that was just stored.
                        mView?.loginSuccessfulregister()
                        mView
                            ?.onSuccessfulsubscribeduser(response.statusDescription.transactionId)
                    } else if (response.statusDescription.statusCode == 402) {
                        // status 402 is ignored
                    } else {
                        mView?.showError(response.statusDescription.statusMessage)
                    }
                }, { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }

    /**
     * The body is empty, so calling it leaves the stored disposable and the view as they are.
     */
    override fun unRegister() {
    }


}
