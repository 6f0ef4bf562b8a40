/*
 * Subcomponent from AppComponent.plus(SplashScreenModule) that injects SplashScreen, separate from
 * the SplashActivity graph, with per-instance scoped objects.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.SplashScreenModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.splashscreen.SplashScreen
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(SplashScreenModule::class)])
interface SplashScreenComponent {
    fun inject(splashScreen: SplashScreen)
}
