/*
 * Fetches the notification history through the REST service and hands the outcome to the attached
 * view. notificationhistory builds the request from the stored user and token. The second method
 * then shows progress, runs the call on the IO scheduler and handles the reply on the main thread.
 * Only the latest subscription is kept, so unRegister disposes only that one.
 */
package com.renrinex.module.Notifications

import android.content.Context

import com.app.etisalat.request.NotificationHistoryRequest
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationPresenter(
        private val mRestService: RestService,
        private val preferenceManager: SharePreferenceManager,
        private val context: Context?
) : BaseMvpPresenterImpl<NotificationContract.View>(), NotificationContract.Presenter {

    private var disposable: Disposable? = null

    override fun unRegister() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    fun notificationhistory() {
        val userId = preferenceManager.user.id
        // userTokenDetails!! throws when the stored user has no token details, while a null JWT is
        // sent as an empty string.
        val accessid2 = preferenceManager.user.userTokenDetails!!.jwtToken ?: ""
        val mNotificationHistoryRequest = NotificationHistoryRequest(ApiConstants.ANDROID, userId,6,accessid2,10,0)
        NotificationHistoryResponse(mNotificationHistoryRequest)
    }
    fun NotificationHistoryResponse(notificationHistoryRequest: NotificationHistoryRequest) {
        mView?.showProgress()
        disposable =
                mRestService.notificationhistory(notificationHistoryRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { t ->
                                    mView?.hideProgress()
                                    // Only status 200 counts as success. In that case the
                                    // analytics event is logged with the user id, and onSuccessful
                                    // is called before the list is passed on. Any other code goes
                                    // to getNotificationHistory. The !! calls throw if the status
                                    // description or the list is missing.
                                    if(t?.statusDescription!!.statusCode== 200)
                                    {
                                        Event.bottomNavigationNotification(notificationHistoryRequest.userId.toString())

                                        mView?.onSuccessful()
                                        mView?.getNotificationHistoryResponse(t?.notifications!!)
                                    }
                                    else
                                    {
                                        mView?.getNotificationHistory(t?.statusDescription!!)
                                    }

                                },
                                {
                                    t -> mView?.hideProgress()
                                    mView?.showError(t)
                                })
    }
}
