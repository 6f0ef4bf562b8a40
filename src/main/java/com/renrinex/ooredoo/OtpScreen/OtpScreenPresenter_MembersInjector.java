/*
 * Injects the single SharePreferenceManager field of an OtpScreenPresenter from a Dagger provider.
 * The provider is stored at construction or via create and is only asked for a value inside
 * injectMembers, which passes it to the static setter.
 */
package com.renrinex.ooredoo.OtpScreen;

import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpScreenPresenter_MembersInjector
    implements MembersInjector<OtpScreenPresenter> {
  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  public OtpScreenPresenter_MembersInjector(
      Provider<SharePreferenceManager> mSharedPrefercesProvider) {
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
  }

  public static MembersInjector<OtpScreenPresenter> create(
      Provider<SharePreferenceManager> mSharedPrefercesProvider) {
    return new OtpScreenPresenter_MembersInjector(mSharedPrefercesProvider);
  }

  /**
   * A null presenter instance causes a NullPointerException in the setter after the provider has
   * already been called.
   */
  @Override
  public void injectMembers(OtpScreenPresenter instance) {
    injectMSharedPreferces(instance, mSharedPrefercesProvider.get());
  }

  public static void injectMSharedPreferces(OtpScreenPresenter instance,
      SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }
}
