/*
 * Declares the view and presenter contracts for the apps list, where a loaded content list comes
 * back through the view's success callback or an error message through onError.
 */
package com.renrinex.module.apps

import com.app.etisalat.response.HomeContentResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object AppsContract {
    interface View : BaseRetrofit {
        fun onSuccessfulAppsList(portalInfo: List<HomeContentResponse.ContentBean>)
        fun onError(errormessage: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun validateFields(email: String, password: String)
        fun unRegister()
    }
}
