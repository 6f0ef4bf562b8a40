/*
 * Subcomponent from AppComponent.plus(VideoModule) that injects VideoFragment; each plus call
 * gives fresh module-scoped objects.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.VideoModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.video.VideoFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [VideoModule::class])
interface VideoComponent {
    fun inject(videoFragment: VideoFragment)
}
