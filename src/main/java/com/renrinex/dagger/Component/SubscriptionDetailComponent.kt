/*
 * Subcomponent built by AppComponent.plus(SubscriptionDetailModule) that injects
 * Subscription_detail; its @ModuleScope bindings last as long as this instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.SubscriptionDetailModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.subscriptions.Subscription_detail
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(SubscriptionDetailModule::class)])
interface SubscriptionDetailComponent {
    fun inject(subDetail: Subscription_detail)
}
