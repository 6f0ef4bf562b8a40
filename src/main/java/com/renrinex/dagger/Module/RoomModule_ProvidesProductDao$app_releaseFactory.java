/*
 * Produces a downloadDao by resolving an AppDatabase from appDatabaseProvider and passing it to
 * RoomModule.providesProductDao$app_release. The chain of get, provideInstance and the proxy runs
 * in full on each call and caches nothing, so the database provider is asked again every time.
 */
package com.renrinex.dagger.Module;

import com.renrinex.database.AppDatabase;
import com.renrinex.database.dao.downloadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesProductDao$app_releaseFactory implements Factory<downloadDao> {
  private final RoomModule module;

  /**
   * Source of the AppDatabase argument; whether repeated calls share one database is up to this
   * provider, not this class.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesProductDao$app_releaseFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public downloadDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static downloadDao provideInstance(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is resolved only here, when a dao is requested, and not when the factory is
    // built.
    return proxyProvidesProductDao$app_release(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesProductDao$app_releaseFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesProductDao$app_releaseFactory(module, appDatabaseProvider);
  }

  public static downloadDao proxyProvidesProductDao$app_release(RoomModule instance,
      AppDatabase appDatabase) {
    // checkNotNull turns a null dao from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesProductDao$app_release(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
