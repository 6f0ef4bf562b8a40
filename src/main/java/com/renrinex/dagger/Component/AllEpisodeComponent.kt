/*
 * Subcomponent made by AppComponent.plus(AllEpisodeModule); inject fills the @Inject fields of
 * AllEpicodeFragment from that module and the parent graph.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.AllEpisodeModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.AllEpiCodeScreen.AllEpicodeFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [AllEpisodeModule::class])
interface AllEpisodeComponent {
    fun inject(contentdetailActivity: AllEpicodeFragment)
}
