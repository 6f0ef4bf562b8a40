/*
 * Provides a ContentPresenter and two progress helpers, a ProgressBarHandler and a
 * ProgressBarLoaderHandler; every provider is unscoped, so each request builds a new object, and
 * all of them share the context passed to the constructor.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.app.elisalat.utils.ProgressBarLoaderHandler
import com.renrinex.api.RestService
import com.renrinex.module.content_detail.ContentPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class ContentModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): ContentPresenter {
        return ContentPresenter(restService, sharePreferenceManager,context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }

    //ProgressBarLoaderHandler
    @Provides
    fun getProgressBarLoader(): ProgressBarLoaderHandler {
        // A caller that injects both helpers gets two separate objects bound to the same context.
        return ProgressBarLoaderHandler(context)
    }
}
