/*
 * Supplies each RoomContentProvider with an AppDataBaseSource through a chain of providers:
 * database, then the two DAOs built from it, then the repository built from both DAOs. A
 * RoomModule must be given to the builder. Each DoubleCheck provider keeps its first result, so
 * one component instance gives every injected RoomContentProvider the same repository, while
 * another instance builds its own chain.
 */
package com.app.etisalat.database;

import com.app.etisalat.database.dao.AppDownloadDao;
import com.app.etisalat.database.dao.AppUsageDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRoomComponent implements RoomComponent {
  private Provider<AppDatabase> providesRoomDatabaseProvider;

  private Provider<AppDownloadDao> providesProductDaoProvider;

  private Provider<AppUsageDao> providesAppUsageDaoProvider;

  private Provider<AppDataBaseSource> productRepositoryProvider;

  private DaggerRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned before the DAO providers that take it as input; reordering would pass them a null
    // provider.
    this.providesRoomDatabaseProvider = DoubleCheck.provider(RoomModule_ProvidesRoomDatabaseFactory.create(builder.roomModule));
    this.providesProductDaoProvider = DoubleCheck.provider(RoomModule_ProvidesProductDaoFactory.create(builder.roomModule, providesRoomDatabaseProvider));
    this.providesAppUsageDaoProvider = DoubleCheck.provider(RoomModule_ProvidesAppUsageDaoFactory.create(builder.roomModule, providesRoomDatabaseProvider));
    this.productRepositoryProvider = DoubleCheck.provider(RoomModule_ProductRepositoryFactory.create(builder.roomModule, providesProductDaoProvider, providesAppUsageDaoProvider));
  }

  @Override
  public void inject(RoomContentProvider roomContentProvider) {
    injectRoomContentProvider(roomContentProvider);
  }

  private RoomContentProvider injectRoomContentProvider(RoomContentProvider instance) {
    RoomContentProvider_MembersInjector.injectMappDataBaseSource(instance, productRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private RoomModule roomModule;

    private Builder() {
    }

    public RoomComponent build() {
      // Without a RoomModule nothing in the chain can be created, so the builder fails here with
      // IllegalStateException instead of later at the first injection.
      if (roomModule == null) {
        throw new IllegalStateException(RoomModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoomComponent(this);
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }
  }
}
