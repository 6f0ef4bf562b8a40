/*
 * Provides only a SplashScreenPresenter, built from the graph's RestService and
 * SharePreferenceManager plus the stored nullable context. No ProgressBarHandler is provided here.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.renrinex.api.RestService
import com.renrinex.module.splashscreen.SplashScreenPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class SplashScreenModule(var context: Context?) {

    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): SplashScreenPresenter =
        SplashScreenPresenter(
            restService,
            sharePreferenceManager, context
        )
}
