package com.renrinex.module.home

import com.app.etisalat.Header
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseMvpView

/**
 * Interface to contract communication between view and business logic
 * Defined List of methods for working with Tab flow
 */
object TabContract {

    /**
     * Screen side of the Tab flow, covering login and enrichment results plus the header and menu
     * language lists.
     */
    interface View : BaseMvpView {

        fun Notify(listHeader: List<Header>?)
        fun onSuccessfulLoginApi(msisdn: String?)
        fun onSuccessfulEnrichedApi()
        /**
         * Called with the msisdn so the screen can retry or report which number failed.
         */
        fun onEnrichRequestFailure( msisdn: String?)
        fun showProgress()
        fun hideProgress()
        fun getMenuLanguage(listHeader: List<String?>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
