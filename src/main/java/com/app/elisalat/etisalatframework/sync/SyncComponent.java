/*
 * Declares the singleton-scoped injection entry point for SyncAdapter, built from AppModule and
 * RoomModule and implemented by DaggerSyncComponent.
 */
package com.app.elisalat.etisalatframework.sync;

import com.app.etisalat.database.RoomModule;
import com.app.etisalat.utils.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, RoomModule.class})
interface SyncComponent {
    void inject(SyncAdapter adapter);
}
