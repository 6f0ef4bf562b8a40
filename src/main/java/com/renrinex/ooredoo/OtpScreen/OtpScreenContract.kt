/*
 * Defines the contract between the OTP screen and its presenter. The View receives the results of
 * pin validation, pin requests and configuration lookups, and the Presenter is bound to that View.
 */
package com.renrinex.ooredoo.OtpScreen

import com.app.etisalat.response.LoginNewResponse
import com.app.etisalat.response.ValidatePinResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object OtpScreenContract {

    interface View : BaseRetrofit   {

        fun getValidatePinResponse(validatePinResponse: ValidatePinResponse)
        fun loginSuccessfulregister();

        fun onSuccessfulsubscribeduser(transactionId: String)

        fun onSuccessfulnotsubscribeduser(transactionId: String)


        fun ConfirmationPin(message: String);

        /**
         * Receives the server's status message when a confirmation or not-subscribed pin request
         * returns any status other than 200.
         */
        fun getConfirmationHistory(contentInfo: String);

        fun ConfirmationSuccess(addressList: List<LoginNewResponse.Configuration>)

    }


    interface Presenter : BaseMvpPresenter<OtpScreenContract.View> {

        fun unRegister()

    }
}
