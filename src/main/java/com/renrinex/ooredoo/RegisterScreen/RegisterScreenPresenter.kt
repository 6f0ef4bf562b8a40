/*
 * Drives a registration screen by turning each call into one REST request and routing the reply
 * back to the view. Each public entry point builds a request object from its arguments and passes
 * it to a sender method. The sender shows progress, calls a `RestService` endpoint on the io
 * scheduler and handles the result on the Android main thread. A status code of 200 counts as
 * success, and several senders give no view callback for 402. Every sender stores its subscription
 * in the single `disposable` field, and the transaction ids from pin requests are kept in
 * preferences under "regisetertransid".
 */
package com.renrinex.ooredoo.RegisterScreen

import android.content.Context
import android.util.Log

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.ooredoo.ooredoorequest.LoginConfirmationRequest
import com.app.etisalat.request.BillDirectRequest
import com.app.etisalat.request.ConfigAppPackRequest
import com.app.etisalat.request.NewSubScriptionRequest
import com.app.etisalat.request.PushPinNotSubscriptedRequest
import com.app.etisalat.request.PushPinRequest
import com.app.etisalat.request.ValidatePinRequest
import com.app.etisalat.response.ConfigAppResponse
import com.app.etisalat.response.LoginNewResponse
import com.app.etisalat.response.NewSubScriptionResponse
import com.app.etisalat.response.PushPinNotSubscriptedResponse
import com.app.etisalat.response.PushPinResponse
import com.app.etisalat.response.ValidatePinResponse
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class RegisterScreenPresenter(val mRestService: RestService, val preferenceManager: SharePreferenceManager, private val context: Context?, val registerscreen: Registerscreen) :
        BaseMvpPresenterImpl<RegisterScreenContract.View>(), RegisterScreenContract.Presenter {
    /**
     * Holds the subscription from the most recently started request; each sender overwrites it
     * with its own.
     */
    private var disposable: Disposable? = null

    override fun unRegister() {

    }

    fun confirmationhistory(appUtils: AppUtils,language:String,countrycode:String,operatorcode :String) {
        // The screen density code comes from `appUtils` using the context; when `context` is null,
        // the `!!` throws before any progress is shown or any request is sent.
        ConfirmationResponse(LoginConfirmationRequest(context?.let { appUtils.determineScreenDensityCode(it) }!!, countrycode,operatorcode,language))
    }


    /**
     * Sends the login confirmation request and reports the result through view callbacks, which
     * are skipped silently when `mView` is null.
     */
    fun ConfirmationResponse(loginConfirmationRequest: LoginConfirmationRequest) {
        mView?.showProgress()

        disposable = mRestService.LoginConfirmation(loginConfirmationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: LoginNewResponse? ->
                    mView?.hideProgress()

                    // A null response or `statusDescription` throws inside this consumer because
                    // of the `!!` checks.
                    if (response!!.statusDescription!!.statusCode == 200) {
                        mView?.onSuccessful()
                        // On success the view is told in a fixed order: first `onSuccessful`, then
                        // the configurations, then the packs.
                        mView?.ConfirmationSuccess(response!!.configurations)
                        mView?.getpacks(response!!.packs)
                    } else {
                        // Any non-200 code, 402 included, sends only the status message to the
                        // view.
                        mView?.getConfirmationHistory(response!!.statusDescription!!.statusMessage)
                    }
                },
                        Consumer { e: Throwable? ->
                            mView?.hideProgress()
                            mView?.showError(e!!)
                        })

    }

    fun subscriptioncheckregister(mob: String,language:String ,registerscreen: Registerscreen) {

        subscriptionregister(NewSubScriptionRequest(mob,language))

    }

    /**
     * Checks whether a number is subscribed; unlike the other senders, it does no status-code
     * branching here.
     */
    private fun subscriptionregister(request: NewSubScriptionRequest){
        mView?.showProgress()

        disposable = mRestService.SubscriptionCheck(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: NewSubScriptionResponse? ->
                    mView?.hideProgress()
                    // The status is converted to a string and passed on unchanged, so the view
                    // decides what each value means.
                    mView?.checksub(response!!.status.toString())

                },
                        Consumer { e: Throwable? ->
                            mView?.hideProgress()
                            mView?.showError(e!!)
                        })


    }

    fun NotSubscribedUSer(mob: String, packId:String,language: String, portalid: Int, registerscreen: Registerscreen) {

        notsubscribeduser(PushPinNotSubscriptedRequest(mob,packId,language,portalid))

    }
    /**
     * Requests a pin for a number that is not yet subscribed, for the given pack and portal.
     */
    private fun notsubscribeduser(pushPinNotSubscriptedRequest: PushPinNotSubscriptedRequest){
        mView?.showProgress()

        disposable = mRestService.SubscriptionNotUser(pushPinNotSubscriptedRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: PushPinNotSubscriptedResponse? ->

                    if (response!!.statusDescription!!.statusCode == 200) {
                        // `ConfirmationPin` is called twice in a row: first with the status
                        // message, then with the transaction id.
                        mView?.ConfirmationPin(response!!.statusDescription.statusMessage)
                        mView?.ConfirmationPin(response!!.statusDescription.transactionId)
                        mView?.onSucceddfullynotsuer(response)
                        // The transaction id is saved before `onSuccessfulnotsubscribeduser` is
                        // called, so the stored value is already there when the view reacts.
                        // `login()` writes the same key, so whichever request succeeds last
                        // decides the stored id.
                        preferenceManager.setStringValues("regisetertransid",response!!.statusDescription.transactionId)
                        Log.e("gettransiud",""+preferenceManager.getStringValues("regisetertransid"))
                        mView?.onSuccessfulnotsubscribeduser(response!!.statusDescription.transactionId)
                    } else {
                        // Every non-200 code, 402 included, goes to the view as the whole
                        // response.
                        mView?.getLoginErrorCode(response)
                    }



                },
                        Consumer { e: Throwable? ->
                            mView?.hideProgress()
                            mView?.showError(e!!)
                        })

    }

    fun pushpinapi(mob: String, language: String, portalId: Int, registerscreen: Registerscreen) {
        login(PushPinRequest(mob,language,portalId))
    }

    /**
     * Requests a pin for an existing subscriber. On success it records an analytics event with the
     * request's msisdn, saves the transaction id, then notifies the view twice.
     */
    private fun login(pushPinRequest: PushPinRequest){
        mView?.showProgress()

        disposable = mRestService.PushPinConfirmation(pushPinRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: PushPinResponse? ->
                    mView?.hideProgress()
                    if (response!!.statusDescription.statusCode==200){
                        Event.requestForRegisterOtp(pushPinRequest.msisdn)
                        preferenceManager.setStringValues("regisetertransid",response!!.statusDescription.transactionId)
                        mView?.loginSuccessfulregister()
                        mView?.onSuccessfulsubscribeduser(response!!.statusDescription.transactionId)

                    }else if(response!!.statusDescription.statusCode!=402) {
                        mView?.getLoginCode(response!!)
                    }

                },
                        Consumer { e: Throwable? ->
                            mView?.hideProgress()
                            mView?.showError(e!!)
                        })

        }

    fun BillDirect(msisdn: String, countrycode: String, operatorcode: String, language: String, registerscreen: Registerscreen) {
        directbill(BillDirectRequest(countrycode,operatorcode,msisdn,language))


    }
    /**
     * Requests direct billing. The reply is a `ValidatePinResponse`, the same type used by pin
     * validation.
     */
    private fun directbill(billDirectRequest: BillDirectRequest){
        mView?.showProgress()

        disposable = mRestService.BillDirectDetail(billDirectRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: ValidatePinResponse? ->
                    mView?.hideProgress()
                    if (response!!.statusDescription.statusCode==200){
                        mView?.directsubuser(response)

                    }else if (response!!.statusDescription.statusCode!=402){
                        mView?.showError(response!!.statusDescription.statusMessage)
                    }

                },
                        Consumer { e: Throwable? ->
                            mView?.hideProgress()
                            mView?.showError(e!!)
                        })

    }

    /**
     * Loads the country configuration list for a language.
     */
    fun GetConfigCountries( language: String) {
        mView?.showProgress()

        disposable = mRestService.GetConfigApp(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: ConfigAppResponse? ->
                    mView?.hideProgress()

                    // A non-200 status gets no callback, so the view only sees progress hidden.
                    if (response!!.mStatusDescriptionModel.statusCode == 200) {
                        mView?.showConfig(response.countryConfigList)
                    }
                },
                        Consumer { e: Throwable? ->
                            mView?.hideProgress()
                            mView?.showError(e!!)
                        })

    }

    fun GetConfigPack(countrycode:String,operatorcode: String,language: String) {
        ConfigPackList(ConfigAppPackRequest(countrycode,operatorcode,language))
    }
    /**
     * Loads the configuration for a country and operator pair. The result type is
     * `ConfigAppResponse`, the same as for `GetConfigCountries`.
     */
    fun ConfigPackList(configAppPackRequest: ConfigAppPackRequest) {
        mView?.showProgress()

        disposable = mRestService.GetConfigPacks(configAppPackRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: ConfigAppResponse? ->
                    mView?.hideProgress()

                    if (response!!.mStatusDescriptionModel.statusCode == 200) {
                        mView?.getConfigPack(response.countryConfigList)
                    }else{
                        // On failure the numeric status code, not a message, is passed to the
                        // view.
                        mView?.showConfigPackError(response.mStatusDescriptionModel.statusCode)
                    }

                },
                        Consumer { e: Throwable? ->
                            mView?.hideProgress()
                            mView?.showError(e!!)
                        })

    }

    fun checkpinvalidate(mob: String, pin: Int, transactionId: String, language: String, portalId: Int, isbilling: String, issubscription: String, registerscreen: Registerscreen) {
        checkppin(ValidatePinRequest(mob,pin,transactionId,language,portalId,isbilling,issubscription))
    }
    /**
     * Validates the entered pin against the transaction id from the earlier pin request, along
     * with the billing and subscription flags.
     */
    fun checkppin(validatePinRequest: ValidatePinRequest){
        mView?.showProgress()
        Log.e("validatepin","validatepin")

        disposable = mRestService.Validatepin(validatePinRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: ValidatePinResponse? ->
                    mView?.hideProgress()
                    if (response!!.statusDescription.statusCode==200){
                        // The view receives the response before the analytics event records the
                        // verified msisdn.
                        mView?.getValidatePinResponse(response)
                        Event.verfiedLoginOtp(validatePinRequest.msisdn)
                    }else if (response!!.statusDescription.statusCode!=402){
                        mView?.showError(response!!.statusDescription.statusMessage)
                    }

                },
                        Consumer { e: Throwable? ->
                            mView?.hideProgress()
                            mView?.showError(e!!)
                        })

    }
}
