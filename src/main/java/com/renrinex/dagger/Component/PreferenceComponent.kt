/*
 * Built by AppComponent.plus(PreferenceModule), this subcomponent injects
 * PreferenceOptionsActivity from that module and the bindings reachable in the parent graph.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.PreferenceModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.preference.PreferenceOptionsActivity
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [PreferenceModule::class])
interface PreferenceComponent {
    fun inject(preferenceoptionsActivity: PreferenceOptionsActivity)
}
