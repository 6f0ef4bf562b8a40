/*
 * A Dagger members injector. injectMembers takes one instance from each provider and writes it
 * straight into the target's fields. The static inject methods do the same assignment with values
 * passed in, so an AlertScreen can be filled without providers. The target fields must be
 * accessible from this package, because they are assigned directly.
 */
package com.renrinex;

import com.app.etisalat.database.AppDataBaseSource;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertScreen_MembersInjector implements MembersInjector<AlertScreen> {
  private final Provider<AppDataBaseSource> mAppDataBaseSourceProvider;

  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  /**
   * The providers are stored without being resolved, so nothing is created until injectMembers
   * runs.
   */
  public AlertScreen_MembersInjector(Provider<AppDataBaseSource> mAppDataBaseSourceProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider) {
    this.mAppDataBaseSourceProvider = mAppDataBaseSourceProvider;
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
  }

  public static MembersInjector<AlertScreen> create(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider) {
    return new AlertScreen_MembersInjector(mAppDataBaseSourceProvider, mSharePreferenceManagerProvider);
  }

  /**
   * Each call asks both providers again. Whether instances are shared depends on how the providers
   * are scoped, not on this class.
   */
  @Override
  public void injectMembers(AlertScreen instance) {
    injectMAppDataBaseSource(instance, mAppDataBaseSourceProvider.get());
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
  }

  public static void injectMAppDataBaseSource(AlertScreen instance,
      AppDataBaseSource mAppDataBaseSource) {
    instance.mAppDataBaseSource = mAppDataBaseSource;
  }

  public static void injectMSharePreferenceManager(AlertScreen instance,
      SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }
}
