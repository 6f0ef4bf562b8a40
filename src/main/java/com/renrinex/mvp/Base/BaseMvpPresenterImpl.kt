package com.renrinex.mvp.Base

/**
 * Holds the attached view; mView is null before attachView and after detachView.
 */
open class BaseMvpPresenterImpl<V : BaseMvpView?> : BaseMvpPresenter<V> {
    /**
     * Nullable, so a callback must check it before use.
     */
    var mView: V? = null

    override fun attachView(view: V?) {
        mView = view
    }

    override fun detachView() {
        mView = null
    }
}
