/*
 * Provides an AllEpicodePresenter, a ProgressBarHandler and a ProgressBarLoaderHandler, each built
 * anew per request because none of the providers is scoped; all three receive the one nullable
 * context held by the module.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.app.elisalat.utils.ProgressBarLoaderHandler
import com.renrinex.api.RestService
import com.renrinex.module.AllEpiCodeScreen.AllEpicodePresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class AllEpisodeModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): AllEpicodePresenter {
        // RestService and SharePreferenceManager come from the graph, such as the singletons
        // NetModule and AppModule declare.
        return AllEpicodePresenter(restService, sharePreferenceManager, context)
    }

    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }

    //ProgressBarLoaderHandler
    @Provides
    fun getProgressBarLoader(): ProgressBarLoaderHandler {
        return ProgressBarLoaderHandler(context)
    }

}
