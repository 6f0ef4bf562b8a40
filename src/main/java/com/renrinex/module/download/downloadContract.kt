/*
 * Pairs the download screen's view, which can show and hide progress, with a presenter that can be
 * unregistered.
 */
package com.renrinex.module.download

import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseMvpView

object downloadContract {


    interface View : BaseMvpView {

        fun showProgress()

        fun hideProgress()

    }

    interface Presenter : BaseMvpPresenter<View> {

        fun unRegister()

    }

}
