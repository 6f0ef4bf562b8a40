/*
 * Supplies an EtisalatAppPresenter's AppUtils field after the presenter is constructed.
 * injectMembers asks the stored Provider for a value and passes it to the static setter, which
 * assigns the field with no null check.
 */
package com.renrinex.module.etisalat_apps;

import com.app.elisalat.utils.AppUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EtisalatAppPresenter_MembersInjector implements MembersInjector<EtisalatAppPresenter> {
  private final Provider<AppUtils> appUtilsProvider;

  public EtisalatAppPresenter_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<EtisalatAppPresenter> create(Provider<AppUtils> appUtilsProvider) {
    return new EtisalatAppPresenter_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(EtisalatAppPresenter instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  public static void injectAppUtils(EtisalatAppPresenter instance, AppUtils appUtils) {
    // This is a direct field write, so the field must stay non-private for this class in the same
    // package to compile.
    instance.appUtils = appUtils;
  }
}
