/*
 * Defines the contract for the games screen: the view receives a content list or an error message,
 * and the presenter adds validation and unregistering.
 */
package com.renrinex.module.games

import com.app.etisalat.response.HomeContentResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object GamesContract {
    interface View : BaseRetrofit {
        fun onSuccessfulGameList(portalInfo: List<HomeContentResponse.ContentBean>)
        fun onError(errorMessage: String)
    }

    interface Presenter : BaseMvpPresenter<GamesContract.View> {
        fun validateFields(email: String, password: String)
        fun unRegister()

    }
}
