/*
 * Fills two fields of an existing SubscriptionServiceImpl, the database source and the
 * shared-preference manager, through Dagger's MembersInjector contract. Both providers are fixed
 * at construction. Each injectMembers call pulls a value from each, database source first and then
 * preferences, and hands them to the static setters, which can also be called alone with ready
 * values.
 */
package com.renrinex.aidl;

import com.app.etisalat.database.AppDataBaseSource;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionServiceImpl_MembersInjector
    implements MembersInjector<SubscriptionServiceImpl> {
  private final Provider<AppDataBaseSource> mAppDataBaseSourceProvider;

  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  public SubscriptionServiceImpl_MembersInjector(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider) {
    this.mAppDataBaseSourceProvider = mAppDataBaseSourceProvider;
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
  }

  public static MembersInjector<SubscriptionServiceImpl> create(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider) {
    return new SubscriptionServiceImpl_MembersInjector(
        mAppDataBaseSourceProvider, mSharedPrefercesProvider);
  }

  @Override
  public void injectMembers(SubscriptionServiceImpl instance) {
    // The fields are set one after the other, so if the database provider throws, the preference
    // field is left untouched.
    injectMAppDataBaseSource(instance, mAppDataBaseSourceProvider.get());
    injectMSharedPreferces(instance, mSharedPrefercesProvider.get());
  }

  public static void injectMAppDataBaseSource(
      SubscriptionServiceImpl instance, AppDataBaseSource mAppDataBaseSource) {
    instance.mAppDataBaseSource = mAppDataBaseSource;
  }

  public static void injectMSharedPreferces(
      SubscriptionServiceImpl instance, SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }
}
