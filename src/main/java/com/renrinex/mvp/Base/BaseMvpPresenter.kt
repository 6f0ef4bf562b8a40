package com.renrinex.mvp.Base

/**
 * V may be nullable: some presenters are declared over View? and others over View.
 */
interface BaseMvpPresenter<V : BaseMvpView?> {
    /**
     * The view may be null even when V itself is not nullable.
     */
    fun attachView(view: V?)
    fun detachView()
}
