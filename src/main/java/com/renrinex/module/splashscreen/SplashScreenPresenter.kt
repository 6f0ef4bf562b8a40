/*
 * Presenter that runs three REST calls for the splash screen and hands each result to the attached
 * view. Each request method shows progress, subscribes on the IO scheduler, observes on the main
 * thread, hides progress in both the success and error callbacks, and keeps the subscription in
 * one shared disposable field. headerconfig and headerconfiggetmsisdn only build request objects
 * and delegate to enriched and enrichedmsisdn. Responses from enriched and enrichedUrl are checked
 * for status code 200 before reaching the view, while the MSISDN result is passed on without a
 * status check.
 */
package com.renrinex.module.splashscreen

import android.content.Context
import android.util.Log

import com.app.etisalat.request.GetMsisdnrequest
import com.app.etisalat.request.HeaderConfigRequest
import com.renrinex.api.RestService
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SplashScreenPresenter (private val mRestService: RestService,
                                    private val preferenceManager: SharePreferenceManager,
                                    private val context: Context?) :BaseMvpPresenterImpl<SplashScreenContract.View>(),SplashScreenContract.Presenter {
    private var disposable : Disposable? = null

    override fun unRegister() {
    }

    fun headerconfig(country: String, operator: String, splashScreen: SplashScreen) {
        // Builds a HeaderConfigRequest from country and operator and passes it to enriched.
        enriched(HeaderConfigRequest(country, operator ))
    }

    fun enriched(headerConfigRequest: HeaderConfigRequest) {
        mView?.showProgress()
        disposable = mRestService.HeaderConfig(headerConfigRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    mView?.hideProgress()
                    // A null statusDescription throws here, and RxJava routes that exception to
                    // the error callback below.
                    when (result.statusDescription!!.statusCode) {
                        // Status codes other than 200 are reported to the view as an error carrying
                        // the status message.
                        200 -> {//WHEN API SUCCEED RESPONSE WILL COME HERE



                            mView?.enrichedoperatorinfo(result)
                            Log.d("SplashResult","SplashResult" )
                        }
                        else -> {
                            mView?.showError(Throwable(result.statusDescription.statusMessage))
                        }
                    }

                }, { error ->
                    Log.d("SplashResultError","SplashResultError")
                    mView?.hideProgress()
                    mView?.showError(error)
                    error.printStackTrace()
                })

    }
    fun headerconfiggetmsisdn(hetoken: String) {
        // Wraps the token in a GetMsisdnrequest for enrichedmsisdn.
        enrichedmsisdn(GetMsisdnrequest(hetoken))
    }

    fun enrichedmsisdn(getMsisdnrequest: GetMsisdnrequest) {
        mView?.showProgress()
        disposable = mRestService.GetMsisdn(getMsisdnrequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    mView?.hideProgress()
                    // Forwards the response without a status check, unlike the other two calls.
                    mView?.enrichedmsisdn(result)

                }, { error ->
                    mView?.hideProgress()
                    mView?.showError(error)
                })

    }
    fun enrichedUrl( Url: String) {
        mView?.showProgress()
        // The URL string goes to RestService.enriched as given.
        disposable = mRestService.enriched(Url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    mView?.hideProgress()
                    when (result.statusDescription!!.statusCode) {
                        200 -> {//WHEN API SUCCEED RESPONSE WILL COME HERE

                            // onSuccessful is called before enriched, so the view sees the success
                            // signal first.
                            mView?.onSuccessful()
                            mView?.enriched(result)

                        }
                        else -> {
                            // WHEN API FAILED WE WILL SHOW THE MESSAGE THAT WE CATCH HERE
                            mView?.showError(Throwable(result.statusDescription.statusMessage))
                        }
                    }

                }, { error ->
                    mView?.hideProgress()
                    mView?.showError(error)
                })

    }


}
