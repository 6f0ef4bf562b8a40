/*
 * Declares the contract for marking a notification read: the view handles progress, an
 * invalid-mobile error and the read-success callback, while the presenter exposes field validation
 * and unRegister.
 */
package com.renrinex.module.Notifications

import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseMvpView

object NotificationDetailContract {
    interface View : BaseMvpView {
        fun hideProgress()
        fun showProgress()
        fun showInvalidMobileError()
        fun ReadSuccessful()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun validateFields(email: String, password: String)
        fun unRegister()
    }
}
