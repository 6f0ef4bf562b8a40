package com.renrinex.module.preferencemusicfragment

import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object PreferenceMusicContract {

    /**
     * View is the generic interface that is used for updating UI specific element.
     */
    interface View : BaseRetrofit {
        /**
         * Receives the whole preference screen data for one request.
         */
        fun getPreferenceResponse(contentInfo: PreferenceScreenResponse.PreferenceDataBean)
        /**
         * Supplies the sub-items that fill the selectable music list.
         */
        fun getPreferenceDetail(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>)
        /**
         * Supplies the preferences the user has already saved, used to mark items as selected.
         */
        fun getUserSelectMusicList(contentInfo: ArrayList<UserPreferenceResponse.PreferenceDataListBean>)

    }

    /**
     * A presenter that is responsible for doing all the logic and update the view accordingly
     */

    interface Presenter: BaseMvpPresenter<View> {
        fun unRegister()
    }

}
