/*
 * Subcomponent created by AppComponent.plus(OtpVerifyModule) that fills OtpVerifyActivity's
 * @Inject fields; scoped objects are kept per instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.ModuleScope
import com.renrinex.module.dashboard.OtpVerifyModule
import com.renrinex.module.otpverify.OtpVerifyActivity
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(OtpVerifyModule::class)])
interface OtpVerifyComponent {
    fun inject(otpVerifyActivity: OtpVerifyActivity)
}
