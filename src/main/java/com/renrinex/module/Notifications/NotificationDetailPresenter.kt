/*
 * Marks one notification as read for the stored user by posting a NotificationDetailRequest
 * through postHistoryUpdate. notificationRead builds the request from preferences and constants,
 * and notificationReadApi runs it on the io scheduler, delivers on the main thread and reports the
 * result to the view. The single disposable field keeps the latest subscription for unRegister to
 * dispose.
 */
package com.renrinex.module.Notifications

import android.content.Context

import com.app.etisalat.request.NotificationDetailRequest
import com.app.etisalat.response.WishlistSaveResponse
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationDetailPresenter(private val mRestService: RestService, private val  preferenceManager: SharePreferenceManager, private val context: Context?) : BaseMvpPresenterImpl<NotificationDetailContract.View>(), NotificationDetailContract.Presenter {
    private var disposable: Disposable? = null

    fun notificationRead(notification_id: Int) {
        val userId = preferenceManager.user.id
        val jwttoken: String?
        jwttoken = if (preferenceManager.user.userTokenDetails != null) preferenceManager.user.userTokenDetails!!.jwtToken else null
        val portalId = AppConstants.PORTAL_ID.toInt()
      // The portal id comes first in this request, before the notification id.
      val  notificationDetailRequest = NotificationDetailRequest(portalId, notification_id, ApiConstants.ANDROID, userId, jwttoken!!)
        notificationReadApi(notificationDetailRequest)
    }

    private fun notificationReadApi(notificationDetailRequest: NotificationDetailRequest) {
        mView?.showProgress()
        disposable = mRestService.postHistoryUpdate(notificationDetailRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ contentDetailResponse: WishlistSaveResponse ->
                    mView?.hideProgress()
                    // A body status code of 200 triggers ReadSuccessful; any other code passes the
                    // server's status message to showError.
                    if (contentDetailResponse.statusDescription!!.statusCode == 200) {
                        mView?.ReadSuccessful()
                    } else {
                        mView?.showError(contentDetailResponse.statusDescription!!.statusMessage)
                    }
                }) { throwable ->
                    mView?.hideProgress()
                    // Transport failures use the throwable overload of showError rather than the
                    // message one.
                    mView?.showError(throwable)
                }
    }


    override fun validateFields(email: String, password: String) {
    }

    /**
     * Disposes the last started read request, if there is one.
     */
    override fun unRegister() {
        if (null != disposable) {
            disposable!!.dispose()
        }
    }
}
