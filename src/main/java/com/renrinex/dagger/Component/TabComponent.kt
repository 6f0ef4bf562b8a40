/*
 * Subcomponent from AppComponent.plus(TabModule) that injects TabsActivity using its module and
 * parent singleton bindings.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.TabModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.home.TabsActivity
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(TabModule::class)])
interface TabComponent {
    fun inject(tabActivity: TabsActivity)
}
