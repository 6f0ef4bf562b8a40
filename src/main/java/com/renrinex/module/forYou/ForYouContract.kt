/*
 * Declares the MVP pair for the For You screen: the view callbacks that receive loaded home
 * content or top lists, and the presenter actions added on top of the base presenter.
 */
package com.renrinex.module.forYou

import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.response.HomeTopListResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object ForYouContract {

    interface View : BaseRetrofit {

        fun onSuccessfulHomeDataList(portalInfo: List<HomeContentResponse.ContentBean>)
        fun onSuccessfulHomeList(portalInfo: List<HomeTopListResponse.PageDetailsBean>)
    }

    interface Presenter : BaseMvpPresenter<View> {

        fun unRegister()
        fun validateFields(email: String, password: String)
    }
}
