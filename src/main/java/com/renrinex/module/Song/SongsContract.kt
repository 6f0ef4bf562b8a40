/*
 * Declares the song-list contract: the view receives content beans or an error message, and the
 * presenter exposes email/password validation and unRegister.
 */
package com.renrinex.module.Song

import com.app.etisalat.response.HomeContentResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object SongsContract {
    interface View : BaseRetrofit {
        fun onSuccessfulMusicList(portalInfo: List<HomeContentResponse.ContentBean>)
        fun onError(message: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun validateFields(email: String, password: String)
        fun unRegister()
    }
}
