/*
 * Runs the home screen's network calls through RxJava. Each call subscribes on the io scheduler
 * and delivers results on the Android main thread, with showProgress before the request and
 * hideProgress in both the success and error callbacks. The enrichment path starts at
 * enrichedProcessWithMsisdn or enrichedProcessWithoutMsisdn and goes through enrichedApi, which
 * stores the returned user. It then chains into accountDetails and getAccountDetails before
 * telling the view onSuccessfulEnrichedApi. ApiCallForSubPages and the account calls read the id
 * and JWT token of the user held by SharePreferenceManager, so a user must be saved first.
 */
package com.renrinex.module.home

import android.content.Context
import android.provider.Settings

import com.app.etisalat.request.AccountRequest
import com.app.etisalat.request.EnrichedRequest
import com.app.etisalat.request.HeaderSubPageRequest
import com.app.etisalat.request.LanguageRequest
import com.app.etisalat.response.EnrichedDetailResponse
import com.renrinex.api.ApiManager
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for TabContract.View
 */

class TabPresenter constructor(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context) : BaseMvpPresenterImpl<TabContract.View>(), TabContract.Presenter {
    lateinit var language: String

    /**
     * Cancels whichever request was last assigned to disposable; before any request, the null-safe
     * call does nothing.
     */
    override fun unRegister() {
        disposable?.dispose()
    }

    /**
     * Every request method below overwrites this single field with its new subscription.
     */
    private var disposable: Disposable? = null
    fun enrichRequestProcess() {
        enrichRequestApi()
    }

    fun ApiCallForSubPages(id_pager: Int) {
        // Both user!! reads throw if no user is stored, while a missing token becomes "" instead
        // of failing.
        var name = preferenceManager.user!!.id
        var token = preferenceManager.user!!.userTokenDetails?.jwtToken ?: ""
        var headersubpageRequest = HeaderSubPageRequest(id_pager, AppConstants.PORTAL_ID.toInt(), ApiConstants.ANDROID, name, token)

        mView?.showProgress()
        disposable = mRestService.getSubPages(headersubpageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { reponse ->
                    mView?.hideProgress()
                    // Only status 200 converts the response into header data for the view;
                    // statusDescription!! throws if the body carries none.
                    if (reponse.statusDescription!!.statusCode == 200) {
                        mView?.Notify(reponse.ConvertInToHeader(context))
                    } else {
                        // Codes other than 200 and 155 show the server message, while 155 shows
                        // nothing beyond the progress already being hidden.
                        if (reponse.statusDescription!!.statusCode != 155) {
                            mView?.showError(reponse.statusDescription!!.statusMessage)

                        }
                    }

                }, Consumer { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }

    fun enrichedProcessWithMsisdn(msisdn: String, languagedef: String) {

        // The device's ANDROID_ID from secure settings is sent as the device token on each
        // enrichment request.
        val deviceToken = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val enrichedRequest = EnrichedRequest(msisdn, "24", deviceToken, languagedef)
        enrichedApi(mRestService.enrichedWithMsisdn(enrichedRequest))


    }

    fun enrichedProcessWithoutMsisdn(languagedef: String) {
        val deviceToken = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // This builds the same request as the MSISDN variant, but with an empty MSISDN, and sends
        // it to the other endpoint.
        val enrichedRequest = EnrichedRequest("", "24", deviceToken, languagedef)
        enrichedApi(mRestService.enrichedWithoutMsisdn(enrichedRequest))
    }


    /**
     * Both enrichment entry points share this method and differ only in which Observable they pass
     * in.
     */
    private fun enrichedApi(observable: Observable<EnrichedDetailResponse>) {
        mView?.showProgress()
        disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    mView?.hideProgress()
                    if (response.statusDescription!!.statusCode == 200) {
                        // The user must be saved before accountDetails runs, because
                        // accountDetails reads the id and token back from preferenceManager.user.
                        preferenceManager.setMSISDn(response.userRegistration?.userDetails!!.msisdn!!)
                        preferenceManager.saveUser(response.userRegistration?.userDetails!!)
                        // An empty language is passed, so the account request is built with "" as
                        // its language.
                        accountDetails("")
                    } else {
                        mView?.showMessage(response.statusDescription!!.statusMessage.toString())
                    }
                }, Consumer { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }


    private fun accountDetails(language: String) {

        var name = preferenceManager.user!!.id

        // Unlike ApiCallForSubPages, a null token here throws at token!! instead of defaulting to
        // "".
        var token = preferenceManager.user!!.userTokenDetails?.jwtToken

        var accountDetailRequest = AccountRequest(AppConstants.PORTAL_ID.toInt(), ApiConstants.ANDROID, name, token!!, language)
        getAccountDetails(accountDetailRequest)

    }

    private fun getAccountDetails(accountDetailRequest: AccountRequest) {
        mView?.showProgress()
        disposable = mRestService.getAccountDetail(accountDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    mView?.hideProgress()
                    if (response.statusDescription!!.statusCode == 200) {
                        preferenceManager.saveCompleteDetail(response)
                        // The view hears of success only after both the enrichment call and the
                        // account call returned 200 and the detail was saved.
                        mView?.onSuccessfulEnrichedApi()
                    } else {
                        mView?.showMessage(response.statusDescription!!.statusMessage!!)
                    }
                }, Consumer { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }


    /**
     * This request goes through a client from ApiManager.create2() rather than the injected
     * mRestService.
     */
    private fun enrichRequestApi() {
        mView?.showProgress()
        /* LOGIN API HERE */

        disposable = ApiManager.create2().enrich_Request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    mView?.hideProgress()
                    if (response.statusDescription!!.statusCode == 200) {
                        // LOGGED_IN is written only after the view has received the MSISDN taken
                        // from the header data.
                        mView?.onSuccessfulLoginApi(response.enreachedHeaderData?.msisdn!!)
                        preferenceManager.setStringValues(preferenceManager.LOGGED_IN, "LoggedIn")

                    } else {
                        mView?.onEnrichRequestFailure(response.statusDescription!!.statusMessage.toString())
                    }


                }, Consumer { e ->
                    mView?.onEnrichRequestFailure(e.message ?: e.toString())
                    // On error the view receives both the failure callback, carrying the message
                    // or the exception text, and the generic showError.
                    mView?.hideProgress()
                    mView?.showError(e)
                })
    }


    fun getHomeDataLanguage(UiLanguage: String, itemString: String) {
        homeDataLanguage(LanguageRequest(UiLanguage, itemString))
    }

    private fun homeDataLanguage(languageRequest: LanguageRequest) {
        mView?.showProgress()
        disposable = mRestService.GetLanguage(languageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    mView?.hideProgress()
                    // The response goes to the view without any status-code check, unlike the
                    // other calls.
                    mView?.getMenuLanguage(response)
                }, Consumer { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                    e.printStackTrace()
                })
    }


}
