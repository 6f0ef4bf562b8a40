/*
 * Fetches one section's items for the stored user and hands them to the view. getMoreList builds a
 * MoreItemsRequest with the portal id, section id, token and user id. moreListApi sends it on an
 * io thread, handles the reply on the main thread and keeps the subscription in disposable for
 * unRegister.
 */
package com.renrinex.module.more_items

import android.content.Context
import com.app.etisalat.request.MoreItemsRequest
import com.app.etisalat.request.MoreItemsResponse
import com.renrinex.api.RestService
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MoreItemsPresenter constructor(
    private val mRestService: RestService,
    private val preferenceManager: SharePreferenceManager,
    private val context: Context?
) : BaseMvpPresenterImpl<MoreItemsContract.View>(), MoreItemsContract.Presenter {

    /**
     * Each request overwrites this field, so only the last one is disposed.
     */
    private var disposable: Disposable? = null
    /**
     * Requests the items of the section portalInfoId for the stored user.
     */
    fun getMoreList(portalInfoId: Int) {
        val user = preferenceManager.user
        // A missing token is sent as an empty string.
        moreListApi(MoreItemsRequest(portalId = AppConstants.PORTAL_ID.toInt(), portalInfoId = portalInfoId,
            jwtToken = user.userTokenDetails?.jwtToken ?: "", userId = user.id))
    }

    private fun moreListApi(moreItemsRequest: MoreItemsRequest) {
        mView?.showProgress()
        disposable = mRestService.moreList(moreItemsRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { MoreListResponse: MoreItemsResponse ->

                mView?.hideProgress()

                // Any reply shows its status message, and only 200 also passes on the
                // portletInfoList of the first portalInfo. A null portalInfo or an empty list
                // throws here, and RxJava routes that to the error consumer.
                if (MoreListResponse.statusDescription!!.statusCode == 200) {
                    mView?.showMessage(MoreListResponse.statusDescription!!.statusMessage.toString())
                    mView?.onSuccessfulMoreListContent(
                        MoreListResponse.portalInfo!!.get(0).portletInfoList as MutableList<MoreItemsResponse.PortalInfoBean.PortletInfoListBean>
                    )

                } else {
                    mView?.showMessage(MoreListResponse.statusDescription!!.statusMessage.toString())
                }

            }, Consumer<Throwable> { e ->
                mView?.hideProgress()
                mView?.showError(e)
            })
    }

    override fun validateFields(email: String, password: String) {
    }

    /**
     * Disposing cancels the pending request, so no later callback reaches the view.
     */
    override fun unRegister() {
        if (disposable!=null)
            disposable!!.dispose()
    }


}
