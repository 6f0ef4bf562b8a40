/*
 * Pairs a presenter, attached through BaseMvpPresenter and released with unRegister, with a view
 * whose three callbacks receive preference sub-items, the whole preference data bean and the
 * user's selected preference lists.
 */
package com.renrinex.module.preferencegamefragment

import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object PreferenceGameContract {
    interface Presenter : BaseMvpPresenter<View> {
         fun unRegister()
    }

    interface View : BaseRetrofit {
         fun getPreferenceDetail(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>)
         fun getPreferenceResponse(contentInfo: PreferenceScreenResponse.PreferenceDataBean)
         /**
          * Takes an ArrayList, not a List, so callers must pass that concrete type.
          */
         fun getUserSelectGameList(contentInfo: ArrayList<UserPreferenceResponse.PreferenceDataListBean>)
    }
}
