/*
 * Defines the MVP contract for an OTP verification screen, pairing a View of progress, OTP and
 * subscription callbacks with a Presenter typed to that View.
 */
package com.renrinex.module.otpverify

import com.app.etisalat.StatusDescription
import com.app.etisalat.response.OtpSubscriptionResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseMvpView
import java.security.NoSuchAlgorithmException

object OtpVerifyContract {

    interface View : BaseMvpView {

        /**
         * The status is nullable, so implementations must handle a missing description.
         */
        fun ErrorSub(statusDescription: StatusDescription?)

        fun SuccessfulSub()
        fun showProgress()
        /**
         * Java callers must catch or declare NoSuchAlgorithmException when calling this.
         */
        @Throws(NoSuchAlgorithmException::class)
        fun accountDetailSuccessful()
        fun hideProgress()
        fun OtpVerifySuccessful()
        fun showInvalidOtpError()
        fun confirmSubscriptionOTPSuccess(message: String)
        fun confirmSubscriptionOTPFailure(message: String)
        /**
         * The bean may be null even on success.
         */
        fun onSuccessfulOtpRequest(userPinSubscription: OtpSubscriptionResponse.UserPinSubscriptionBean?)
        fun resendSuccess()
    }

    interface Presenter : BaseMvpPresenter<OtpVerifyContract.View> {

        fun validateFields(email: String, password: String)

        fun unRegister()
    }


}
