/*
 * Subcomponent obtained via AppComponent.plus(BillingHistoryModule); injecting
 * BillingHistoryFragment draws on that module and the parent's singleton bindings, scoped per
 * instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.BillingHistoryModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.billing_history.BillingHistoryFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [BillingHistoryModule::class])
interface BillingHistoryComponent {
    fun inject(billingHistoryFragment: BillingHistoryFragment)
}
