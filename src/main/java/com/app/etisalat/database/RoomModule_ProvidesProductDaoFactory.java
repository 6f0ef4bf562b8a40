/*
 * Turns an AppDatabase into an AppDownloadDao through RoomModule.providesProductDao. get() asks
 * its database provider on every call; in both components that provider is a DoubleCheck, so the
 * same database is reused. proxyProvidesProductDao skips the provider and takes the database
 * directly.
 */
package com.app.etisalat.database;

import com.app.etisalat.database.dao.AppDownloadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesProductDaoFactory implements Factory<AppDownloadDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesProductDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDownloadDao get() {
    // A null from providesProductDao throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.providesProductDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvidesProductDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesProductDaoFactory(module, appDatabaseProvider);
  }

  /** Proxies {@link RoomModule#providesProductDao(AppDatabase)} */
  public static AppDownloadDao proxyProvidesProductDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.providesProductDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
