/*
 * Pairs a presenter and a view interface for the billing history screen. The presenter adds only
 * unRegister to BaseMvpPresenter. The view adds three callbacks, for an error message, the active
 * pack and the bill list.
 */
package com.renrinex.module.billing_history

import com.app.etisalat.response.ActivePackResponse
import com.app.etisalat.response.BillingHistoryResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object BillingHistoryContract {

  interface Presenter : BaseMvpPresenter<View> {
    fun unRegister()
  }

  interface View : BaseRetrofit {

    fun getBillingHistory(contentInfo: String)

    fun ActivePackHistory(contentInfo: ActivePackResponse)

    /**
     * The list may be empty, and implementations must handle that case as well as a filled one.
     */
    fun getBillingHistoryResponse(contentInfo: List<BillingHistoryResponse.BillHistoryListBean>)
  }
}
