/*
 * Runs the account screen's three network actions: updating language, name and notification flag,
 * logging out, and unsubscribing. Each entry point reads the user id and JWT from preferences,
 * builds a request and passes it to a method that calls RestService on the io scheduler and
 * handles the result on the main thread. The view sees showProgress before the call, hideProgress
 * on both success and error, then either its success callback for statusCode 200 or showError. All
 * three calls assign their subscription to the single disposable field, which unRegister disposes.
 */
package com.renrinex.module.Account

import android.content.Context
import android.util.Log

import com.app.etisalat.request.LogoutRequest
import com.app.etisalat.request.UnSubRequest
import com.app.etisalat.request.UpdateAccountRequest
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AccountPresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?)
    : BaseMvpPresenterImpl<AccountContract.View>(), AccountContract.Presenter {
    /**
     * Subscription of the most recently started request; each call assigns over the previous one.
     */
    private var disposable: Disposable? = null
    lateinit var mProductId:String
    lateinit var mSharePreferenceManager: SharePreferenceManager
    /**
     * Disposing stops the pending callbacks, so no hideProgress, result or error reaches the view
     * afterwards.
     */
    override fun unRegister() {
        disposable?.dispose()
    }

    /**
     * lang is sent in the request; b is never sent and is only handed back with lang to
     * onSuccessfulLanguageConvert on success.
     */
    fun accountupdate(lang:String,name:String,b:Boolean){
        val user_id = preferenceManager.user.id
        val mJwtToken = preferenceManager.user.userTokenDetails?.jwtToken
        val request = UpdateAccountRequest()
        // context!! throws here when the presenter was built with a null context.
        mSharePreferenceManager= SharePreferenceManager(context!!)
        mSharePreferenceManager= SharePreferenceManager(context)
        request.jwtToken =  mJwtToken
        request.userId= user_id
        request.portalId= AppConstants.PORTAL_ID.toInt()
        request.language= lang
        request.name=name
        // Only a stored value of exactly 1 sends "1"; any other value sends "0".
        if(mSharePreferenceManager.getIntValues("notificationflag")==1) {
            request.notificationFlag = "1"
        }
        else{
            request.notificationFlag = "0"
        }
        UpdateAccountResponse(request,lang,b)
    }
    fun UpdateAccountResponse(updateAccountRequest: UpdateAccountRequest,lang:String,b:Boolean){
        mView?.showProgress()
        disposable = mRestService.updateaccount(updateAccountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    response ->
                    mView?.hideProgress()
                        // Only statusCode 200 counts as success; any other code passes the
                        // server's statusMessage to showError.
                        if (response.statusCode == 200) {
                            mView?.onSuccessfulLanguageConvert(lang,b)
                        } else {
                            mView?.showError(response.statusMessage)
                        }

                }, {
                    // Transport or parsing errors arrive here; progress is hidden first, as in the
                    // success path.
                    throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                })
    }

    fun logoutApi() {
        val userId = preferenceManager.user.id
        val mJwtToken = preferenceManager.user.userTokenDetails?.jwtToken
        val mPoratlId = AppConstants.PORTAL_ID.toInt()
        // mJwtToken!! throws synchronously when no token is stored, before showProgress and before
        // any request is made.
        logoutResponse(LogoutRequest(mPoratlId, ApiConstants.ANDROID, userId, mJwtToken!!))
    }

    private fun logoutResponse(logoutRequest: LogoutRequest) {
        mView?.showProgress()
        disposable = mRestService.logoutDetail(logoutRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    response ->
                    mView?.hideProgress()
                    if (response.statusCode == 200) {
                        // statusMessage!! throws if a 200 response carries no message.
                        mView?.onSuccessfulLogout(response.statusMessage!!)
                    } else {
                        mView?.showError(response.statusMessage)
                    }

                }, {
                    throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                })
    }
    fun unsubapi(language:String) {
        // productId comes from a new SharePreferenceManager over context rather than
        // preferenceManager; a null context or productId throws here.
        mProductId= SharePreferenceManager(context!!).userAccount.productId!!
        Log.e("mproductid","$mProductId")
        val userId = preferenceManager.user.id.toString()
        // A missing token throws at once, so no request is built or sent.
        val sessionId = preferenceManager.user.userTokenDetails?.jwtToken ?: throw  NullPointerException()
        // The same productId is sent in both the pack and product positions of the request, while
        // PORTAL_ID goes in the third.
        val mPackId = mProductId!!
        val mPortalId = AppConstants.PORTAL_ID.toInt()
        val mOfferId = mProductId!!
        unSubResponse(UnSubRequest(sessionId,mPackId,mPortalId,mOfferId,userId,language))
    }
    private fun unSubResponse(unSubRequest: UnSubRequest) {
        mView?.showProgress()
        disposable = mRestService.BillDirectUnSub(unSubRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    response ->
                    mView?.hideProgress()
                    if (response.statusCode == 200) {
                        mView?.onSuccessfullyUnSub(response.statusMessage!!)
                    } else {
                        mView?.showError(response.statusMessage)
                    }

                }, {
                    throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                })
    }
}
