/*
 * Created through AppComponent.plus(MusicPreferenceModule), this subcomponent injects
 * PreferenceMusicFragment; its @ModuleScope bindings are shared only within one returned instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.MusicPreferenceModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.preferencemusicfragment.PreferenceMusicFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [MusicPreferenceModule::class])
interface MusicPreferenceComponent {
    fun inject(preference_Music_Fragment: PreferenceMusicFragment)
}
