/*
 * Builds API requests from the stored user's id and JWT token, sends them through RestService on
 * the io scheduler, and delivers each reply to the attached view on the main thread. Each public
 * method assembles a request and passes it to a private sender. The sender shows progress, hides
 * it on success or failure, sends a 200 status to the matching view callback, and sends other
 * statuses to message or error callbacks. Every sender stores its subscription in the one
 * disposable field that unRegister disposes.
 */
package com.renrinex.module.content_detail.content_download_detail

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.app.etisalat.request.ContentDetailRequest
import com.app.etisalat.request.ContentDownloadRequest
import com.app.etisalat.request.RecommendedListRequest
import com.app.etisalat.request.WishlistSaveRequest
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.HomeContentResponse
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ContentDownloadPresenter(
    private val mRestService: RestService,
    private val preferenceManager: SharePreferenceManager,
    private val contentDetailActivity: Context?
) :
    BaseMvpPresenterImpl<ContentDownloadContract.View?>(), ContentDownloadContract.Presenter {

    /**
     * Each sender overwrites this, so it holds only the subscription from the most recent request,
     * and unRegister cancels only that one.
     */
    private var disposable: Disposable? = null


    override fun unRegister() {
        if (disposable != null) disposable!!.dispose()
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. The context must be non-null, or the !! throws
     * before the activity is started.
     */
    fun PromoClick(PromoUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(PromoUrl))
        contentDetailActivity!!.startActivity(intent)
    }

    /**
     * Wraps the given wishlist entries with the stored user id, the token and the portal id. The
     * portal id comes from AppConstants.PORTAL_ID, which must parse as an integer, or toInt
     * throws.
     */
    fun saveWishListList(mContentInfo: ContentDetailResponse2.ContentDetailBean?, array: MutableList<WishlistSaveRequest.UserWishListBean>?) {
        val userId = preferenceManager.user.id
        val jwtToken = preferenceManager.user.userTokenDetails?.jwtToken


        val request = WishlistSaveRequest()
        request.jwtToken = jwtToken
        request.portalId = AppConstants.PORTAL_ID.toInt()
        request.userId = userId
        request.userWishList = array

        wishListDataList(request)
    }

    private fun wishListDataList(wishlistSaveRequest: WishlistSaveRequest) {
        mView?.showProgress()
        disposable = mRestService.wishlistSave(wishlistSaveRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mView?.hideProgress()

                // statusDescription must be non-null in every branch. Any non-200 code is
                // forwarded with its message, and that message must also be non-null for the !! to
                // pass.
                if (response.statusDescription!!.statusCode == 200)
                    mView?.wishlistResponse(response.statusDescription!!.statusMessage)
                else {
                    mView?.errorDownloadResponse(response.statusDescription!!.statusCode, response.statusDescription!!.statusMessage!!)
                }
            }, { e ->
                mView?.hideProgress()
                // Transport or parsing failures skip the status checks entirely and reach
                // showError after progress is hidden.
                mView?.showError(e)
            })
    }

    fun getContentDownloadList(id: Int) {
        val userId = preferenceManager.user.id
        val jwtToken = preferenceManager.user.userTokenDetails?.jwtToken

        // A stored token is required: a null jwtToken throws here, before any request is built or
        // sent. The literal arguments are passed unchanged on every call.
        val request = ContentDownloadRequest(id,63,ApiConstants.ANDROID,userId,jwtToken!!,"xhdpi")

        contentDownloadList(request)
    }

    private fun contentDownloadList(contentDownloadRequest: ContentDownloadRequest) {
        mView?.showProgress()
        disposable = mRestService.getContentDownload(contentDownloadRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mView?.hideProgress()
                // There are three outcomes. A 200 delivers downloadData. A 707 is forwarded as an
                // error with an empty message. Any other code shows the status text, which is
                // "null" when the message is absent, because toString is called on a nullable
                // value.
                if (response.statusDescription!!.statusCode == 200)
                    mView?.getDownloadResponse(response.downloadData)
                else if(response.statusDescription!!.statusCode ==707){
                    mView?.errorDownloadResponse(707,"")
                } else
                    mView?.showMessage(response.statusDescription!!.statusMessage.toString())
            }, { e ->
                mView?.hideProgress()
                mView?.showError(e)
            })
    }


    fun getRecommendedList(contentId:Int) {
        val userId = preferenceManager.user.id
        val jwtToken = preferenceManager.user.userTokenDetails?.jwtToken

        // Arguments are positional. Only userId, the token and contentId vary between calls, and
        // as above a missing token throws before the request is sent.
        val request = RecommendedListRequest(
            ApiConstants.ANDROID,
            userId,
            6,
            jwtToken!!,
            7,
            0,
            contentId
        )

        recommendedList(request)
    }

    private fun recommendedList(recommendedRequest: RecommendedListRequest) {
        mView?.showProgress()
        disposable = mRestService.recommendedContentdetail(recommendedRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mView?.hideProgress()

                if (response.statusDescription!!.statusCode == 200)
                    // The cast requires content to be a non-null list of ContentBean; otherwise it
                    // throws inside the success handler.
                    mView?.getRecommendedResponse(response.content as MutableList<HomeContentResponse.ContentBean>)
                else
                    mView?.showMessage(response.statusDescription!!.statusMessage.toString())
            }, { e ->
                mView?.hideProgress()
                mView?.showError(e)
            })
    }
    /**
     * After a 200 reply, the only effect on the view is hiding progress. For any other status, the
     * message text goes to getNoContentResponse.
     */
    private fun homeDataList(contentDetailRequest: ContentDetailRequest) {
        mView?.showProgress()
        disposable = mRestService.detail(contentDetailRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mView?.hideProgress()

                if (response.statusDescription!!.statusCode == 200){

                }

                else if(response.statusDescription!!.statusCode!=200)
                    mView?.getNoContentResponse(response.statusDescription!!.statusMessage.toString())
            }, { e ->
                mView?.hideProgress()
                mView?.showError(e)
            })
    }

}
