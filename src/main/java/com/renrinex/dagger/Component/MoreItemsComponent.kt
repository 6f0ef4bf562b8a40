/*
 * Subcomponent from AppComponent.plus(MoreItemsModule) that fills MoreItemsActivity's @Inject
 * fields using that module plus parent singletons.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.MoreItemsModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.more_items.MoreItemsActivity
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [MoreItemsModule::class])
interface MoreItemsComponent {
    fun inject(moreItemsActivity: MoreItemsActivity)
}
