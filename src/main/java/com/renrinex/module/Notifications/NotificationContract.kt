/*
 * Declares the contract for notification history: the view receives either the list of
 * notifications or the status description, and the presenter can release its work through
 * unRegister.
 */
package com.renrinex.module.Notifications

import com.app.etisalat.response.NotificationHistoryResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object NotificationContract {
    interface View : BaseRetrofit {
        fun getNotificationHistoryResponse(contentInfo: List<NotificationHistoryResponse.NotificationsBean>)
        fun getNotificationHistory(contentInfo: NotificationHistoryResponse.StatusDescriptionBean)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
