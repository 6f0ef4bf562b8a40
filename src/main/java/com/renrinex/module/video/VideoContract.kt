/*
 * Pairs a view interface, which receives either a mutable list of content items or an error
 * string, with a presenter interface typed to that view.
 */
package com.renrinex.module.video

import com.app.etisalat.response.HomeContentResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object VideoContract {

    interface View : BaseRetrofit {
        fun onSuccessfulVideoList(portalInfo: MutableList<HomeContentResponse.ContentBean>)
        fun onError(error: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun validateFields(email: String, password: String)
        fun unRegister()
    }

}
