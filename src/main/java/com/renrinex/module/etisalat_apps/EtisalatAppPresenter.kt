/*
 * Loads the external app links for the stored user and hands them to the attached view.
 * etisalatapp builds a request from the user's id and token and the screen density code.
 * EtisalatAppResponse then runs the REST call on the io scheduler, delivers the result on the main
 * thread and shows the view's progress indicator while it runs. The subscription is kept so
 * unRegister can cancel a call that is still running.
 */
package com.renrinex.module.etisalat_apps

import android.content.Context

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.request.EtisalatAppRequest
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

//Presenter that builds the Etisalat app request and loads the app links
class EtisalatAppPresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?) : BaseMvpPresenterImpl<EtisalatAppContract.View>(), EtisalatAppContract.Presenter {

    /**
     * Holds only the latest subscription; a new load replaces it without disposing the previous
     * one.
     */
    private var disposable: Disposable? = null
    @Inject
    lateinit var appUtils: AppUtils

    lateinit var mSharePreferenceManager: SharePreferenceManager

    override fun unRegister() {
        if (disposable != null) disposable?.dispose()
    }



    fun etisalatapp(appUtils: AppUtils) {

        // Throws if userTokenDetails or context is null; a null jwtToken is sent as an empty
        // string.
        val etisalatAppRequest = EtisalatAppRequest(ApiConstants.ANDROID, preferenceManager.user.id, 6, preferenceManager.user.userTokenDetails!!.jwtToken ?:"", appUtils.determineScreenDensityCode(context!!) )
        EtisalatAppResponse(etisalatAppRequest)
    }

    fun EtisalatAppResponse(etisalatAppRequest: EtisalatAppRequest) {
        mView?.showProgress()
        disposable = mRestService.etisalatappdetail(etisalatAppRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( { etisalatAppResponse ->
            mView?.hideProgress()
            // Only status 200 counts as success: it logs the analytics event, calls onSuccessful,
            // then passes extLinks, which must be non-null. Any other code shows the status
            // message instead.
            if (etisalatAppResponse.statusDescription!!.statusCode == 200) {
                Event.bottomNavigationEtisalat(etisalatAppRequest.userId.toString())
                mView?.onSuccessful()
                mView?.getEtisalatAppResponse(etisalatAppResponse.extLinks!!)
            }
            else mView?.showError(etisalatAppResponse.statusDescription!!.statusMessage)

        }, { error ->
            mView?.hideProgress()
            // Network and parsing failures arrive here; hiding progress first keeps the indicator
            // from staying up after an error.
            mView?.showError(error)
        })

    }


}
