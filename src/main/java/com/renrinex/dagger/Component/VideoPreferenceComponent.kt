/*
 * Created by AppComponent.plus(VideoPreferenceModule), this subcomponent fills
 * PreferenceVideoFragment's @Inject fields from that module and from the parent graph.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.VideoPreferenceModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.Preferencevideofragment.PreferenceVideoFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [VideoPreferenceModule::class])
interface VideoPreferenceComponent {
    fun inject(preference_Video_Fragment: PreferenceVideoFragment)
}
