package com.renrinex.mvp.Base

/**
 * View side of a screen that waits on a network call.
 */
interface BaseRetrofit : BaseMvpView {
    /**
     * Screens here either drive a progress bar or do nothing.
     */
    fun showProgress()
    fun hideProgress()
    fun onSuccessful()
}
