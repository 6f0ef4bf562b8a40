/*
 * Subcomponent obtained through AppComponent.plus(GamesModule); it injects GamesFragment with
 * module-scoped and parent singleton bindings.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.GamesModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.games.GamesFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [GamesModule::class])
interface GamesComponent {
    fun inject(gamesfragment: GamesFragment)
}
