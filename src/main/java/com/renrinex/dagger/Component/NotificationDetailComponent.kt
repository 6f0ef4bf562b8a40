/*
 * Subcomponent returned by AppComponent.plus(NotificationDetailModule); inject fills
 * Notification_Detail's @Inject fields from that module and the parent graph's bindings.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.NotificationDetailModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.Notifications.Notification_Detail
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(NotificationDetailModule::class)])
interface NotificationDetailComponent {
    fun inject(notificationDetail: Notification_Detail)
}
