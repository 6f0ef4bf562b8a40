/*
 * Drives the login flow by turning screen input into request objects and sending them through
 * RestService with RxJava. Each call runs on the io scheduler and delivers its result on the
 * Android main thread. Every sender shows progress, hides it on any outcome, and maps the response
 * to View callbacks through mView, so nothing is delivered when no view is attached.
 */
package com.renrinex.ooredoo.LoginScreen

import android.content.Context
import android.util.Log

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.ooredoo.ooredoorequest.LoginConfirmationRequest
import com.app.etisalat.request.NewSubScriptionRequest
import com.app.etisalat.request.PushPinRequest
import com.app.etisalat.request.ValidatePinRequest
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginNewPresenter(
    val mRestService: RestService,
    val preferenceManager: SharePreferenceManager,
    private val context: Context?,
    val loginScreen: LoginScreen
) : BaseMvpPresenterImpl<LoginNewContract.View>(),
    LoginNewContract.Presenter {

    /**
     * Each request overwrites this, so it holds only the most recently started call.
     */
    private var disposable: Disposable? = null

fun confirmationhistory(appUtils: AppUtils,language:String,countrycode:String,operatorcode:String){
    // Requires a non-null context; the !! throws before any request is sent if it is null.
    val denstiy = appUtils.determineScreenDensityCode(context!!)
    val confirmationRequest = LoginConfirmationRequest(denstiy,language,countrycode,operatorcode)
    ConfirmationResponse(confirmationRequest)

    }
    /**
     * Shows progress, then on status 200 reports generic success followed by the configuration
     * list; any other status passes the server message to getConfirmationHistory instead of
     * showError.
     */
    fun ConfirmationResponse(confirmationRequest: LoginConfirmationRequest) {
        mView?.showProgress()

        disposable = mRestService.LoginConfirmation(confirmationRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { confirmResponse ->
                    mView?.hideProgress()
                    if (confirmResponse.statusDescription!!.statusCode == 200) {
                        mView?.onSuccessful()
                        mView?.ConfirmationSuccess(confirmResponse.configurations)
                    } else {
                        mView?.getConfirmationHistory(confirmResponse.statusDescription!!.statusMessage)
                    }
                },
                { error ->
                    mView?.hideProgress()
                    mView?.showError(error)
                }
            )
    }



    /**
     * Packs the mobile number, language and portal id into a PushPinRequest and starts the PIN
     * push.
     */
    fun validateFields(mob: String, language: String,portalId : Int,loginScreen: LoginScreen) {
        val pushRequest = PushPinRequest(mob, language,portalId)
        login(pushRequest)

    }
    private fun login(pushPinRequest: PushPinRequest) {
        mView?.showProgress()
        disposable = mRestService.PushPinConfirmation(pushPinRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { loginResponse ->
                    mView?.hideProgress()
                    // Example: status 200 logs the OTP event for the msisdn, calls loginSuccessful
                    // and then onSuccessfulsubscribeduser with the transaction id, and saves that
                    // id; 402 only hides progress; 500 shows the server's statusMessage.
                    if (loginResponse.statusDescription.statusCode == 200) {
                        Event.requestForLoginOtp(pushPinRequest.msisdn)
                        Log.e("Eventnumber","${pushPinRequest.msisdn}")
                        mView?.loginSuccessful()
                        mView?.onSuccessfulsubscribeduser(loginResponse.statusDescription.transactionId)
                        Log.e("regisetertransid", "${loginResponse.statusDescription.transactionId}")
                       // Persists the transaction id under the key regisetertransid, the same text
                       // used as the log tag above.
                       preferenceManager.setStringValues("regisetertransid", loginResponse.statusDescription.transactionId)

                    }else if(loginResponse.statusDescription.statusCode == 402){
                        // 402: no error is shown
                    }
                     else {
                        mView?.showError(loginResponse.statusDescription.statusMessage)

                    }
                },
                { error ->
                    mView?.hideProgress()
                    // Failures of the call itself arrive here as a Throwable, unlike server-side
                    // errors, which come back as status codes.
                    mView?.showError(error)
                }
            )
    }

    /**
     * Checks the subscription state of a number; the result is forwarded without inspecting any
     * status code.
     */
    fun subscriptioncheck(mob: String,language:String,loginScreen: LoginScreen){
        val newsubscribe = NewSubScriptionRequest(mob, language)
        subscription(newsubscribe)
    }


    private fun subscription(request: NewSubScriptionRequest) {
        mView?.showProgress()
        disposable = mRestService.SubscriptionCheck (request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { subscribeResponse ->
                    mView?.hideProgress()
                    Log.e("numberstatus","${subscribeResponse.status}")
                    // Every successful response is passed on as its status text, so the View
                    // decides what each status means.
                    mView?.checksub(subscribeResponse.status.toString())
                },
                { error ->
                    mView?.hideProgress()
                    mView?.showError(error)
                }
            )

    }




    /**
     * Bundles the number, entered PIN, transaction id, language, portal id and the billing and
     * subscription flags into one ValidatePinRequest.
     */
    fun checkpinvalidate(mob: String, pin: Int, transactionId : String,language: String,portalid: Int,isbilling:String,issubscription: String, loginScreen: LoginScreen){
        val validate = ValidatePinRequest(mob,pin, transactionId,language,portalid,isbilling,issubscription)
        checkppin(validate)
    }
    fun checkppin(validatePinRequest: ValidatePinRequest) {
        mView?.showProgress()
        Log.e("validatepin", "validatepin")
        disposable = mRestService.Validatepin (validatePinRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { loginResponse ->
                    mView?.hideProgress()
                    // Only status 200 delivers the full response to the View and records the
                    // verified-OTP event; 402 only hides progress, and any other code shows
                    // statusMessage.
                    if (loginResponse.statusDescription.statusCode == 200) {
                        mView?.getValidatePinResponse(loginResponse)
                        Event.verfiedLoginOtp(validatePinRequest.msisdn)
                    }else if(loginResponse.statusDescription.statusCode == 402){
                        // 402: no error is shown
                    }
                    else {
                        mView?.showError(loginResponse.statusDescription.statusMessage)

                    }
                },
                { error ->
                    mView?.hideProgress()
                    mView?.showError(error)
                }
            )
    }

    override fun unRegister() {
    }



}
