/*
 * Fetches the songs page of home content and hands it to the attached view. getHomeDataList builds
 * a request from the stored user id and JWT token plus constant platform and portal values.
 * homeDataList runs the REST call on an IO thread and delivers the result on the main thread. Only
 * the latest request's subscription is kept, and unRegister disposes it.
 */
package com.renrinex.module.Song

import android.content.Context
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

class SongsPresenter constructor(
    private val mRestService: RestService,
    private val preferenceManager: SharePreferenceManager,
    private val context: Context?
) : BaseMvpPresenterImpl<SongsContract.View>(), SongsContract.Presenter {

    /**
     * Overwritten by each homeDataList call, so unRegister cancels only the most recent request.
     */
    private var disposable: Disposable? = null


    /**
     * pageSize is sent as subPageId, not as a count. A logged-in user with a token is required: if
     * the token details or the jwtToken are null, the !! throws before any request is made.
     */
    fun getHomeDataList(pageId: Int, pageSize: Int,content_lang:String) {
        homeDataList(
            HomeTopListRequest(
                ApiConstants.ANDROID,
            preferenceManager.user.id,
                AppConstants.PORTAL_ID.toInt(),
                preferenceManager.user.userTokenDetails?.jwtToken!!,
                pageId = pageId,
                subPageId = pageSize,
                Content_language = content_lang
            )
        )
    }

    /**
     * Stops a pending request's callbacks from reaching the view. It does nothing if no request
     * has started.
     */
    override fun unRegister() {
        disposable?.dispose()
    }

    override fun validateFields(email: String, password: String) {
    }


    /**
     * Every outcome passes through hideProgress, so the indicator shown here is always cleared.
     */
    private fun homeDataList(homeTopListRequest: HomeTopListRequest) {
        mView?.showProgress()
        disposable =

            mRestService.homeContentList(homeTopListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: HomeContentResponse ->
                        mView?.hideProgress()
                        // A delivered response can still report failure: only statusCode 200
                        // counts as success, and any other code sends statusMessage to both
                        // showMessage and onError. If statusDescription is null, the !! throws and
                        // RxJava routes that exception to the error lambda below.
                        if (response.statusDescription!!.statusCode == 200) {
                            // The analytics event is logged only on success, keyed by the user id
                            // from the request.
                            Event.topNavigationSongs(homeTopListRequest.userId.toString())
                            mView?.onSuccessfulMusicList(response.content as MutableList<HomeContentResponse.ContentBean>)
                        } else {
                            mView?.showMessage(
                                response.statusDescription!!.statusMessage.toString()
                            )
                            mView?.onError(
                                response.statusDescription!!.statusMessage.toString()
                            )
                        }

                    }, { error: Throwable ->
                        mView?.hideProgress()
                        // Transport and parsing failures land here. The view receives both the raw
                        // throwable and a text message.
                        mView?.showError(error)
                        // Falls back to the throwable's text if it carries no message.
                        mView?.onError(error.message ?: error.toString())
                    }
                )
    }
}
