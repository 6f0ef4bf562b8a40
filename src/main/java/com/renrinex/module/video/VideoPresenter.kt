/*
 * Builds a home-content request from the stored user's id and token plus paging and language
 * arguments, sends it through the REST service, and reports the result to the attached view. The
 * request runs on the IO scheduler and its result arrives on the main thread. Progress is shown
 * before subscribing and hidden in both callbacks. A 200 status logs an analytics event and hands
 * the content list to the view; any other status or a thrown error reaches the view as a message.
 */
package com.renrinex.module.video

import android.content.Context
import android.widget.LinearLayout

import com.app.etisalat.request.HomeTopListRequest
import com.app.etisalat.response.HomeContentResponse
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VideoPresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?) : BaseMvpPresenterImpl<VideoContract.View>(),
        VideoContract.Presenter {


    /**
     * Holds the latest request subscription; each homeDataList call replaces it, and unRegister
     * disposes it.
     */
    private var disposable: Disposable? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun validateFields(email: String, password: String) {

    }

    fun getHomeDataList(error_main: LinearLayout, pageId: Int, pageSize: Int, content_lang: String) {

        // The JWT is forced non-null, so calling this with no stored token throws before any
        // request is sent; the portal id constant must also parse as an Int.
        homeDataList(HomeTopListRequest(ApiConstants.ANDROID, preferenceManager.user.id, AppConstants
                .PORTAL_ID.toInt(), preferenceManager.user.userTokenDetails?.jwtToken!!, pageId, pageSize,
                content_lang), error_main)

    }


    private fun homeDataList(homeTopListRequest: HomeTopListRequest,  error_main: LinearLayout) {
        // Both the success and the error callback hide this progress indicator again.
        mView?.showProgress()
        disposable = mRestService.homeContentList(homeTopListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data ->
                            mView?.hideProgress()
                            // Only an exact 200 counts as success; statusDescription must be
                            // non-null or this callback throws.
                            if (data.statusDescription!!.statusCode == 200) {
                                Event.topNavigationVideo(homeTopListRequest.userId.toString())
                                mView?.onSuccessfulVideoList(data.content as MutableList<HomeContentResponse.ContentBean>)

                            } else {
                                // A non-200 status, for example 401, sends its message both to
                                // showMessage and to onError.
                                mView?.showMessage(data.statusDescription!!.statusMessage.toString())
                                mView?.onError(data.statusDescription!!.statusMessage.toString())


                            }
                        }
                ) { throwable ->
                    mView?.hideProgress()
                    // The throwable is displayed by the view first, then its text goes to onError.
                    mView?.showError(throwable)
                    // If the throwable has no message, its string form is passed instead.
                    mView?.onError(throwable.message ?: throwable.toString())

                }
    }


    override fun unRegister() {
        // Disposing stops either callback from running for a pending request; this does nothing if
        // no request was ever made.
        disposable?.dispose()
    }
}
