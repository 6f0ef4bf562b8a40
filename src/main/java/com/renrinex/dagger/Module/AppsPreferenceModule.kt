/*
 * Binds PreferenceAppsPresenter and ProgressBarHandler for Dagger; both are unscoped, so every
 * injection point gets its own instance built from the module's context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.preferenceappfragment.PreferenceAppsPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class AppsPreferenceModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): PreferenceAppsPresenter {
        // The first two arguments come from the graph, such as the NetModule and AppModule
        // singletons.
        return PreferenceAppsPresenter(restService, sharePreferenceManager,context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
