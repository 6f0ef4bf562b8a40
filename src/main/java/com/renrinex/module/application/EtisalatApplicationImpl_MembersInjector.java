/*
 * Gives an EtisalatApplicationImpl its AppDataBaseSource: injectMembers fetches one value from the
 * stored provider, and the static setter writes that value into the instance's field.
 */
package com.renrinex.module.application;

import com.app.etisalat.database.AppDataBaseSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EtisalatApplicationImpl_MembersInjector implements MembersInjector<EtisalatApplicationImpl> {
  private final Provider<AppDataBaseSource> mAppDataBaseSourceProvider;

  public EtisalatApplicationImpl_MembersInjector(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider) {
    this.mAppDataBaseSourceProvider = mAppDataBaseSourceProvider;
  }

  public static MembersInjector<EtisalatApplicationImpl> create(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider) {
    return new EtisalatApplicationImpl_MembersInjector(mAppDataBaseSourceProvider);
  }

  @Override
  public void injectMembers(EtisalatApplicationImpl instance) {
    // Each call fetches from the provider again, so injecting the same instance twice replaces the
    // field with the second result.
    injectMAppDataBaseSource(instance, mAppDataBaseSourceProvider.get());
  }

  public static void injectMAppDataBaseSource(EtisalatApplicationImpl instance,
      AppDataBaseSource mAppDataBaseSource) {
    instance.mAppDataBaseSource = mAppDataBaseSource;
  }
}
