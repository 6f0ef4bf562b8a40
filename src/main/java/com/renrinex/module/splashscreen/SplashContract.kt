/*
 * MVP contract for the splash: a presenter adding unRegister, and a bare BaseRetrofit view.
 */
package com.renrinex.module.splashscreen

import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object SplashContract {
    interface Presenter: BaseMvpPresenter<View> {
        fun unRegister()

    }

    interface View: BaseRetrofit


}
