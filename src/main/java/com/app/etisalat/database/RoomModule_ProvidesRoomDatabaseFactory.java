/*
 * The start of the provider chain: get() calls RoomModule.providesRoomDatabase with no inputs and
 * rejects a null result, and both DAO factories take a provider of its result.
 */
package com.app.etisalat.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesRoomDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  public RoomModule_ProvidesRoomDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    // The module method runs on every get(); in both components a DoubleCheck wrapper keeps the
    // first database it returns.
    return Preconditions.checkNotNull(
        module.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvidesRoomDatabaseFactory create(RoomModule module) {
    return new RoomModule_ProvidesRoomDatabaseFactory(module);
  }

  /** Proxies {@link RoomModule#providesRoomDatabase()} */
  public static AppDatabase proxyProvidesRoomDatabase(RoomModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
