/*
 * Declares the MVP pairing for content download: the View receives content details, a recommended
 * list, wishlist replies, download data, no-content messages and error codes, and the Presenter
 * adds an unRegister step to the base presenter.
 */
package com.renrinex.module.content_detail.content_download_detail

import com.app.etisalat.response.ContentDetailResponse
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.ContentDownloadResponse
import com.app.etisalat.response.HomeContentResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object ContentDownloadContract {
    interface View : BaseRetrofit {
         fun getContentResponse(contentInfo: ContentDetailResponse2.ContentDetailBean?)
         fun getDetail(contentInfo: ContentDetailResponse.ContentDetailBean.ContentInfoBean?)
         fun getRecommendedResponse(contentInfo: MutableList<HomeContentResponse.ContentBean>)
         fun wishlistResponse(contentInfo: String?)
         fun getDownloadResponse(downloadDataBean: ContentDownloadResponse.DownloadDataBean?)
         fun getNoContentResponse(contentInfo: String)
         /**
          * The presenter calls this with a non-200 wishlist status code and its message, or with
          * code 707 and an empty message for a download request.
          */
         fun errorDownloadResponse(errorCode: Int, message: String)

    }

    interface Presenter : BaseMvpPresenter<View?> {
        fun unRegister()
    }
}
