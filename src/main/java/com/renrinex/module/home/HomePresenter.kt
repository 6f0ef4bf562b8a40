/*
 * Runs the Home screen's network calls. Each public entry point reads the stored user id and JWT
 * from preferences, builds a request, and hands it to a paired method that subscribes on the IO
 * scheduler and delivers results on the main thread. Every callback reaches the view only when
 * mView is non-null. All requests share one disposable field, and each new call overwrites it, so
 * it holds only the latest subscription.
 */
package com.renrinex.module.home

import android.content.Context
import android.util.Log

import com.app.etisalat.request.AccountRequest
import com.app.etisalat.request.HomeTopListRequest
import com.app.etisalat.request.UpdateAccountRequest
import com.app.etisalat.response.AccountDetailResponse
import com.app.etisalat.response.HomeContentResponse
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of contract involved in Home flow
 * */
class HomePresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?) : BaseMvpPresenterImpl<HomeContract.View>(), HomeContract.Presenter {

    /**
     * Overwritten by every request; unRegister disposes whatever it holds at that moment.
     */
    var disposable: Disposable? = null

    /**
     * Builds the update request from the stored user, the JWT and the stored FCM token; throws if
     * context is null, and sends an empty FCM token if none has been saved.
     */
    fun accountupdate(lang:String,name:String,sharePreferencesCount:Boolean) {
        var jwtToken: String?

        val userId = preferenceManager.user.id
        // The token stays null if no token details are stored, and it is sent as-is.
        jwtToken = preferenceManager.user.userTokenDetails?.jwtToken;


        val updateAccountRequest = UpdateAccountRequest()
        val sharePreferenceManager=SharePreferenceManager(context!!)
        val firebaseToken=SharePreferenceManager(context).getStringValues("FirebaseNotification_Token") ?: ""
        updateAccountRequest.jwtToken = jwtToken
        updateAccountRequest.userId = userId
        // toInt throws NumberFormatException if PORTAL_ID is not numeric; the same holds in the
        // other request builders.
        updateAccountRequest.portalId= AppConstants.PORTAL_ID.toInt()
        updateAccountRequest.language = lang
        updateAccountRequest.name = name
        updateAccountRequest.fcmToken =firebaseToken
        UpdateAccountResponse(updateAccountRequest,lang,sharePreferencesCount)
    }

    fun UpdateAccountResponse(updateAccountRequest: UpdateAccountRequest, lang: String, sharePreferencesCount:Boolean) {
         // Success is judged only by the top-level statusCode being 200. Any other code goes to
         // onAccountUpdateFailure with the server message, while errors raised by the call itself
         // go to showError.
         disposable = mRestService.updateaccount(updateAccountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.statusCode==200) {
                        if (mView != null)
                            mView?.onAccountUpdateSuccess(response.statusMessage)


                    } else {
                        if (mView != null)
                            mView?.onAccountUpdateFailure(response.statusMessage)
                    }


                }, { error ->

                    if (mView != null)
                        mView?.showError(error)
                })


    }

    fun accountDetails(language: String) {

        var jwtToken: String?
        val userId = preferenceManager.user.id
        jwtToken = preferenceManager.user.userTokenDetails?.jwtToken

        val id = AppConstants.PORTAL_ID.toInt()
        // Unlike getHomeDataList, a missing JWT throws at the !! here, before any request is built
        // or sent.
        val accountDetailRequest = AccountRequest(id, ApiConstants.ANDROID, userId, jwtToken!!,language)
        getAccountDetails(accountDetailRequest)


    }


    fun getAccountDetails(accountDetailRequest: AccountRequest) {
        // Progress is shown before subscribing and hidden at the start of both callbacks, so the
        // indicator clears on success, server failure and error alike.
        if (mView != null)
            mView?.showProgress()

        disposable = mRestService!!.getAccountDetail(accountDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: AccountDetailResponse ->
                    if (mView != null)
                        mView?.hideProgress()
                    // Success here is the statusCode inside statusDescription, not a top-level
                    // field, and statusDescription is asserted non-null.
                    if (response.statusDescription!!.statusCode == 200) {

                        // The response is stored even when no view is attached, because this step
                        // is not guarded by the mView check.
                        preferenceManager!!.saveCompleteDetail(response);
                        if (mView != null)
                            mView?.onAccountSuccess(response.userAccountDetail)
                        // Logs the received account detail.
                        Log.d("getaccountdetails","  "+response.userAccountDetail)

                    } else {
                        if (mView != null)
                            mView?.showErrorMessage(response)
                    }


                }, { error ->
                    if (mView != null)
                        mView?.hideProgress()

                    if (mView != null)
                        mView?.showError(error)
                })


    }


    override fun validateFields(email: String, password: String) {

    }

    /**
     * Calling Api for getting Home Tabs Data List
     */

    fun getHomeDataList(content_lang: String) {
        var jwtToken: String?
        val userId = preferenceManager.user.id
        // A missing JWT becomes an empty string rather than failing, so the request still goes
        // out.
        jwtToken = preferenceManager.user.userTokenDetails?.jwtToken ?: ""

        val portalid = AppConstants.PORTAL_ID.toInt()
        // The values 1 and 0 are the same for every call; only userId, portal id, token and
        // content_lang vary.
        val homeTopListRequest = HomeTopListRequest(ApiConstants.ANDROID, userId, portalid, jwtToken, 1, 0, content_lang)

        homeDataList(homeTopListRequest)

    }


    fun homeDataList(homeTopListRequest: HomeTopListRequest) {
        if (mView != null)
            mView?.showProgress()

        disposable = mRestService!!.homeContentList(homeTopListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: HomeContentResponse ->
                    if (mView != null)
                        mView?.hideProgress()
                    if (response.statusDescription!!.statusCode == 200) {

                        // The analytics event fires only on status 200, before the view is
                        // updated, with the user id passed as text.
                        Event.bottomNavigationHome(homeTopListRequest.userId.toString())
                        if (mView != null)
                            // The cast requires content to be non-null; a null list throws here
                            // instead of reaching the view.
                            mView?.onSuccessfulHomeDataList(response.content as MutableList<HomeContentResponse.ContentBean>)

                    } else {
                        if (mView != null)
                            // toString on a null status message yields the text "null", which is
                            // what the view would show.
                            mView?.showMessage(response.statusDescription!!.statusMessage.toString())
                    }


                }, { error ->
                    if (mView != null)
                        mView?.hideProgress()

                    if (mView != null)
                        mView?.showError(error)
                })


    }


    override fun unRegister() {
        // Does nothing if no request has been made yet.
        disposable?.dispose()
    }
}
