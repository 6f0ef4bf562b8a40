/*
 * Declares the account screen's MVP pair: view callbacks for language update, logout and
 * unsubscribe results, and a presenter with unRegister.
 */
package com.renrinex.module.Account

import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object AccountContract {

    interface View : BaseRetrofit {

        fun onSuccessfulLanguageConvert(lang:String,res:Boolean)

        fun onSuccessfulLogout(msg: String)
        fun onSuccessfullyUnSub(statusmessage: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
