/*
 * Declares the callbacks a subscription list screen receives and the presenter methods it calls,
 * grouped under one object so View and Presenter share a namespace.
 */
package com.renrinex.module.subscriptions

import com.app.etisalat.response.OtpSubscriptionResponse
import com.app.etisalat.response.SubscriptionResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object SubscriptionsContract {

    interface View : BaseRetrofit {
        fun onSuccessfulSubscriptionList(portalInfo: List<SubscriptionResponse.ProductListBean>?)
        /**
         * This method is overloaded: one form takes no arguments, and the other carries the PIN
         * data and the product id.
         */
        fun onSuccessfulOtpRequest()
        fun onSuccessfulOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean?,productId:Int)
        fun onUnsuccessOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean?)
    }


    interface Presenter : BaseMvpPresenter<View> {
        fun validateFields(email: String, password: String)
        fun unRegister()
    }

}
