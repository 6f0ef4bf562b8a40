/*
 * Sets a SyncAdapter's mAppDataBaseSource field. injectMembers asks the stored provider for a
 * value on each call. The static injectMAppDataBaseSource assigns a value the caller already
 * holds, as DaggerSyncComponent does.
 */
package com.app.elisalat.etisalatframework.sync;

import com.app.etisalat.database.AppDataBaseSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncAdapter_MembersInjector implements MembersInjector<SyncAdapter> {
  private final Provider<AppDataBaseSource> mAppDataBaseSourceProvider;

  public SyncAdapter_MembersInjector(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider) {
    this.mAppDataBaseSourceProvider = mAppDataBaseSourceProvider;
  }

  public static MembersInjector<SyncAdapter> create(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider) {

    return new SyncAdapter_MembersInjector(
                    mAppDataBaseSourceProvider);
  }

  @Override
  public void injectMembers(SyncAdapter instance) {
    injectMAppDataBaseSource(instance, mAppDataBaseSourceProvider.get());
  }

  public static void injectMAppDataBaseSource(
      SyncAdapter instance, AppDataBaseSource mAppDataBaseSource) {
    // A direct field write, so the field must be visible within this package; a null argument is
    // stored as given.
    instance.mAppDataBaseSource = mAppDataBaseSource;
  }
}
