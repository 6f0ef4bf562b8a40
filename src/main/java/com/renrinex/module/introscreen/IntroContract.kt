/*
 * Groups the intro screen's presenter and view interfaces, so the presenter can report enrich and
 * login outcomes back through the view callbacks.
 */
package com.renrinex.module.introscreen

import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object IntroContract {
    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
        fun validateFields(email: String, password: String)
    }

    interface View : BaseRetrofit {
        fun onSuccessfulEnrichedApi()
        fun onSuccessfulLoginApi(msisdn :String)
        fun onEnrichRequestFailure(msisdn : String)
    }
}
