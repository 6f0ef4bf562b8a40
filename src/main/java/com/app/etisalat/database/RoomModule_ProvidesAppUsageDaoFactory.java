/*
 * Produces an AppUsageDao by passing an AppDatabase to RoomModule.providesAppUsageDao. get() reads
 * the database provider on each call, while proxyProvidesAppUsageDao takes a database the caller
 * already has.
 */
package com.app.etisalat.database;

import com.app.etisalat.database.dao.AppUsageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAppUsageDaoFactory implements Factory<AppUsageDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesAppUsageDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppUsageDao get() {
    // A null DAO from the module throws NullPointerException with this message, so it never
    // reaches the class being injected.
    return Preconditions.checkNotNull(
        module.providesAppUsageDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvidesAppUsageDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesAppUsageDaoFactory(module, appDatabaseProvider);
  }

  /** Proxies {@link RoomModule#providesAppUsageDao(AppDatabase)} */
  public static AppUsageDao proxyProvidesAppUsageDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.providesAppUsageDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
