/*
 * Builds content-detail, download, recommendation, stream-link and episode requests from the
 * stored user's id and JWT token. It sends each request through RestService on the IO scheduler
 * and delivers the result to the attached view on the main thread. Each public get method builds a
 * request and hands it to a private method. That method shows progress, hides it when a response
 * or error arrives, and then routes by statusDescription.statusCode, with 200 going to a success
 * callback and other codes going to a message or error callback. All subscriptions share one
 * disposable field, which unRegister disposes.
 */
package com.renrinex.module.content_detail

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.app.etisalat.request.ContentDetailRequest
import com.app.etisalat.request.ContentDownloadRequest
import com.app.etisalat.request.RecommendedListRequest
import com.app.etisalat.request.StreamLinkRequest
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.ContentDownloadResponse
import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.response.StreamLinkResponse
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The nullable Context is used only by PromoClick, which requires it to be set.
 */
class ContentPresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager,
                       private val contentDetailActivity: Context?) : BaseMvpPresenterImpl<ContentContract.View>(), ContentContract.Presenter {

    /**
     * Each request overwrites this reference, so it holds only the most recent subscription, and
     * unRegister can dispose only that one.
     */
    private var disposable: Disposable? = null


    fun getContentDataList(contentId: Int) {
        val lang = preferenceManager.user.id
        val portalId = AppConstants.PORTAL_ID

        val jwtTokenDetails = preferenceManager.user.userTokenDetails

        val jwtToken = jwtTokenDetails?.jwtToken

        // The stored user must have token details with a JWT token, because a null at !! throws
        // before any request or progress indicator starts.
        val contentDetailRequest = ContentDetailRequest(contentId, portalId.toInt(), ApiConstants.ANDROID, lang, jwtToken!!)

        homeDataList(contentDetailRequest)
    }


    fun getContentDownloadList(ContentId: Int) {
        val lang = preferenceManager.user.id
        val portalId = AppConstants.PORTAL_ID

        val jwtTokenDetails = preferenceManager.user.userTokenDetails

        val jwtToken = jwtTokenDetails?.jwtToken

        // Unlike the detail request, the download request also carries a density string.
        val contentDownloadRequest = ContentDownloadRequest(ContentId, portalId.toInt(), ApiConstants.ANDROID, lang, jwtToken!!, "xhdpi")

        contentDownloadList(contentDownloadRequest)
    }

    private fun contentDownloadList(contentDownloadRequest: ContentDownloadRequest) {

        mView?.showProgress()

        // Download responses are split three ways by status code: 200, 707 and everything else.
        disposable = mRestService.getContentDownload(contentDownloadRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->

            mView?.hideProgress()

            // For 200, only the downloadData part goes to the view, while the other two branches
            // receive either a fixed code or the whole response.
            if (response.statusDescription!!.statusCode==200) {
                mView?.getDownloadResponse(response.downloadData)
            } else if (response.statusDescription!!.statusCode==707)
            {
                mView?.errorDownloadResponse(707, "")
            }else {
                mView?.showErrorMessageDownload(response)
            }

        }, { throwable ->
            mView?.hideProgress()

            // Network or parsing failures skip the status routing and go to the base view's
            // showError.
            mView?.showError(throwable)
        })
    }



    fun getRecommendedList(contentId: Int) {
        val lang = preferenceManager.user.id
        val portalId = AppConstants.PORTAL_ID

        val jwtTokenDetails = preferenceManager.user.userTokenDetails

        val jwtToken = jwtTokenDetails?.jwtToken

        val requestForRecommended = RecommendedListRequest(ApiConstants.ANDROID, lang, portalId.toInt(), jwtToken!!, 7, 0, contentId)

        recommendedList(requestForRecommended)
    }

    private fun recommendedList(recommendedRequest: RecommendedListRequest) {

        mView?.showProgress()

        disposable = mRestService.recommendedContentdetail(recommendedRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->

            mView?.hideProgress()

            if (response.statusDescription!!.statusCode==200) {
                // For a non-200 status, the server's statusMessage is shown as a plain message
                // instead of calling a dedicated callback.
                mView?.getRecommendedResponse(response.content as MutableList<HomeContentResponse.ContentBean>)
            } else {
                mView?.showMessage("${response.statusDescription!!.statusMessage}")
            }

        }, { throwable ->
            mView?.hideProgress()

            mView?.showError(throwable)
        })
    }


    /**
     * For a 200 response, one detail call fires three steps in order: the view gets the detail,
     * then the episodes, and then an analytics event is logged.
     */
    private fun homeDataList(contentDetailRequest: ContentDetailRequest) {

        mView?.showProgress()

        disposable = mRestService.detail(contentDetailRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->

            mView?.hideProgress()

            if (response.statusDescription!!.statusCode==200) {
                // contentDetail must be present in a 200 response, because it is forced non-null
                // here and again for the analytics values.
                mView?.getContentResponse(response.contentDetail!!)
                // A null contentEpisodes is passed on to the view as a null list.
                mView?.getEpicodeResponse(response.contentEpisodes as MutableList<ContentDetailResponse2.contentEpisodesBean>?)
                // Analytics uses the first APK's package name, or an empty one when there is no
                // app info or APK.
                Event.contentDetail("${contentDetailRequest.userId}","${response.contentDetail!!.contentId}","${response.contentDetail!!.creativeTitle}",response.contentDetail!!.appInfo?.apk?.firstOrNull()?.appPackage?.trim() ?: "")
            } else if (response.statusDescription!!.statusCode !=200) {
                // This condition is the exact complement of the first one, so every non-200 status
                // lands here with its status message.
                mView?.getNoContentResponse("${response.statusDescription!!.statusMessage}")
            }

        }, { throwable ->
            mView?.hideProgress()

            mView?.showError(throwable)
        })
    }


    /**
     * Unlike the other requests, the stream-link request carries no portal id.
     */
    fun getStreamList(contentId: Int) {
        val lang = preferenceManager.user.id

        val jwtTokenDetails = preferenceManager.user.userTokenDetails

        val jwtToken = jwtTokenDetails?.jwtToken

        val requestForStreamLink = StreamLinkRequest(contentId, jwtToken!!, lang, ApiConstants.ANDROID)

        streamResponse(requestForStreamLink)
    }

    private fun streamResponse(streamLinkRequest: StreamLinkRequest) {

        mView?.showProgress()

        // The endpoint address is passed to the service together with the request body.
        disposable = mRestService.GetStreamLink(
                "https://api.contentstore.example/AppStoreAPI/content/StreamLink"
                , streamLinkRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mView?.hideProgress()

                    if (response.statusDescription!!.statusCode==200) {
                        mView?.getStreamResponse(response)
                    } else {
                        // Non-200 stream responses are passed whole, so the view can read their
                        // status itself.
                        mView?.showErrorMessage(response)
                    }

                }, { throwable ->
                    mView?.hideProgress()

                    mView?.showError(throwable)
                })
    }


    /**
     * Builds the same request as getContentDataList, but the response is used only for its episode
     * list.
     */
    fun getEpicodeList(contentId: Int) {
        val lang = preferenceManager.user.id
        val portalId = AppConstants.PORTAL_ID

        val jwtTokenDetails = preferenceManager.user.userTokenDetails

        val jwtToken = jwtTokenDetails?.jwtToken

        val contentDetailRequest = ContentDetailRequest(contentId, portalId.toInt(), ApiConstants.ANDROID, lang, jwtToken!!)

        EpicodeList(contentDetailRequest)
    }


    private fun EpicodeList(contentDetailRequest: ContentDetailRequest) {

        mView?.showProgress()

        disposable = mRestService.detail(contentDetailRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->

            mView?.hideProgress()

            // No detail callback or analytics event happens here, unlike in homeDataList.
            if (response.statusDescription!!.statusCode==200) {
                mView?.getEpicodeResponse(response.contentEpisodes as MutableList<ContentDetailResponse2.contentEpisodesBean>)
            } else {
                mView?.showMessage("${response.statusDescription!!.statusMessage}")
            }

        }, { throwable ->
            mView?.hideProgress()

            mView?.showError(throwable)
        })
    }

    /**
     * Disposing an already disposed or never created subscription does nothing, so this can be
     * called more than once.
     */
    override fun unRegister() {
        disposable?.dispose()
    }

    fun PromoClick(PromoUrl: String) {
        // Opens PromoUrl with a generic view intent through the stored Context.
        contentDetailActivity!!.startActivity(Intent("android.intent.action.VIEW", Uri.parse(PromoUrl)))
    }
}
