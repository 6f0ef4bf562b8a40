/*
 * Subcomponent built by AppComponent.plus(AccountModule); inject fills Account_Fragment's @Inject
 * fields, sharing @ModuleScope objects per subcomponent instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.AccountModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.Account.Account_Fragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [AccountModule::class])
interface AccountComponent {
    fun inject(account_Fragment: Account_Fragment)
}
