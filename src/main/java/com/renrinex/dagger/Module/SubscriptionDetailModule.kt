/*
 * Builds the subscription detail presenter from the graph's RestService and SharePreferenceManager
 * plus the stored context, and a progress bar handler on that same context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.subscriptions.SubscriptionDetailPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class SubscriptionDetailModule(var context: Context?) {

    /**
     * Unscoped, so each injection request runs this again and reads context as it is then.
     */
    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): SubscriptionDetailPresenter =
        SubscriptionDetailPresenter(
            restService,
            sharePreferenceManager, context
        )

    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(context)

}
