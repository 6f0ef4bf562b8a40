/*
 * Sets the apputils field of an existing MainViewLinear_Adapter from a held AppUtils provider,
 * following Dagger's MembersInjector contract. injectMembers asks the provider for a value on
 * every call. The static injectApputils lets a caller assign an AppUtils it already has, without a
 * provider.
 */
package com.renrinex.adapters;

import com.app.elisalat.utils.AppUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewLinear_Adapter_MembersInjector
    implements MembersInjector<MainViewLinear_Adapter> {
  private final Provider<AppUtils> apputilsProvider;

  public MainViewLinear_Adapter_MembersInjector(Provider<AppUtils> apputilsProvider) {
    this.apputilsProvider = apputilsProvider;
  }

  public static MembersInjector<MainViewLinear_Adapter> create(
      Provider<AppUtils> apputilsProvider) {
    return new MainViewLinear_Adapter_MembersInjector(apputilsProvider);
  }

  @Override
  public void injectMembers(MainViewLinear_Adapter instance) {
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectApputils(MainViewLinear_Adapter instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
