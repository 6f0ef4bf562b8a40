/*
 * Injects three dependencies into an EtisalatApps_Fragment after construction, as a Dagger members
 * injector. The constructor stores one Provider per dependency, and injectMembers fetches a value
 * from each in turn. A public static setter per field writes the value straight onto the fragment,
 * so those fields cannot be private.
 */
package com.renrinex.module.etisalat_apps;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EtisalatApps_Fragment_MembersInjector implements MembersInjector<EtisalatApps_Fragment> {
  private final Provider<AppUtils> apputilsProvider;

  private final Provider<EtisalatAppPresenter> mPreferenceEtisalatAppPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public EtisalatApps_Fragment_MembersInjector(Provider<AppUtils> apputilsProvider,
      Provider<EtisalatAppPresenter> mPreferenceEtisalatAppPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.apputilsProvider = apputilsProvider;
    this.mPreferenceEtisalatAppPresenterProvider = mPreferenceEtisalatAppPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<EtisalatApps_Fragment> create(Provider<AppUtils> apputilsProvider,
      Provider<EtisalatAppPresenter> mPreferenceEtisalatAppPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new EtisalatApps_Fragment_MembersInjector(apputilsProvider, mPreferenceEtisalatAppPresenterProvider, mProgressBarHandlerProvider);
  }

  /**
   * Fields are filled in this order: AppUtils, then the presenter, then the progress bar handler.
   * If one get() throws, the fields before it are already set and the later ones stay as they
   * were.
   */
  @Override
  public void injectMembers(EtisalatApps_Fragment instance) {
    injectApputils(instance, apputilsProvider.get());
    injectMPreferenceEtisalatAppPresenter(instance, mPreferenceEtisalatAppPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectApputils(EtisalatApps_Fragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }

  /**
   * Separate static setters let a caller inject one field with a value it already holds, without
   * touching the providers.
   */
  public static void injectMPreferenceEtisalatAppPresenter(EtisalatApps_Fragment instance,
      EtisalatAppPresenter mPreferenceEtisalatAppPresenter) {
    instance.mPreferenceEtisalatAppPresenter = mPreferenceEtisalatAppPresenter;
  }

  public static void injectMProgressBarHandler(EtisalatApps_Fragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
