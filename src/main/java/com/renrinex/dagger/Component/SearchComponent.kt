/*
 * Subcomponent from AppComponent.plus(SearchModule) that injects FragmentSearch with its module
 * and parent singleton bindings.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.SearchModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.Search.FragmentSearch
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [SearchModule::class])
interface SearchComponent {
    fun inject(fragmentSearch: FragmentSearch)
}
