/*
 * Built by AppComponent.plus(GamePreferenceModule), this subcomponent fills
 * PreferenceGameFragment's @Inject fields from that module and from the parent graph.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.GamePreferenceModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.preferencegamefragment.PreferenceGameFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [GamePreferenceModule::class])
interface GamePreferenceComponent {
    fun inject(preference_Game_Fragment: PreferenceGameFragment)
}
