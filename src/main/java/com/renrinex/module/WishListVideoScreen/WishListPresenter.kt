/*
 * Loads the signed-in user's wish list and delivers it to the attached view. getWishlistHistory
 * builds a request from the stored user id and token plus constant platform and portal values.
 * getWishlistResponse runs the call on an IO thread and reports back on the main thread. The
 * latest subscription is held so unRegister can cancel it.
 */
package com.renrinex.module.WishListVideoScreen

import android.content.Context
import com.app.etisalat.request.WishListRequest
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WishListPresenter constructor(
    private val mRestService: RestService,
    private val preferenceManager: SharePreferenceManager,
    private val context: Context?
) : BaseMvpPresenterImpl<WishListContract.View>(), WishListContract.Presenter {

    private var disposable: Disposable? = null
    override fun unRegister() {
        disposable?.dispose()
    }
    /**
     * Unlike getHomeDataList in SongsPresenter, a missing token is sent as an empty string instead
     * of throwing.
     */
    fun getWishlistHistory(){
        getWishlistResponse(
            WishListRequest(
                ApiConstants.ANDROID,
               preferenceManager.user.id,
                AppConstants.PORTAL_ID.toInt(),
                preferenceManager.user.userTokenDetails?.jwtToken?:""

           )
              )
    }
    fun getWishlistResponse(wishListRequest: WishListRequest) {
        mView?.showProgress()
        disposable =
            mRestService.wishlisthistory(wishListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        mView?.hideProgress()
                        // Any delivered response counts as success, because no status code is
                        // checked. If userWishList is null, the !! below throws after onSuccessful
                        // and the event have already fired, and RxJava passes that exception to
                        // the error lambda.
                        mView?.onSuccessful()
                        Event.bottomNavigationWishllist(wishListRequest.userId.toString())
                        mView?.getwishlist(response.userWishList!!)
                    },
                    { error ->
                        mView?.hideProgress()
                        // Failures only hide progress and pass the throwable to showError.
                        mView?.showError(error)
                    }
                )
    }
}
