/*
 * Defines the more-items screen's contract: the view receives the section's portlet item list, and
 * the presenter adds validateFields and unRegister to the base presenter.
 */
package com.renrinex.module.more_items

import com.app.etisalat.request.MoreItemsResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object MoreItemsContract {

    interface View : BaseRetrofit {

        fun onSuccessfulMoreListContent(portalInfo: List<MoreItemsResponse.PortalInfoBean.PortletInfoListBean>)


    }

    interface Presenter : BaseMvpPresenter<View> {

        fun validateFields(email: String, password: String)
        fun unRegister()
    }
}
