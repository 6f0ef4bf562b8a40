/*
 * Provides only a downloadPresenter, built from the graph's RestService and SharePreferenceManager
 * plus the stored context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.PreferenceManager
import com.renrinex.api.RestService
import com.renrinex.module.download.downloadPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class downloadModule(var context: Context?) {

    /**
     * The SharePreferenceManager bound in the graph must be a PreferenceManager, or the cast
     * throws ClassCastException when the presenter is requested.
     */
    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): downloadPresenter =
        downloadPresenter(
            restService,
            sharePreferenceManager as PreferenceManager, context
        )

}
