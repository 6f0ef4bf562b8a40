package com.renrinex.mvp.Base

interface BaseMvpPresenter<V : BaseMvpView?> {
    fun attachView(view: V)
    fun detachView()
}
