/*
 * Builds the WishListPresenter from the graph's RestService and SharePreferenceManager plus the
 * stored context, and a progress bar handler on that same context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.WishListVideoScreen.WishListPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class WishListModule(var context: Context?) {

    /**
     * Unscoped, so each injection request gets a fresh presenter sharing this module's context.
     */
    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): WishListPresenter =
        WishListPresenter(
            restService,
            sharePreferenceManager, context
        )

    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(context)

}
