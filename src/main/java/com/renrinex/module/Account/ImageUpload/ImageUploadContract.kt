/*
 * Declares the view and presenter contract for uploading a profile image; on success the view
 * receives the uploaded image path.
 */
package com.renrinex.module.Account.ImageUpload

import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object ImageUploadContract {
    interface View : BaseRetrofit {

        fun onSuccessfulUpload(path: String?)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
        fun validateFields(email: String, password: String)
    }
}
