/*
 * Takes both a nullable context and a LoginScreen; the presenter receives both, while the
 * ProgressBarHandler is built from the LoginScreen rather than the context. Both providers are
 * unscoped.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.ooredoo.LoginScreen.LoginNewPresenter
import com.renrinex.ooredoo.LoginScreen.LoginScreen
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class LoginNewModule(var context: Context?,private var loginScreen: LoginScreen) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): LoginNewPresenter {
        return LoginNewPresenter(restService, sharePreferenceManager,context,loginScreen)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        // Passing loginScreen here means a null context never reaches the handler.
        return ProgressBarHandler(loginScreen)
    }
}
