/*
 * Supplies ContentDownloadPresenter and ProgressBarHandler to Dagger, creating a new one of each
 * per request and feeding both the module's nullable context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.content_detail.content_download_detail.ContentDownloadPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class ContentDownloadModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): ContentDownloadPresenter {
        // RestService and SharePreferenceManager are not built here; Dagger resolves them from
        // other modules, such as NetModule and AppModule.
        return ContentDownloadPresenter(restService, sharePreferenceManager, context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
