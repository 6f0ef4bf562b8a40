/*
 * Declares the contract between the all-episodes screen and its presenter. It lists the callbacks
 * for episode lists, content details, stream links, missing content and stream errors, plus an
 * unRegister hook on the presenter.
 */
package com.renrinex.module.AllEpiCodeScreen

import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.StreamLinkResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object AllEpicodeContract{

    interface View : BaseRetrofit {

        fun getEpicodeResponse(contentInfo: List<ContentDetailResponse2.contentEpisodesBean>)
        fun getContentResponse(contentInfo: ContentDetailResponse2.ContentDetailBean)
        fun getStreamResponse(contentInfo: StreamLinkResponse)
        fun getNoContentResponse(contentInfo: String)
        fun showErrorMessage(portalInfo: StreamLinkResponse)


    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
