/*
 * Subcomponent returned by AppComponent.plus(RegisterScreenModule); inject fills Registerscreen's
 * @Inject fields, reusing @ModuleScope objects within one instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.RegisterScreenModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.ooredoo.RegisterScreen.Registerscreen
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(RegisterScreenModule::class)])
interface RegisterSceenComponent {
    fun inject(registerscreen: Registerscreen)
}
