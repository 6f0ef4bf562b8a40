/*
 * Creates a ForYouPresenter and a ProgressBarHandler on each Dagger request, both tied to the
 * context this module receives.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.forYou.ForYouPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class ForYouModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): ForYouPresenter {
        // The presenter gets the graph's RestService and SharePreferenceManager alongside that
        // context.
        return ForYouPresenter(restService, sharePreferenceManager,context)
    }

    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }

}
