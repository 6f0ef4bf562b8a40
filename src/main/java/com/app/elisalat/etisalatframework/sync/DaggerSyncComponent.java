/*
 * Wires each SyncAdapter to an AppDataBaseSource built from a RoomModule. The builder collects the
 * module and refuses to build without it. The constructor chains four memoizing providers:
 * database, then both DAOs, then the repository. inject pulls the repository from the last
 * provider. Because each provider is wrapped in DoubleCheck, one component instance creates the
 * database, each DAO and the repository at most once, and gives the same repository to every
 * SyncAdapter it injects.
 */
package com.app.elisalat.etisalatframework.sync;

import com.app.etisalat.database.AppDataBaseSource;
import com.app.etisalat.database.AppDatabase;
import com.app.etisalat.database.RoomModule;
import com.app.etisalat.database.RoomModule_ProductRepositoryFactory;
import com.app.etisalat.database.RoomModule_ProvidesAppUsageDaoFactory;
import com.app.etisalat.database.RoomModule_ProvidesProductDaoFactory;
import com.app.etisalat.database.RoomModule_ProvidesRoomDatabaseFactory;
import com.app.etisalat.database.dao.AppDownloadDao;
import com.app.etisalat.database.dao.AppUsageDao;
import com.app.etisalat.utils.module.AppModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSyncComponent implements SyncComponent {
  private Provider<AppDatabase> providesRoomDatabaseProvider;

  private Provider<AppDownloadDao> providesProductDaoProvider;

  private Provider<AppUsageDao> providesAppUsageDaoProvider;

  private Provider<AppDataBaseSource> productRepositoryProvider;

  private DaggerSyncComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters because both DAO factories read providesRoomDatabaseProvider, and the
    // repository factory needs both DAO providers; assigning them out of order would hand a
    // factory a null provider. Nothing is created here; objects are built only on the first get().
    this.providesRoomDatabaseProvider = DoubleCheck.provider(RoomModule_ProvidesRoomDatabaseFactory.create(builder.roomModule));
    this.providesProductDaoProvider = DoubleCheck.provider(RoomModule_ProvidesProductDaoFactory.create(builder.roomModule, providesRoomDatabaseProvider));
    this.providesAppUsageDaoProvider = DoubleCheck.provider(RoomModule_ProvidesAppUsageDaoFactory.create(builder.roomModule, providesRoomDatabaseProvider));
    this.productRepositoryProvider = DoubleCheck.provider(RoomModule_ProductRepositoryFactory.create(builder.roomModule, providesProductDaoProvider, providesAppUsageDaoProvider));
  }

  @Override
  public void inject(SyncAdapter syncAdapter) {
    injectSyncAdapter(syncAdapter);
  }

  private SyncAdapter injectSyncAdapter(SyncAdapter instance) {
    // The first injection builds the whole chain (database, both DAOs, repository), and later
    // injections reuse it.
    SyncAdapter_MembersInjector.injectMAppDataBaseSource(instance, productRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private RoomModule roomModule;

    private Builder() {
    }

    public SyncComponent build() {
      if (roomModule == null) {
        throw new IllegalStateException(RoomModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSyncComponent(this);
    }

    /**
     * The module is null-checked and then dropped; the component reads nothing from it.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }
  }
}
