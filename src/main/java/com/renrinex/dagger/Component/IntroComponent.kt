/*
 * Subcomponent from AppComponent.plus(IntroModule); inject fills Intro_Activity's @Inject fields,
 * sharing module-scoped objects per instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.IntroModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.introscreen.Intro_Activity
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(IntroModule::class)])
interface IntroComponent {
    fun inject(homefragment: Intro_Activity)
}
