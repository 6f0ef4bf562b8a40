/*
 * Presenter for SplashContract that receives a RestService, a preference manager and a nullable
 * context through its constructor; unRegister has an empty body and no requests are made here.
 */
package com.renrinex.module.splashscreen

import android.content.Context

import com.renrinex.api.RestService
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.disposables.Disposable

class SplashPresenter (private val mRestService: RestService,
                                    private val preferenceManager: SharePreferenceManager,
                                    private val context: Context?) :BaseMvpPresenterImpl<SplashContract.View>(),SplashContract.Presenter {
    private var disposable : Disposable? = null
    override fun unRegister() {
    }

}
