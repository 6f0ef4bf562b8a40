/*
 * Lets presenters report errors and messages as text, a throwable or a string resource.
 */
package com.renrinex.mvp.Base

import androidx.annotation.StringRes

interface BaseMvpView {
    fun showError(error: String?)
    fun showError(error: Throwable?)
    fun showError(@StringRes stringResId: Int)
    fun showMessage(srtResId: Int)
    fun showMessage(message: String)
}
