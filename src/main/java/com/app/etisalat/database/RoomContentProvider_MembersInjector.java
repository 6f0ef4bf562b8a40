/*
 * Sets a RoomContentProvider's mappDataBaseSource field. injectMembers fetches a value from the
 * stored provider on each call, and the static injectMappDataBaseSource assigns a value the caller
 * already holds, as DaggerRoomComponent does.
 */
package com.app.etisalat.database;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomContentProvider_MembersInjector implements MembersInjector<RoomContentProvider> {
  private final Provider<AppDataBaseSource> mappDataBaseSourceProvider;

  public RoomContentProvider_MembersInjector(Provider<AppDataBaseSource> mappDataBaseSourceProvider) {
    this.mappDataBaseSourceProvider = mappDataBaseSourceProvider;
  }

  public static MembersInjector<RoomContentProvider> create(Provider<AppDataBaseSource> mappDataBaseSourceProvider) {
    return new RoomContentProvider_MembersInjector(mappDataBaseSourceProvider);
  }

  @Override
  public void injectMembers(RoomContentProvider instance) {
    // Calls get() every time, so whether repeated injections share one object depends on the
    // provider passed in.
    injectMappDataBaseSource(instance, mappDataBaseSourceProvider.get());
  }

  public static void injectMappDataBaseSource(RoomContentProvider instance, AppDataBaseSource mappDataBaseSource) {
    instance.mappDataBaseSource = mappDataBaseSource;
  }
}
