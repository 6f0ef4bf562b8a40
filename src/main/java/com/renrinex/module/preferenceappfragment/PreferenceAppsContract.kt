/*
 * Declares the contract for the preferred-apps fragment: the presenter can be unregistered, and
 * the view, based on BaseRetrofit, receives a list of sub-items, the whole preference data and the
 * user's saved selections.
 */
package com.renrinex.module.preferenceappfragment

import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object PreferenceAppsContract {
    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }

    interface View : BaseRetrofit {
        fun getPreferenceDetail(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>)
        fun getPreferenceResponse(contentInfo: PreferenceScreenResponse.PreferenceDataBean)
        fun getUserSelectAppsList(contentInfo: ArrayList<UserPreferenceResponse.PreferenceDataListBean>)
    }

}
