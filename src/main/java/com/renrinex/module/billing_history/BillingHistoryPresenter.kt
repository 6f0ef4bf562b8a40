/*
 * Builds billing-history and active-pack requests from the stored user's id and JWT token, sends
 * them through RestService on the io scheduler and hands the results to the attached view on the
 * main thread. Each request shows progress first and hides it when a response or error arrives,
 * then routes on the status code: 200 goes to the success callbacks and any other code goes to a
 * message path. Both requests store their subscription in one field, so unRegister disposes only
 * whichever was started last. The stored user must have token details and a token, or the non-null
 * checks throw before anything is sent.
 */
package com.renrinex.module.billing_history

import android.content.Context

import com.app.etisalat.request.ActivePackRequest
import com.app.etisalat.request.BillingHistoryRequest
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BillingHistoryPresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager,private val context: Context?)
    : BaseMvpPresenterImpl<BillingHistoryContract.View>(), BillingHistoryContract.Presenter {

    private var disposable: Disposable? = null
    lateinit var mSharePreferenceManager: SharePreferenceManager

    override fun unRegister() {
        disposable?.dispose()
    }

    fun billinghistory() {
        // Platform id sent with every billing history request; it is fixed here rather than taken
        // from the caller.
        val source = ApiConstants.ANDROID
        val userId = preferenceManager.user.id
        val usertokendetails = preferenceManager.user.userTokenDetails
        val jwtToken = usertokendetails!!.jwtToken
        // Throws NumberFormatException if the portal id constant is not a plain integer.
        val portalId1 = Integer.parseInt(AppConstants.PORTAL_ID)
        val billinghistoryRequest = BillingHistoryRequest(source, userId, portalId1, jwtToken!!)
        BillingHistoryResponse(billinghistoryRequest)

    }

    /**
     * Public, so a caller can also send a prebuilt request directly and skip the preference
     * lookups in billinghistory.
     */
    fun BillingHistoryResponse(billingHistoryRequest:BillingHistoryRequest) {
        mView?.showProgress()
        disposable = mRestService
                .billinghistory(billingHistoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mView?.hideProgress()
                    // The response must carry a status description. A non-200 status sends its
                    // message to getBillingHistory, not to showError, and onSuccessful is not
                    // called.
                    if (response.statusDescription!!.statusCode==200){
                        mView?.onSuccessful()
                        // onSuccessful always runs before the list is delivered.
                        mView?.getBillingHistoryResponse(response.billHistoryList!!)
                    }else{
                        mView?.getBillingHistory(response.statusDescription!!.statusMessage)
                    }

                }, { error ->
                    mView?.hideProgress()
                    mView?.showError(error)
                })

    }

    fun getAvtivePack(language:String,countrycode:String,operatorcode:String){
        // The user id is sent in string form as the MSISDN field.
        val MSISDN = preferenceManager.user.id.toString()
        val Token = preferenceManager.user.userTokenDetails?.jwtToken
        var activePackrequest = ActivePackRequest(countrycode,Token!!,operatorcode,MSISDN,language)
        avtivepackresponse(activePackrequest)
    }

    private fun avtivepackresponse(activePackrequest:ActivePackRequest) {
        mView?.showProgress()
        disposable = mRestService
                .ProductActivePack(activePackrequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mView?.hideProgress()
                    if (response.statusDescriptionModel.statusCode==200){
                        mView?.ActivePackHistory(response)
                    }else{
                        // This path differs from billing history: a non-200 active-pack status
                        // goes to showError as a message string.
                        mView?.showError(response.statusDescriptionModel.statusMessage)
                    }

                }, { error ->
                    mView?.hideProgress()
                    mView?.showError(error)
                })

    }

}
