/*
 * MVP contract for the splash screen whose view receives three response types: the enrichment
 * result, the MSISDN lookup and the operator header configuration, each delivered by
 * SplashScreenPresenter after its request completes.
 */
package com.renrinex.module.splashscreen

import com.app.etisalat.response.EnrichedResponse
import com.app.etisalat.response.GetMsisdnResponse
import com.app.etisalat.response.HeaderConfigResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object SplashScreenContract {
    interface Presenter: BaseMvpPresenter<View> {
        fun unRegister()

    }

    interface View: BaseRetrofit {
        fun enriched(contentinfo: EnrichedResponse)
        fun enrichedmsisdn(contentInfoRequest: GetMsisdnResponse)
        fun enrichedoperatorinfo(contentInfoRequest: HeaderConfigResponse)

    }


}
