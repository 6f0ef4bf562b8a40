/*
 * Supplies the OTP verification screen's Dagger dependencies: a presenter built from the injected
 * RestService and SharePreferenceManager, and a progress bar handler, both bound to the activity
 * given to the constructor.
 */
package com.renrinex.module.dashboard

import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.api.RestService
import com.renrinex.module.otpverify.OtpVerifyActivity
import com.renrinex.module.otpverify.OtpVerifyPresenter
import com.renrinex.sharepreference.SharePreferenceManager
import dagger.Module
import dagger.Provides

/**
 * Each module instance is tied to one OtpVerifyActivity, so both provided objects refer to that
 * same screen.
 */
@Module
class OtpVerifyModule(private var otpVerifyActivity: OtpVerifyActivity) {

    @Provides
    fun getPresenter(restService: RestService, sharePreferenceManager: SharePreferenceManager): OtpVerifyPresenter {
        return OtpVerifyPresenter(restService, sharePreferenceManager, otpVerifyActivity)
    }

    @Provides
    fun getProgressBar(): ProgressBarHandler {
        return ProgressBarHandler(otpVerifyActivity)
    }
}
