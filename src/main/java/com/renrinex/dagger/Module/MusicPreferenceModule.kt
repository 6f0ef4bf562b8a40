/*
 * Binds PreferenceMusicPresenter and ProgressBarHandler for Dagger, building a new one of each per
 * request from the module's nullable context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.preferencemusicfragment.PreferenceMusicPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class MusicPreferenceModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): PreferenceMusicPresenter {
        // This provider resolves only when the component can also supply RestService and
        // SharePreferenceManager, as NetModule and AppModule do.
        return PreferenceMusicPresenter(restService, sharePreferenceManager,context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
