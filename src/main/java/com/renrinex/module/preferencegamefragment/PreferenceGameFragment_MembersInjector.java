/*
 * Fills the three injected fields of a PreferenceGameFragment through Dagger's MembersInjector
 * contract. The constructor or create keeps one Provider per field. injectMembers then takes a
 * value from each provider and hands it to a static setter, which writes it straight onto the
 * fragment. The order is presenter, then progress bar handler, then AppUtils.
 */
package com.renrinex.module.preferencegamefragment;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceGameFragment_MembersInjector implements MembersInjector<PreferenceGameFragment> {
  private final Provider<PreferenceGamePresenter> mPreferenceGamePresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<AppUtils> apputilsProvider;

  public PreferenceGameFragment_MembersInjector(
      Provider<PreferenceGamePresenter> mPreferenceGamePresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mPreferenceGamePresenterProvider = mPreferenceGamePresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.apputilsProvider = apputilsProvider;
  }

  /**
   * Static factory that does the same as the constructor. It caches nothing, so each call returns
   * a separate injector that wraps the same providers.
   */
  public static MembersInjector<PreferenceGameFragment> create(
      Provider<PreferenceGamePresenter> mPreferenceGamePresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppUtils> apputilsProvider) {
    return new PreferenceGameFragment_MembersInjector(
        mPreferenceGamePresenterProvider, mProgressBarHandlerProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(PreferenceGameFragment instance) {
    // Each provider is asked once per call. If a get() throws, fields written by earlier lines
    // stay set and later ones stay untouched. With a null instance, the presenter provider still
    // runs before the field write throws NullPointerException.
    injectMPreferenceGamePresenter(instance, mPreferenceGamePresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  /**
   * Writing the field directly works only because the fragment's fields are not private and the
   * fragment sits in this package.
   */
  public static void injectMPreferenceGamePresenter (PreferenceGameFragment instance, PreferenceGamePresenter mPreferenceGamePresenter) {
    instance.mPreferenceGamePresenter = mPreferenceGamePresenter;
  }

  public static void injectMProgressBarHandler (PreferenceGameFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectApputils (PreferenceGameFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
