/*
 * Subcomponent from AppComponent.plus(HomeModule) that injects HomeFragment; each plus call yields
 * fresh module-scoped objects.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.HomeModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.home.HomeFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [HomeModule::class])
interface HomeComponent {
    fun inject(homefragment: HomeFragment)
}
