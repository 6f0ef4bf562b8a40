/*
 * Contract for the update-subscription screen, pairing a View that receives pack lists, OTP
 * outcomes and unsubscribe results with a Presenter that adds field validation and unRegister to
 * the base MVP presenter.
 */
package com.renrinex.module.subscriptions.update_subscription

import com.app.etisalat.response.OtpSubscriptionResponse
import com.app.etisalat.response.SubscriptionDetailResponse
import com.app.etisalat.response.SubscriptionResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object UpdateSubContract {
    interface View : BaseRetrofit {
        fun onSuccessfulSubscriptionList(portalInfo: List<SubscriptionResponse.ProductListBean?>?)
        fun onAccountDetail()
        fun onUnsuccessOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean?)
        /**
         * The productId is passed back together with the PIN details.
         */
        fun onSuccessfulOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean?, productId: Int)
        fun onSuccessfulUnsubList1(portalInfo: SubscriptionDetailResponse.StatusDescriptionBean?)
        fun onSuccessfulUnsubList(portalInfo: SubscriptionDetailResponse.StatusDescriptionBean?)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun validateFields(email: String, password: String)

        fun unRegister()
    }
}
