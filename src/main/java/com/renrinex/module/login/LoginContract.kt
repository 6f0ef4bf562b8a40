/*
 * Defines the login screen's MVP contract. The View gets progress, success, invalid-number and
 * subscription-status callbacks, and the Presenter adds validation and unRegister for teardown.
 */
package com.renrinex.module.login

import com.app.etisalat.response.AccountDetailResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseMvpView

object LoginContract {

    interface View : BaseMvpView {
        fun showProgress()

        fun loginSuccessful()

        fun showInvalidMobileError()

        fun hideProgress()

        fun SubStatusSuccess(mUserSubscriptionListBean: AccountDetailResponse.UserSubscriptionListBean?)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun validateFields(email: String,  password: String)
        fun unRegister()
    }

}
