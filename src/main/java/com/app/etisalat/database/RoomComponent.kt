/*
 * Dagger component that uses RoomModule's singleton providers to fill RoomContentProvider's
 * injected field.
 */
package com.app.etisalat.database

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(RoomModule::class))
interface RoomComponent {
    fun inject(roomContentProvider: RoomContentProvider)
}
