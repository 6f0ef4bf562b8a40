/*
 * Defines the contract between the content-detail presenter and its view. The presenter side adds
 * only unRegister to the base presenter. The view side has one callback for each kind of server
 * result (detail, episodes, recommendations, stream link and download data) plus callbacks for
 * errors.
 */
package com.renrinex.module.content_detail

import com.app.etisalat.response.ContentDetailResponse
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.ContentDownloadResponse
import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.response.StreamLinkResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object ContentContract {

    interface Presenter : BaseMvpPresenter<ContentContract.View> {


        /**
         * Disposes the presenter's stored subscription so that no result arrives after the view is
         * gone.
         */
        fun unRegister()
    }

    interface View : BaseRetrofit {
        fun getRecommendedResponse(contentInfo: List<HomeContentResponse.ContentBean>)
        /**
         * Receives the server's status message when a detail request returns any status other than
         * 200.
         */
        fun getNoContentResponse(contentInfo: String)
        fun getContentResponse(contentInfo: ContentDetailResponse2.ContentDetailBean)
        fun getDetail(contentInfo: ContentDetailResponse.ContentDetailBean.ContentInfoBean)
        fun getStreamResponse(contentInfo: StreamLinkResponse)
        /**
         * The list may be null when the detail response carries no episodes.
         */
        fun getEpicodeResponse(contentInfo: MutableList<ContentDetailResponse2.contentEpisodesBean>?)
        fun getDownloadResponse(contentInfo: ContentDownloadResponse.DownloadDataBean)
        /**
         * The presenter calls this only for status 707, and always with an empty message.
         */
        fun errorDownloadResponse(errorCode: Int, message: String)
        fun showErrorMessage(portalInfo: StreamLinkResponse)
        fun showErrorMessageDownload(contentInfo: ContentDownloadResponse)
    }
}
