/*
 * Provides a BillingHistoryPresenter and a ProgressBarHandler from the context given at
 * construction; both are recreated for every injection since neither provider carries a scope.
 */
package com.renrinex.dagger.Module

import android.content.Context
import android.os.Build

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.billing_history.BillingHistoryPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class BillingHistoryModule(var context: Context?) {
    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): BillingHistoryPresenter {
        return BillingHistoryPresenter(restService, sharePreferenceManager,context)
    }

    //ProgressBarHandler
    @Provides
    fun getProgressBar(): ProgressBarHandler {
        // The handler is built only when the device runs Lollipop or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ProgressBarHandler(context)
        } else {
            TODO("VERSION.SDK_INT < LOLLIPOP")
        }
    }
}
