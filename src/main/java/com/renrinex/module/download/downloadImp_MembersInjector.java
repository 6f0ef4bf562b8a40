/*
 * Sets the appDataBaseSource field of a downloadImp from one Dagger provider. create and the
 * constructor only store the provider, and its get() runs inside injectMembers.
 */
package com.renrinex.module.download;

import com.renrinex.database.AppDataBaseSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class downloadImp_MembersInjector implements MembersInjector<downloadImp> {
  private final Provider<AppDataBaseSource> appDataBaseSourceProvider;

  public downloadImp_MembersInjector(Provider<AppDataBaseSource> appDataBaseSourceProvider) {
    this.appDataBaseSourceProvider = appDataBaseSourceProvider;
  }

  public static MembersInjector<downloadImp> create(
      Provider<AppDataBaseSource> appDataBaseSourceProvider) {
    return new downloadImp_MembersInjector(appDataBaseSourceProvider);
  }

  @Override
  public void injectMembers(downloadImp instance) {
    injectAppDataBaseSource(instance, appDataBaseSourceProvider.get());
  }

  /**
   * Writes the field directly, so downloadImp must expose appDataBaseSource to this package.
   * Calling this alone sets the field without touching the provider.
   */
  public static void injectAppDataBaseSource(
      downloadImp instance, AppDataBaseSource appDataBaseSource) {
    instance.appDataBaseSource = appDataBaseSource;
  }
}
