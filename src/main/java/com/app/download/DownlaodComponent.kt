/*
 * Singleton-scoped Dagger component that builds its graph from RoomModule and injects into
 * DownloadImpl.
 */
package com.app.download

import com.app.etisalat.database.RoomModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(RoomModule::class)])
interface DownlaodComponent {
    fun inject(mDownloadImpl: DownloadImpl)

}
