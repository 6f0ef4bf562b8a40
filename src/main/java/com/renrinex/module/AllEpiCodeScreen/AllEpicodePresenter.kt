/*
 * Drives the episode screen's view through the shared RestService, sending three kinds of request
 * built from the stored user's id and JWT token. The content-detail and episode-list lookups both
 * call the same detail endpoint with a ContentDetailRequest, but they hand different parts of the
 * response to the view. The stream-link lookup uses its own request type. Each request shows
 * progress, runs on the io scheduler, delivers on the main thread, hides progress, and then
 * branches on the status code carried inside the response body. All three store their subscription
 * in one field that unRegister disposes.
 */
package com.renrinex.module.AllEpiCodeScreen

import android.content.Context

import com.app.etisalat.request.ContentDetailRequest
import com.app.etisalat.request.StreamLinkRequest
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.StreamLinkResponse
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AllEpicodePresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, context: Context?) : BaseMvpPresenterImpl<AllEpicodeContract.View>(), AllEpicodeContract.Presenter {
    /**
     * Holds only the most recent subscription, because each request overwrites it, so unRegister
     * disposes whichever request was started last.
     */
    private var disposable: Disposable? = null
    private val AllEpicodeFragment: Context?
    fun getContentDataList(contentId: Int) {
        val userId = preferenceManager.user.id
        val jwttoken: String?
        jwttoken = if (preferenceManager.user.userTokenDetails != null) preferenceManager.user.userTokenDetails!!.jwtToken else null
        // PORTAL_ID is held as text and parsed here, so a non-numeric value throws
        // NumberFormatException.
        val portalId = AppConstants.PORTAL_ID.toInt()
        val contentDetailRequest = ContentDetailRequest(contentId, portalId, ApiConstants.ANDROID, userId, jwttoken!!)
        homeDataList(contentDetailRequest)
    }

    private fun homeDataList(contentDetailRequest: ContentDetailRequest) {
        mView?.showProgress()
        disposable = mRestService.detail(contentDetailRequest).subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe({ contentDetailResponse ->
            mView?.hideProgress()
            // Success is judged by the status code inside the response body, not the HTTP status;
            // any other code sends the status message to getNoContentResponse.
            if (contentDetailResponse.statusDescription!!.statusCode == 200) {

                mView?.getContentResponse(contentDetailResponse.contentDetail!!)


                // The analytics event records the user id, content id, title and the trimmed
                // package name of the first apk, so a successful response must carry app info with
                // at least one apk.
                Event.contentDetail(contentDetailRequest.userId.toString() + "", contentDetailResponse.contentDetail!!.contentId.toString() + "", contentDetailResponse.contentDetail!!.creativeTitle.toString() + "",
                        contentDetailResponse.contentDetail!!.appInfo!!.apk!![0].appPackage!!.trim())
            } else if (contentDetailResponse.statusDescription!!.statusCode != 200)
                mView?.getNoContentResponse(contentDetailResponse.statusDescription!!.statusMessage.toString() + "")
        }) { throwable ->
            mView?.hideProgress()
            // Network or parsing failures arrive here and reach the view as the raw throwable.
            mView?.showError(throwable)
        }
    }

    // Request the stream link //
    fun getStreamList(contentId: Int) {
        val userId = preferenceManager.user.id
        val jwttoken: String?
        jwttoken = if (preferenceManager.user.userTokenDetails != null) preferenceManager.user.userTokenDetails!!.jwtToken else null
        // Argument order differs from ContentDetailRequest: the token comes before the user id,
        // and no portal id is sent.
        val streamlinkRequest = StreamLinkRequest(contentId, jwttoken!!, userId, ApiConstants.ANDROID)
        streamResponse(streamlinkRequest)
    }

    private fun streamResponse(streamlinkRequest: StreamLinkRequest) {
        mView?.showProgress()
        // The endpoint is passed as a full URL argument alongside the request body.
        disposable = mRestService.GetStreamLink("https://appstore.example/AppStoreAPI/content/StreamLink", streamlinkRequest).subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe({ streamLinkResponse ->
            mView?.hideProgress()
            if (streamLinkResponse.statusDescription!!.statusCode == 200) {
                mView?.getStreamResponse(streamLinkResponse)
            } else {
                // Non-200 responses go to the view whole, so it reads the status itself.
                mView?.showErrorMessage(streamLinkResponse)
            }
        }) { throwable ->
            mView?.hideProgress()
            mView?.showError(throwable)
        }
    }

    //Get Epicode all episode List //
    fun getEpicodeList(contentId: Int) {
        val userId = preferenceManager.user.id
        val jwttoken: String?
        jwttoken = if (preferenceManager.user.userTokenDetails != null) preferenceManager.user.userTokenDetails!!.jwtToken else null
        val portalId = AppConstants.PORTAL_ID.toInt()
        // Builds the same request as getContentDataList; only the response handling in EpicodeList
        // differs.
        val contentDetailRequest = ContentDetailRequest(contentId, portalId, ApiConstants.ANDROID, userId, jwttoken!!)
        EpicodeList(contentDetailRequest)
    }

    private fun EpicodeList(contentDetailRequest: ContentDetailRequest) {
        mView?.showProgress()
        disposable = mRestService.detail(contentDetailRequest).subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe({ contentDetailResponse ->
            mView?.hideProgress()
            if (contentDetailResponse.statusDescription!!.statusCode == 200) {

                // Hands over only the episodes, cast to a MutableList of episode beans for the
                // view.
                mView?.getEpicodeResponse(contentDetailResponse.contentEpisodes as MutableList<ContentDetailResponse2.contentEpisodesBean>)
            } else {
                // Failure here uses showMessage, not getNoContentResponse as in the detail lookup.
                mView?.showMessage(contentDetailResponse.statusDescription!!.statusMessage.toString() + "")
            }
        }) { throwable ->
            mView?.hideProgress()
            mView?.showError(throwable)
        }
    }

    /**
     * Does nothing if no request has been started yet.
     */
    override fun unRegister() {
        if (null != disposable) {
            disposable!!.dispose()
        }
    }

    init {
        AllEpicodeFragment = context
    }
}
