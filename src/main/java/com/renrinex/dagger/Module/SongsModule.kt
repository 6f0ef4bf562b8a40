/*
 * Builds the songs presenter from the graph's RestService and SharePreferenceManager plus the
 * stored context, and a progress bar handler on that same context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.Song.SongsPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class SongsModule(var context: Context?) {

    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): SongsPresenter =
        SongsPresenter(
            restService,
            sharePreferenceManager, context
        )

    /**
     * Gives a new handler per injection request, sharing the presenter's context.
     */
    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(context)

}
