/*
 * Gives Dagger an EtisalatAppPresenter and a ProgressBarHandler, both built per injection from the
 * context stored in the module.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.etisalat_apps.EtisalatAppPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class EtisalatAppModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): EtisalatAppPresenter {
        // Because context is a var, the value used here is whatever the property holds at the
        // moment Dagger calls this provider.
        return EtisalatAppPresenter(restService, sharePreferenceManager, context)
    }

    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(context)
    }
}
