/*
 * Provides a GamesPresenter and a ProgressBarHandler per injection, each built from the context
 * handed to the module.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.games.GamesPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class GamesModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): GamesPresenter {
        // If the context given to the module is null, the presenter receives null.
        return GamesPresenter(restService, sharePreferenceManager,context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
