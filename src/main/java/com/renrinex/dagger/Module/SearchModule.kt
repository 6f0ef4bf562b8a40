/*
 * Builds the search presenter from the graph's RestService and SharePreferenceManager plus the
 * stored context, and a progress bar handler on that context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.Search.SearchPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class SearchModule(var context: Context?) {

    /**
     * Not scoped, so each request made to Dagger yields a fresh presenter.
     */
    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): SearchPresenter =
        SearchPresenter(
            restService,
            sharePreferenceManager, context
        )

    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(context)

}
