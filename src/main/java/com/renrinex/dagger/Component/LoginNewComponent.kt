/*
 * Subcomponent made by AppComponent.plus(LoginNewModule); it injects LoginScreen, keeping
 * @ModuleScope objects for this instance's lifetime.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.LoginNewModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.ooredoo.LoginScreen.LoginScreen
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(LoginNewModule::class)])
interface LoginNewComponent {
    fun inject(loginScreen: LoginScreen)
}
