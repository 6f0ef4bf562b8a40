/*
 * Subcomponent obtained through AppComponent.plus(SongsModule); it injects SongsFragment, sharing
 * module-scoped objects per instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.SongsModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.Song.SongsFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [SongsModule::class])
interface SongsComponent {
    fun inject(songsFragment: SongsFragment)
}
