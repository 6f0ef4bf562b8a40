/*
 * Subcomponent created by AppComponent.plus(SubscriptionModule); inject fills
 * SubscriptionsFragment's @Inject fields from that module and the parent graph.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.SubscriptionModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.subscriptions.SubscriptionsFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [SubscriptionModule::class])
interface SubscriptionComponent {
    fun inject(subFragment: SubscriptionsFragment)
}
