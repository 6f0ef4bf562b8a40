/*
 * Groups the view and presenter interfaces for the subscription detail screen in one object. The
 * view, which also extends BaseRetrofit, takes the presenter's results: a product list, two
 * callbacks carrying a status description, OTP success with a product id or OTP failure, and an
 * account detail notice. The presenter offers field validation and unRegister.
 */
package com.renrinex.module.subscriptions

import com.app.etisalat.response.OtpSubscriptionResponse
import com.app.etisalat.response.SubscriptionDetailResponse
import com.app.etisalat.response.SubscriptionResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object SubscriptionDetailContract {
    interface View : BaseRetrofit {
        fun onSuccessfulSubscriptionList(portalInfo: List<SubscriptionResponse.ProductListBean>)
        fun onSuccessfulUnsubList(portalInfo: SubscriptionDetailResponse.StatusDescriptionBean)
        fun onSuccessfulUnsubList1(portalInfo: SubscriptionDetailResponse.StatusDescriptionBean)
        fun onSuccessfulOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean,productId:Int)
        fun onUnsuccessOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean)
        fun onAccountDetail()
    }
    interface Presenter : BaseMvpPresenter<SubscriptionDetailContract.View> {
        fun validateFields(email: String, password: String)
        fun unRegister()

    }
}
