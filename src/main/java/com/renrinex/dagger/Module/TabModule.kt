/*
 * Provides only a TabPresenter, built from the graph's RestService and SharePreferenceManager and
 * a context that must not be null.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.renrinex.api.RestService
import com.renrinex.module.home.TabPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class TabModule(var context: Context?) {

    /**
     * context!! throws NullPointerException at injection time if context is null.
     */
    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): TabPresenter =
        TabPresenter(restService, sharePreferenceManager, context!!)

}
