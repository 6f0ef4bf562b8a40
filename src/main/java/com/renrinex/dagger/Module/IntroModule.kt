/*
 * Provides an IntroPresenter and a ProgressBarHandler, each newly constructed per injection from
 * the context supplied to this module.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.introscreen.IntroPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class IntroModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): IntroPresenter {
        // RestService and SharePreferenceManager arrive from other providers, such as NetModule
        // and AppModule.
        return IntroPresenter(restService, sharePreferenceManager,context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
