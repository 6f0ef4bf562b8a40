/*
 * Creates an ImageUploadPresenter and a ProgressBarHandler on every Dagger request, both from the
 * nullable context stored when the module is built.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.Account.ImageUpload.ImageUploadPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class ImageUploadModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): ImageUploadPresenter {
        // Reassigning context after construction changes what later presenters receive, since it
        // is read at each call.
        return ImageUploadPresenter(restService, sharePreferenceManager,context)
    }
    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
