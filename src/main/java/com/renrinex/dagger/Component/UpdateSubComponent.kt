/*
 * Subcomponent returned by AppComponent.plus(UpdateSubModule); inject fills
 * UpdateSubscriptrionScreen's @Inject fields, with module-scoped objects shared per instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.UpdateSubModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.subscriptions.update_subscription.UpdateSubscriptrionScreen
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(UpdateSubModule::class)])
interface UpdateSubComponent {
    fun inject(subFragment: UpdateSubscriptrionScreen)
}
