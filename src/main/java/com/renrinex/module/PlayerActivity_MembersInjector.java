/*
 * Fills PlayerActivity's two injected fields, the database source and the shared-preference
 * manager, through Dagger's MembersInjector contract. create builds an injector from two
 * providers. injectMembers asks each provider for a value at that moment and hands it to the
 * matching static setter, which writes the field straight into the instance. The static setters
 * can also be called on their own to set a single field.
 */
package com.renrinex.module;

import com.app.etisalat.database.AppDataBaseSource;
import com.renrinex.sharepreference.SharePreferenceManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<AppDataBaseSource> mAppDataBaseSourceProvider;

  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  public PlayerActivity_MembersInjector(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider) {
    this.mAppDataBaseSourceProvider = mAppDataBaseSourceProvider;
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider) {
    return new PlayerActivity_MembersInjector(mAppDataBaseSourceProvider, mSharedPrefercesProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The database field is set first, then the preferences. Each call asks both providers again
    // with get(), so injecting the same activity twice replaces both fields.
    injectMAppDataBaseSource(instance, mAppDataBaseSourceProvider.get());
    injectMSharedPreferces(instance, mSharedPrefercesProvider.get());
  }

  public static void injectMAppDataBaseSource(
      PlayerActivity instance, AppDataBaseSource mAppDataBaseSource) {
    instance.mAppDataBaseSource = mAppDataBaseSource;
  }

  public static void injectMSharedPreferces(
      PlayerActivity instance, SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }
}
