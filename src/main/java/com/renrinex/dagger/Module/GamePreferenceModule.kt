/*
 * Binds PreferenceGamePresenter and ProgressBarHandler, constructing a fresh instance of either on
 * every injection and passing the module's nullable context to both.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.preferencegamefragment.PreferenceGamePresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class GamePreferenceModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): PreferenceGamePresenter {
        // Dagger must be able to supply RestService and SharePreferenceManager, as NetModule and
        // AppModule do, for this provider to resolve.
        return PreferenceGamePresenter(restService, sharePreferenceManager,context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
