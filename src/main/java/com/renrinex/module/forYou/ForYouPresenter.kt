/*
 * Loads the For You home content for the stored user. getHomeDataList builds the request from
 * saved preferences and portal constants, and homeDataList sends it on the IO scheduler with the
 * result delivered on the main thread. A status code of 200 logs an analytics event and passes the
 * content to the view. Any other status shows the server's message, and a thrown error goes to
 * showError. The subscription is kept so unRegister can cancel it.
 */
package com.renrinex.module.forYou

import android.content.Context
import com.app.etisalat.UserTokenDetailsBean
import com.app.etisalat.request.HomeTopListRequest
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

class ForYouPresenter(private val mRestService: RestService, private
val preferenceManager: SharePreferenceManager, private val context: Context?) :BaseMvpPresenterImpl<ForYouContract.View>(), ForYouContract.Presenter{
    /**
     * Holds only the latest subscription: a second request overwrites it, so unRegister disposes
     * only the newest one.
     */
    private var disposable: Disposable? = null
    fun getHomeDataList(content_lang:String)
    {
        val userid=preferenceManager.user.id
        val userTokenDetails: UserTokenDetailsBean?=preferenceManager.user.userTokenDetails
        var apiKey: String?=null
        if (userTokenDetails != null) {
            apiKey=userTokenDetails.jwtToken

        }
        val portalID=AppConstants.PORTAL_ID
        var PageSize="6"
        // A user with no token details leaves apiKey null, and the !! throws before any request is
        // made. PORTAL_ID and PageSize are parsed with toInt(), so a non-numeric value throws
        // NumberFormatException.
        val homeTopListRequest = HomeTopListRequest(ApiConstants.ANDROID,userid,portalID.toInt(),apiKey!!,PageSize.toInt(),0,content_lang)
        homeDataList(homeTopListRequest)
    }
    private fun homeDataList(
        homeTopListRequest: HomeTopListRequest
        ) {
        // Progress is shown before subscribing and hidden in both the success and error handlers.
        mView?.showProgress()
        disposable = mRestService.homeContentList(homeTopListRequest)
           .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                response ->
                mView?.hideProgress()
                // A null statusDescription throws here. RxJava's lambda observer routes that
                // exception to the error consumer, so showError runs.
                if (response.statusDescription!!.statusCode == 200) {

                    Event.topNavigationForYou(homeTopListRequest.userId.toString());
                    // The unchecked cast throws if content is null.
                    mView?.onSuccessfulHomeDataList(response.content as MutableList<HomeContentResponse.ContentBean>)
                } else {
                    mView?.showMessage(response.statusDescription!!.statusMessage.toString())
                }
            }, { throwable ->
                mView?.hideProgress()
               mView?.showError(throwable)
            })
    }

    override fun unRegister() {
        disposable?.dispose()
    }

    override fun validateFields(email: String, password: String) {
    }
}
