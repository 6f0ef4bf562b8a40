/*
 * Supplies the preference options screen with a presenter and a progress bar handler. Both are
 * built on the one PreferenceOptionsActivity given to the constructor, with RestService and
 * SharePreferenceManager taken from the graph.
 */
package com.renrinex.dagger.Module

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.preference.PreferenceOptionsActivity
import com.renrinex.module.preference.PreferencePresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class PreferenceModule(private val preferenceoptionsActivity: PreferenceOptionsActivity) {

    /**
     * There is no context parameter, so the activity itself is what the presenter receives.
     */
    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): PreferencePresenter = PreferencePresenter(
        restService,
        sharePreferenceManager,
        preferenceoptionsActivity
    )
    @Provides
    fun getProgressBar() : ProgressBarHandler = ProgressBarHandler(preferenceoptionsActivity)
}
