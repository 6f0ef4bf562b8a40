/*
 * Builds a profile image upload request from the stored user's id and token and sends it through
 * the REST service on an IO thread. The result is reported to the attached view on the main
 * thread. imgUploadRequest assembles the request and passes it to uploadImage, which stores the
 * subscription in disposable so that unRegister can cancel it. The view gets showProgress before
 * the call and hideProgress on both the success and the error path.
 */
package com.renrinex.module.Account.ImageUpload

import android.content.Context

import com.app.etisalat.request.ImageUploadRequest
import com.app.etisalat.response.ImageUploadResponse
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ImageUploadPresenter(private val mRestService: RestService,
                           private val preferenceManager: SharePreferenceManager,
                           private val context: Context?) : BaseMvpPresenterImpl<ImageUploadContract.View>(), ImageUploadContract.Presenter {

    /**
     * Holds only the latest upload subscription. A second upload replaces it without disposing the
     * first, so unRegister cancels only the newest one.
     */
    private var disposable: Disposable? = null

    override fun validateFields(email: String, password: String) {
        TODO("not implemented")
    }

    override fun unRegister() {
        if (disposable != null)
            disposable!!.dispose()
    }

    fun imgUploadRequest(imageSelectActivity: ImageSelectActivity, imageDatabase64: String) {

        val id = preferenceManager.user.id
        val userTokenDetails = preferenceManager.user.userTokenDetails
        val s = userTokenDetails?.jwtToken
        // The jwt token is asserted non-null, so a stored user with no token details throws here
        // before any request is built or sent.
        val imgRequest = ImageUploadRequest(imageDatabase64, AppConstants.PORTAL_ID.toInt(), ApiConstants.ANDROID, id, s!!)
        uploadImage(imgRequest)

    }

    fun uploadImage(imgRequest: ImageUploadRequest) {

        mView?.showProgress()

        disposable = mRestService.uploadImage(imgRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : Consumer<ImageUploadResponse> {
                            override fun accept(response: ImageUploadResponse) {
                                mView?.hideProgress()

                                // A status of 200 passes the account detail's profile image to the
                                // view. Any other code except 402 goes to showError with the
                                // status message.
                                if (response.statusDescription!!.statusCode == 200) {
                                    mView?.onSuccessfulUpload(response.userAccountDetail!!.profileImage)

                                } else if (response.statusDescription!!.statusCode != 402) {
                                    // a 402 status is not reported to the view
                                    mView?.showError(response.statusDescription!!.statusMessage)

                                }
                            }
                        },
                        object : Consumer<Throwable> {
                            // Network or parsing failures still hide the progress indicator before
                            // the throwable is passed to showError.
                            override fun accept(e: Throwable) {
                                mView?.hideProgress()

                                mView?.showError(e)
                            }
                        }
                )
    }

}
