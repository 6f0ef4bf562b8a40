/*
 * Fetches the apps content list for a page and reports it to the attached view. getHomeDataList
 * builds a request from the stored user and portal, and homeDataList runs it on the IO scheduler
 * and delivers the result on the main thread. Progress is shown before the call and hidden on
 * either outcome. A 200 status yields the list, while any other status or a thrown error ends in
 * onError. The latest subscription is kept so that unRegister can dispose it.
 */
package com.renrinex.module.apps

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

/**
 * Loads the apps content list for [AppsFragment].
 */

class AppsPresenter(
    private val mRestService: RestService,
    private val preferenceManager: SharePreferenceManager,
    private val context: Context?
) :
    BaseMvpPresenterImpl<AppsContract.View>(),
    AppsContract.Presenter {

    private var disposable: Disposable? = null

    override fun validateFields(email: String, password: String) {

    }

    /**
     * Needs a logged-in user with a JWT token; a missing token throws from the !! before any
     * request or progress is shown.
     */
    fun getHomeDataList(pageId: Int, pageIndex: Int, content_lang: String) {
        homeDataList(
            HomeTopListRequest(
                ApiConstants.ANDROID,
                preferenceManager.user.id,
                AppConstants.PORTAL_ID.toInt(),
                preferenceManager.user.userTokenDetails?.jwtToken!!,
                pageId,
                pageIndex,
                content_lang
            )
        )
    }

    private fun homeDataList(homeTopListRequest: HomeTopListRequest) {
        mView?.showProgress()
        disposable = mRestService.homeContentList(homeTopListRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: HomeContentResponse ->
                    mView?.hideProgress()
                    // A response that arrives but carries a non-200 code goes to the error path
                    // with its status message.
                    if (response.statusDescription!!.statusCode == 200) {
                        // The analytics event fires only on success, before the list reaches the
                        // view.
                        Event.topNavigationApps(homeTopListRequest.userId.toString())
                        mView?.onSuccessfulAppsList(response.content as MutableList<HomeContentResponse.ContentBean>)
                    } else {
                        mView?.showMessage(response.statusDescription!!.statusMessage.toString())
                        mView?.onError(response.statusDescription!!.statusMessage.toString())
                    }
                },
                { throwable: Throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                    // A throwable without a message is reported by its string form.
                    mView?.onError(throwable.message ?: throwable.toString())

                }
            )

    }

    /**
     * Only the subscription from the most recent load is disposed.
     */
    override fun unRegister() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

}
