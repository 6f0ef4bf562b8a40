/*
 * Declares the contract between a register screen's view and presenter. The view receives
 * callbacks carrying config, pack, PIN and subscription results, and the presenter, typed to that
 * view through BaseMvpPresenter, adds only unRegister.
 */
package com.renrinex.ooredoo.RegisterScreen

import com.app.etisalat.response.ConfigAppResponse
import com.app.etisalat.response.LoginNewResponse
import com.app.etisalat.response.PushPinNotSubscriptedResponse
import com.app.etisalat.response.PushPinResponse
import com.app.etisalat.response.ValidatePinResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object RegisterScreenContract {

    /**
     * Each callback receives an already-parsed value, and implementers must also satisfy whatever
     * BaseRetrofit declares.
     */
    interface View : BaseRetrofit {
        fun showConfig(contentInfo: List<ConfigAppResponse.CountryConfig>)
        /**
         * Reports the failure as an Int, not as a response object like showConfig.
         */
        fun showConfigPackError(contentInfo: Int)
        fun getLoginErrorCode(contentInfo: PushPinNotSubscriptedResponse)
        fun getLoginCode(contentInfo: PushPinResponse)
        fun getValidatePinResponse(contentInfo: ValidatePinResponse)
        fun getConfigPack(contentInfo: List<ConfigAppResponse.CountryConfig>)
        fun getpacks(packslist: List<LoginNewResponse.Pack>)
        fun onSucceddfullynotsuer(contentInfo: PushPinNotSubscriptedResponse)
        fun onSuccessfulnotsubscribeduser(transactionId: String)
        fun onSuccessfulsubscribeduser(transactionId: String)
        fun directsubuser(contentInfo: ValidatePinResponse)
        fun onSuccessfulnotsubscribedsubscription(subscription: String)
        fun loginSuccessfulregister()
        fun checksub(contentInfo: String)
        fun onSuccessfulnotsubscribedbilling(billinglog: String)
        fun ConfirmationSuccess(configurations: List<LoginNewResponse.Configuration>)
        fun ConfirmationPin(contentInfo: String)
        fun getConfirmationHistory(contentInfo: String)
        /**
         * Carries no argument, so any message text must come from the view itself.
         */
        fun showInvalidMobileError()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
