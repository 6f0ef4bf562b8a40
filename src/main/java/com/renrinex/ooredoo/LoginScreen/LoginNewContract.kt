/*
 * Declares the login screen's MVP contract. The View gets callbacks for PIN push, PIN validation,
 * subscription status and confirmation results, and the Presenter adds only unRegister to the base
 * presenter.
 */
package com.renrinex.ooredoo.LoginScreen

import com.app.etisalat.response.LoginNewResponse
import com.app.etisalat.response.ValidatePinResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object LoginNewContract {

    interface View : BaseRetrofit {
        fun loginSuccessful()
        fun showInvalidMobileError()
        fun getValidatePinResponse(validatePinResponse: ValidatePinResponse)
        fun onSuccessfulsubscribeduser(transactionId: String)
        fun enriched(transactionId: String)

        /**
         * Receives the subscription status already converted to a String.
         */
        fun checksub(response: String)
        fun ConfirmationSuccess(configurations: List<LoginNewResponse.Configuration>)
        fun getConfirmationHistory(contentInfo: String)

    }

    interface Presenter : BaseMvpPresenter<View> {

        fun unRegister()
    }

}
