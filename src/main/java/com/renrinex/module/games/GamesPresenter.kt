/*
 * Loads the games content list for the stored user and hands it to the attached view.
 * getHomeDataList reads the user id and token from preferences and sends the user to log in when
 * there is no token. Otherwise it builds a request for homeDataList, which runs the call on the io
 * scheduler and delivers results on the main thread. Status 200 goes to onSuccessfulGameList,
 * while other statuses and failures go to onError. The subscription is kept so unRegister can
 * cancel it.
 */
package com.renrinex.module.games

import android.content.Context
import android.content.Intent

import com.app.etisalat.request.HomeTopListRequest
import com.app.etisalat.response.HomeContentResponse
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.module.login.LoginActivity
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class GamesPresenter(
    private val mRestService: RestService,
    private val preferenceManager: SharePreferenceManager,
    private val context: Context?
) : BaseMvpPresenterImpl<GamesContract.View>(), GamesContract.Presenter {

    /**
     * Each new request overwrites this field, so unRegister cancels only the latest subscription.
     */
    private var disposable: Disposable? = null


    private fun homeDataList(homeContentRequest: HomeTopListRequest) {
        // Progress is shown before subscribing, and both consumers below hide it again.
        mView?.showProgress()

        disposable = mRestService.homeContentList(homeContentRequest)

            .subscribeOn(Schedulers.io())

            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                Consumer {

                    mView?.hideProgress()
                    // A null statusDescription throws here; RxJava's lambda observer disposes the
                    // stream and passes that exception to the error consumer below.
                    val responseCode = it.statusDescription!!.statusCode


                    when (responseCode) {

                        200 -> {
                            // The analytics event is logged, with the user id as text, only for
                            // status 200.
                            Event.topNavigationGames(homeContentRequest.userId.toString())
                            // A null content fails this non-null cast, and that failure also ends
                            // in the error consumer.
                            mView?.onSuccessfulGameList(it.content as MutableList<HomeContentResponse.ContentBean>)
                        }
                        else -> {
                            // For any status other than 200, the server's status message is both
                            // shown and passed to onError.
                            mView?.showMessage(it.statusDescription!!.statusMessage.toString())
                            mView?.onError(it.statusDescription!!.statusMessage.toString())
                        }
                    }
                },
                Consumer {
                    mView?.hideProgress()
                    mView?.showError(it)
                    // Throwable.message can be null, so toString is used as the fallback text for
                    // onError.
                    mView?.onError(it.message ?: it.toString())
                }
            )

    }

    override fun validateFields(email: String, password: String) {

    }

    fun getHomeDataList(pageId: Int, index: Int, content_lang: String) {

        val userId = preferenceManager.user.id

        var str_token = preferenceManager.user.userTokenDetails?.jwtToken
        // Without a token no request is sent; context!! throws if the presenter was built with a
        // null context.
        if (str_token == null) {

            // No session token: send the user to log in instead of requesting content
            context!!.startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        // The request sends the Android platform id and the portal id from AppConstants, with the
        // caller's page, index and language.
        homeDataList(
            HomeTopListRequest(
                ApiConstants.ANDROID,
                userId,
                AppConstants.PORTAL_ID.toInt(),
                str_token,
                pageId,
                index,
                content_lang
            )
        )

    }


    override fun unRegister() {
        // Does nothing when no request has been started, since the field is then null.
        disposable?.dispose()
    }
}
