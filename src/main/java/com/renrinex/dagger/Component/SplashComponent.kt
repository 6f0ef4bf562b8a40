/*
 * Subcomponent made by AppComponent.plus(SplashModule) that injects SplashActivity; SplashScreen
 * uses a separate component and module.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.SplashModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.splashscreen.SplashActivity
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(SplashModule::class)])
interface SplashComponent {
    fun inject(splashActivity: SplashActivity)
}
