/*
 * Builds the PreferenceVideoPresenter from the graph's RestService and SharePreferenceManager plus
 * the stored context, and a progress bar handler on that same context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.Preferencevideofragment.PreferenceVideoPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

/**
 * context is a var, so a value set after the module is built is what later providers use.
 */
@Module
class VideoPreferenceModule(var context: Context?) {

    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): PreferenceVideoPresenter =
        PreferenceVideoPresenter(
            restService,
            sharePreferenceManager, context
        )

    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(context)

}
