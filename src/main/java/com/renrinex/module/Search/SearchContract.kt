/*
 * Declares the search contract: the view gets metadata-search and keyword-search results through
 * separate success and failure callbacks, and the presenter adds an unRegister teardown hook.
 */
package com.renrinex.module.Search

import com.app.etisalat.response.SearchResponse
import com.app.etisalat.response.SearchWithKeyResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

class SearchContract {

    /**
     * Progress and error display come from BaseRetrofit, which SearchPresenter calls around each
     * request.
     */
    interface View : BaseRetrofit {
        fun getSearchResponse(contentInfo : SearchResponse)
        fun NoSearchResponse(contentInfo : SearchResponse)

        fun SearchWithKey_Success(contentInfo : SearchWithKeyResponse)
        fun SearchWithKey_Failure(contentInfo : SearchWithKeyResponse)



    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
