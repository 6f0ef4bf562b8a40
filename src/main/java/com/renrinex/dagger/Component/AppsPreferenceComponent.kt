/*
 * Created by AppComponent.plus(AppsPreferenceModule), this subcomponent injects
 * PreferenceAppsFragment using its module plus the bindings of the parent graph.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.AppsPreferenceModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.preferenceappfragment.PreferenceAppsFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [AppsPreferenceModule::class])
interface AppsPreferenceComponent {
    fun inject(preference_Apps_Fragment: PreferenceAppsFragment)
}
