/*
 * Builds the notification detail presenter from the graph's RestService and SharePreferenceManager
 * plus the context passed in, and a progress bar handler on that same context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.Notifications.NotificationDetailPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class NotificationDetailModule(var context: Context?) {

    /**
     * Unscoped, so each injection request gets a new presenter that reads context as it is at that
     * moment.
     */
    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): NotificationDetailPresenter =
        NotificationDetailPresenter(
            restService,
            sharePreferenceManager, context
        )

    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(context)

}
