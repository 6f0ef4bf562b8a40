/*
 * Declares the Home screen's contract between view and presenter. Results arrive through callbacks
 * for home tab lists, home content, account details and account-update outcomes. View also
 * inherits BaseRetrofit's members, and Presenter adds field validation and an unRegister step.
 */
package com.renrinex.module.home

import com.app.etisalat.UserDetails
import com.app.etisalat.response.AccountDetailResponse
import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.response.HomeTopListResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

/**
 * Interface to contract communication between view and business logic
 * Defined List of methods for working with Home flow
 */
object HomeContract {

    interface View : BaseRetrofit {

        fun onSuccessfulHomeList(list: List<HomeTopListResponse.PageDetailsBean>)
        fun onAccountSuccess(userDetails: UserDetails?)
        /**
         * Receives the whole account response rather than a message, so the view reads the status
         * details itself.
         */
        fun showErrorMessage(accountDetailResponse: AccountDetailResponse)
        /**
         * Both update callbacks get the server's status message, which may be null.
         */
        fun onAccountUpdateSuccess(status: String?)
        fun onAccountUpdateFailure(status: String?)
        fun onSuccessfulHomeDataList(list: List<HomeContentResponse.ContentBean>)

    }

    interface Presenter : BaseMvpPresenter<HomeContract.View> {
        fun validateFields(email: String, password: String)
        fun unRegister()
    }
}
