/*
 * Subcomponent built by AppComponent.plus(NotificationHistoryModule) that injects
 * NotificationFragment, with module-scoped objects living as long as this instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.NotificationHistoryModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.Notifications.NotificationFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(NotificationHistoryModule::class)])
interface NotificationHistoryComponent {
    fun inject(notificationFragment: NotificationFragment)
}
