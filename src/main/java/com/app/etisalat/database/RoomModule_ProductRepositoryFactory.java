/*
 * Produces an AppDataBaseSource by calling RoomModule.productRepository with an AppDownloadDao and
 * an AppUsageDao. get() fetches both DAOs from their providers on every call, so any caching is
 * left to the caller; both components here wrap this factory in DoubleCheck.
 * proxyProductRepository does the same work with DAOs passed in directly.
 */
package com.app.etisalat.database;

import com.app.etisalat.database.dao.AppDownloadDao;
import com.app.etisalat.database.dao.AppUsageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProductRepositoryFactory implements Factory<AppDataBaseSource> {
  private final RoomModule module;

  private final Provider<AppDownloadDao> appDownloadDaoProvider;

  private final Provider<AppUsageDao> appUsageDaoProvider;

  public RoomModule_ProductRepositoryFactory(RoomModule module,
      Provider<AppDownloadDao> appDownloadDaoProvider,
      Provider<AppUsageDao> appUsageDaoProvider) {
    this.module = module;
    this.appDownloadDaoProvider = appDownloadDaoProvider;
    this.appUsageDaoProvider = appUsageDaoProvider;
  }

  @Override
  public AppDataBaseSource get() {
    // Both DAO providers are read before the module method runs. A null result throws
    // NullPointerException with the given message instead of being passed on.
    return Preconditions.checkNotNull(
        module.productRepository(appDownloadDaoProvider.get(), appUsageDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProductRepositoryFactory create(RoomModule module,
      Provider<AppDownloadDao> appDownloadDaoProvider,
      Provider<AppUsageDao> appUsageDaoProvider) {
    return new RoomModule_ProductRepositoryFactory(module, appDownloadDaoProvider, appUsageDaoProvider);
  }

  /** Proxies {@link RoomModule#productRepository(AppDownloadDao, AppUsageDao)} */
  public static AppDataBaseSource proxyProductRepository(RoomModule instance, AppDownloadDao appDownloadDao, AppUsageDao appUsageDao) {
    return Preconditions.checkNotNull(
        instance.productRepository(appDownloadDao, appUsageDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
