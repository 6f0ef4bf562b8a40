/*
 * Supplies the OTP screen's presenter and progress bar handler. The presenter gets both the
 * context and the OtpScreen instance, while the handler is built on the OtpScreen rather than on
 * context.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.ooredoo.OtpScreen.OtpScreen
import com.renrinex.ooredoo.OtpScreen.OtpScreenPresenter
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

@Module
class OtpScreenModule(var context: Context?, private val otpScreen: OtpScreen) {

    @Provides
    fun getPresenter(
        restService: RestService,
        sharePreferenceManager: SharePreferenceManager
    ): OtpScreenPresenter =
        OtpScreenPresenter(restService, sharePreferenceManager, context, otpScreen)


    /**
     * A null context therefore has no effect on the progress bar handler.
     */
    @Provides
    fun getProgressBar(): ProgressBarHandler = ProgressBarHandler(otpScreen)

}
