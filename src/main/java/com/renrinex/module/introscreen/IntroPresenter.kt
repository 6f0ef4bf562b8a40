/*
 * Runs the intro screen's network calls with RxJava, each subscribed on the IO scheduler and
 * observed on the main thread. An enrich request, sent with or without an msisdn, stores the
 * returned user and then chains into an account-detail request, whose result is saved before the
 * view is told it succeeded. A separate header-enrich request reports an msisdn or a failure to
 * the view. Every call stores its subscription in the single disposable field, which unRegister
 * disposes.
 */
package com.renrinex.module.introscreen

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.app.elisalat.utils.FontTextView
import com.app.etisalat.request.AccountRequest
import com.app.etisalat.request.EnrichedRequest
import com.app.etisalat.response.EnrichedDetailResponse
import com.renrinex.api.ApiManager
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class IntroPresenter(private val mRestService: RestService,private val preferenceManager: SharePreferenceManager,private val context : Context?)
    : BaseMvpPresenterImpl<IntroContract.View>(), IntroContract.Presenter {


    /**
     * Holds only the latest subscription: each new call overwrites it, so unRegister disposes
     * whichever request started last.
     */
    private var disposable: Disposable? = null


    fun enrichRequestProcess(){
        enrichRequestApi()
    }


    @SuppressLint("HardwareIds")
    fun enrichedProcessWithMsisdn(msisdn : String,skipBtn : FontTextView,language : String){
        val android_id = Settings.Secure.getString(context?.contentResolver,Settings.Secure.ANDROID_ID)
        val enrichedRequest = EnrichedRequest(msisdn, "24", android_id,language)
        val observable = mRestService.enrichedWithMsisdn(enrichedRequest)
        enrichedApi(observable,skipBtn,language)

    }

    @SuppressLint("HardwareIds")
    fun enrichedProcessWithoutMsisdn(skipBtn : FontTextView,language: String){
        val android_id = Settings.Secure.getString(context?.contentResolver,Settings.Secure.ANDROID_ID)
        // Builds the same request shape as the msisdn variant, with an empty msisdn; only the
        // endpoint differs.
        val enrichedRequest = EnrichedRequest("", "24", android_id,language)
        val observable = mRestService.enrichedWithoutMsisdn(enrichedRequest)
        enrichedApi(observable,skipBtn,language)

    }




    /**
     * Shared by both enrich variants. On status 200 it saves the msisdn and user, then chains to
     * accountDetails, which makes the skip button clickable again when it finishes. Any other
     * status shows the server message.
     */
    private fun enrichedApi(observable : Observable<EnrichedDetailResponse>,skipBtn : FontTextView,language: String){
        mView?.showProgress()
        disposable = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                mView?.hideProgress()
            // A null status, registration or user here throws inside the success consumer, and
            // RxJava passes that exception to the error consumer below.
            if (it.statusDescription!!.statusCode == 200) {
                preferenceManager.setMSISDn(it.userRegistration?.userDetails!!.msisdn!!)
                preferenceManager.saveUser(it.userRegistration?.userDetails!!)
                accountDetails(skipBtn,language)
            } else {
                mView?.showMessage("${it.statusDescription!!.statusMessage}")
                skipBtn.isClickable = true

            }
        }, Consumer {
                skipBtn.isClickable = true
            mView?.hideProgress()
            mView?.showError(it)
        })
    }

    private fun accountDetails(skipBtn : FontTextView,language: String) {
        // Must run after saveUser in enrichedApi, because the id and JWT token are read back from
        // the stored user.
        val request = AccountRequest(6,ApiConstants.ANDROID,preferenceManager.user.id,preferenceManager.user.userTokenDetails?.jwtToken!!,language)
        getAccountDetails(request,skipBtn)

    }


    private fun getAccountDetails(accountDetailRequest: AccountRequest,skipBtn : FontTextView) {
        mView?.showProgress()
        // Replaces the enrich call's disposable, so unRegister now targets this request.
        disposable = mRestService.getAccountDetail(accountDetailRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                mView?.hideProgress()
                if(it.statusDescription!!.statusCode == 200) {
                    skipBtn.isClickable = true
                    preferenceManager.saveCompleteDetail(it)
                    mView?.onSuccessfulEnrichedApi()
                }else {
                    mView?.showMessage(it.statusDescription!!.statusMessage!!)
                    skipBtn.isClickable = true

                }
            },Consumer {
                skipBtn.isClickable = true
                mView?.hideProgress()
                mView?.showError(it)
            })
    }

    private fun enrichRequestApi(){
        mView?.showProgress()
        // Gets its service from ApiManager.create2 instead of the injected RestService.
        disposable = ApiManager.create2().enrich_Request()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mView?.hideProgress()
                    if(it.statusDescription!!.statusCode == 200){
                        mView?.onSuccessfulLoginApi(it.enreachedHeaderData?.msisdn!!)
                        // The logged-in flag is written only on status 200, after the view
                        // callback has run.
                        preferenceManager.setStringValues(preferenceManager.getLOGGED_IN(),"LoggedIn")
                    }
                    else {
                        mView?.onEnrichRequestFailure("${it.statusDescription!!.statusMessage}")
                    }
                },Consumer {
                    // The throwable message is passed as if it were an msisdn; a throwable with no
                    // message passes an empty string.
                    mView?.onEnrichRequestFailure(it.message.orEmpty())
                    mView?.hideProgress()
                    mView?.showError(it)
                })
    }



    override fun validateFields(email: String, password: String) {
    }


    override fun unRegister() {
        // Disposing stops any pending response from reaching the success or error consumers.
        disposable?.dispose()
    }

}
