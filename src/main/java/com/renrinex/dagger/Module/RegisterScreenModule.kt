/*
 * Supplies the registration screen's presenter and a progress bar handler tied to the
 * Registerscreen. The presenter is built from the graph's RestService and SharePreferenceManager,
 * plus both the nullable context and the Registerscreen instance.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.ooredoo.RegisterScreen.RegisterScreenPresenter
import com.renrinex.ooredoo.RegisterScreen.Registerscreen
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class RegisterScreenModule(var context: Context?, private val registerscreen: Registerscreen) {

    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): RegisterScreenPresenter =
        RegisterScreenPresenter(
            restService,
            sharePreferenceManager,
            context,
            registerscreen
        )

    /**
     * Built on registerscreen, so the value of context has no effect here.
     */
    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(registerscreen)
}
