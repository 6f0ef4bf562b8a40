/*
 * Subcomponent from AppComponent.plus(ForYouModule) that injects ForYouFragment, reusing
 * @ModuleScope objects within one instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.ForYouModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.forYou.ForYouFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [ForYouModule::class])
interface ForYouComponent {
    fun inject(foryouFragment: ForYouFragment)
}
