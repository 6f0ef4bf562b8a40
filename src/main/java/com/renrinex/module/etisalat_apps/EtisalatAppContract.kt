/*
 * Declares the view and presenter interfaces for the app-links screen: the view receives the list
 * of link entries, and the presenter can cancel its work.
 */
package com.renrinex.module.etisalat_apps

import com.app.etisalat.response.EtisalatAppResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object  EtisalatAppContract {

    interface View : BaseRetrofit {
        fun getEtisalatAppResponse(contentInfo: MutableList<EtisalatAppResponse.ExtLinksBean>)

    }

    interface Presenter : BaseMvpPresenter<View> {

        fun unRegister()

    }
}
