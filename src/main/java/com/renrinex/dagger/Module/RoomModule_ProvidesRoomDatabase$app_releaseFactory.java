/*
 * Produces an AppDatabase directly from RoomModule.providesRoomDatabase$app_release, with no other
 * dependencies. A get call goes through provideInstance to the proxy on every request, and nothing
 * is cached.
 */
package com.renrinex.dagger.Module;

import com.renrinex.database.AppDatabase;

import dagger.internal.Factory;

public final class RoomModule_ProvidesRoomDatabase$app_releaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  public RoomModule_ProvidesRoomDatabase$app_releaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  public static AppDatabase provideInstance(RoomModule module) {
    return proxyProvidesRoomDatabase$app_release(module);
  }

  public static RoomModule_ProvidesRoomDatabase$app_releaseFactory create(RoomModule module) {
    return new RoomModule_ProvidesRoomDatabase$app_releaseFactory(module);
  }

  public static AppDatabase proxyProvidesRoomDatabase$app_release(RoomModule instance) {
    // Unlike the sibling factories here, no checkNotNull wraps this call, so whatever the module
    // returns, null included, goes back to the caller unchanged.
    return instance.providesRoomDatabase$app_release();
  }
}
