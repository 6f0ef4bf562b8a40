/*
 * Fills three fields of a PreferenceVideoFragment (its presenter, progress bar handler and
 * AppUtils) from providers held since construction. injectMembers pulls one value from each
 * provider and hands it to a static setter, and each setter can also be called alone to set one
 * field without any provider.
 */
package com.renrinex.module.Preferencevideofragment;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceVideoFragment_MembersInjector implements MembersInjector<PreferenceVideoFragment> {
  private final Provider<PreferenceVideoPresenter> mPreferenceVideoPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<AppUtils> apputilsProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is fetched until injectMembers
   * runs and one injector can fill many fragments.
   */
  public PreferenceVideoFragment_MembersInjector(
      Provider<PreferenceVideoPresenter> mPreferenceVideoPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mPreferenceVideoPresenterProvider = mPreferenceVideoPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.apputilsProvider = apputilsProvider;
  }

  public static MembersInjector<PreferenceVideoFragment> create(
      Provider<PreferenceVideoPresenter> mPreferenceVideoPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppUtils> apputilsProvider) {
    return new PreferenceVideoFragment_MembersInjector(mPreferenceVideoPresenterProvider, mProgressBarHandlerProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(PreferenceVideoFragment instance) {
    // Fetches and assigns in a fixed order: presenter, progress bar handler, then AppUtils. If a
    // get() call throws, the fields before it stay set and the later ones keep their previous
    // values.
    injectMPreferenceVideoPresenter(instance, mPreferenceVideoPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMPreferenceVideoPresenter(PreferenceVideoFragment instance,
      PreferenceVideoPresenter mPreferenceVideoPresenter) {
    // Plain field write with no null check, so a null presenter is stored as given and replaces
    // any earlier value.
    instance.mPreferenceVideoPresenter = mPreferenceVideoPresenter;
  }

  public static void injectMProgressBarHandler(PreferenceVideoFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectApputils(PreferenceVideoFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
