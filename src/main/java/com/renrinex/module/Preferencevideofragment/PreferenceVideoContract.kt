/*
 * Defines the MVP contract for the video preference screen. The view receives the preference item
 * list, the full preference data and the user's saved selections. The presenter adds unRegister to
 * the base presenter.
 */
package com.renrinex.module.Preferencevideofragment

import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object PreferenceVideoContract {

    interface View : BaseRetrofit {
        fun getPreferenceDetail(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>)
        fun getPreferenceResponse(contentInfo: PreferenceScreenResponse.PreferenceDataBean)
        fun getUserSelectVideoList(contentInfo: ArrayList<UserPreferenceResponse.PreferenceDataListBean>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
