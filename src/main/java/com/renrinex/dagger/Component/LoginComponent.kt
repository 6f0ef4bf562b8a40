/*
 * Subcomponent obtained by AppComponent.plus(LoginModule) that injects LoginActivity from its
 * module and the parent graph.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.LoginModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.login.LoginActivity
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(LoginModule::class)])
interface LoginComponent {
    fun inject(loginActivity: LoginActivity)
}
