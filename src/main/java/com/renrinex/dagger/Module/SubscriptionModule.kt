/*
 * Builds the SubscriptionsPresenter from the graph's RestService and SharePreferenceManager plus
 * the stored context, and a progress bar handler on that same context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.subscriptions.SubscriptionsPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class SubscriptionModule(var context: Context?) {

    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): SubscriptionsPresenter =
        SubscriptionsPresenter(
            restService, sharePreferenceManager, context
        )

    /**
     * Gets the same context as the presenter, read when this is called.
     */
    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(context)
}
