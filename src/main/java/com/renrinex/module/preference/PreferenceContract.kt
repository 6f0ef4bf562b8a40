/*
 * Declares what the preference screen's presenter and view must do: the presenter validates fields
 * and unregisters, and the view toggles progress and receives the parsed preference lists.
 */
package com.renrinex.module.preference

import com.app.etisalat.ItemType
import com.app.etisalat.SubItemType
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseMvpView

object PreferenceContract {
    interface Presenter : BaseMvpPresenter<View> {
        fun validateFields(email: String, password: String)
        fun unRegister()
    }

    interface View : BaseMvpView {
        fun showProgress()
        fun hideProgress()
        fun preferenceSuccessful(mainpreferenceArray: ArrayList<String>, subpreferenceArray: ArrayList<List<SubItemType>>?, itemTypeList: List<ItemType>)
    }
}
