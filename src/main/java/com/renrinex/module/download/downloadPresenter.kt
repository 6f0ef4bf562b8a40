/*
 * Download-screen presenter whose only work of its own is disposing its held Disposable when
 * unRegister is called.
 */
package com.renrinex.module.download

import android.content.Context

import com.app.elisalat.utils.PreferenceManager
import com.renrinex.api.RestService
import com.renrinex.mvp.Base.BaseMvpPresenterImpl

import io.reactivex.disposables.Disposable

class downloadPresenter(
    private val mRestService: RestService,
    private val preferenceManager: PreferenceManager,
    private val context: Context?

) : BaseMvpPresenterImpl<downloadContract.View>(), downloadContract.Presenter {

    private var disposable: Disposable? = null

    /**
     * A null disposable is skipped, so calling this before anything was subscribed does nothing.
     */
    override fun unRegister() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }
}
