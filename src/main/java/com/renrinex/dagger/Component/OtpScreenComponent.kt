/*
 * Subcomponent from AppComponent.plus(OtpScreenModule) that injects OtpScreen using its module and
 * the parent's singletons.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.OtpScreenModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.ooredoo.OtpScreen.OtpScreen
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(OtpScreenModule::class)])
interface OtpScreenComponent {
    fun inject(otpScreen: OtpScreen)
}
