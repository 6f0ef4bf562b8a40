/*
 * Supplies a PreferenceAppsFragment with its PreferenceAppsPresenter, ProgressBarHandler and
 * AppUtils via Dagger's MembersInjector, working the same way for a fragment as for an activity.
 * The providers are stored when the injector is created. injectMembers then resolves each once, in
 * declaration order, and hands the value to a static setter that assigns the fragment field
 * directly.
 */
package com.renrinex.module.preferenceappfragment;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceAppsFragment_MembersInjector implements MembersInjector<PreferenceAppsFragment> {
  private final Provider<PreferenceAppsPresenter> mPreferenceAppsPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<AppUtils> apputilsProvider;

  public PreferenceAppsFragment_MembersInjector(
      Provider<PreferenceAppsPresenter> mPreferenceAppsPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mPreferenceAppsPresenterProvider = mPreferenceAppsPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.apputilsProvider = apputilsProvider;
  }

  public static MembersInjector<PreferenceAppsFragment> create(
      Provider<PreferenceAppsPresenter> mPreferenceAppsPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppUtils> apputilsProvider) {
    return new PreferenceAppsFragment_MembersInjector(
        mPreferenceAppsPresenterProvider, mProgressBarHandlerProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(PreferenceAppsFragment instance) {
    // Each get runs before its setter, so with a null fragment the presenter provider is still
    // called before the NullPointerException. A throwing get ends the sequence and leaves the
    // fields after it as they were.
    injectMPreferenceAppsPresenter(instance, mPreferenceAppsPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMPreferenceAppsPresenter(
      PreferenceAppsFragment instance, PreferenceAppsPresenter mPreferenceAppsPresenter) {
    instance.mPreferenceAppsPresenter = mPreferenceAppsPresenter;
  }

  public static void injectMProgressBarHandler(
      PreferenceAppsFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectApputils(PreferenceAppsFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
