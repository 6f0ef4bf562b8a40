/*
 * Hands the single LoginActivity given at construction to both the LoginPresenter and the
 * ProgressBarHandler in place of a separate context; each provider builds a new object per
 * request.
 */
package com.renrinex.dagger.Module

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.login.LoginActivity
import com.renrinex.module.login.LoginPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

/**
 * The activity is private, so unlike the context-based modules it cannot be reassigned from
 * outside.
 */
@Module
class LoginModule(private var loginActivity: LoginActivity) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): LoginPresenter {
        return LoginPresenter(restService, sharePreferenceManager,loginActivity)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(loginActivity)
    }
}
