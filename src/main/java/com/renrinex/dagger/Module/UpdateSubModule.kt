/*
 * Builds the UpdateSubPresenter from the graph's RestService and SharePreferenceManager plus the
 * stored context, and a progress bar handler on that same context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.subscriptions.update_subscription.UpdateSubPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class UpdateSubModule(var context: Context?) {

    /**
     * Context may be null here; it is handed to the presenter as is.
     */
    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): UpdateSubPresenter =
        UpdateSubPresenter(
            restService,
            sharePreferenceManager, context
        )

    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(context)
}
