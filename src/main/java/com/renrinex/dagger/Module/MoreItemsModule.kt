/*
 * Provides a MoreItemsPresenter and a ProgressBarHandler, each recreated for every injection and
 * both built from the context the module holds.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.more_items.MoreItemsPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class MoreItemsModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): MoreItemsPresenter {
        // The context may be null; it is forwarded unchanged alongside the graph's RestService and
        // SharePreferenceManager.
        return MoreItemsPresenter(restService, sharePreferenceManager,context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
