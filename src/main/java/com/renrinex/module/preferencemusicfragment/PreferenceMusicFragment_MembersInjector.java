/*
 * Sets the presenter, progress bar handler and AppUtils fields of a PreferenceMusicFragment,
 * following Dagger's MembersInjector contract. The constructor or create stores one Provider per
 * field. Each injectMembers call reads every provider once and passes the value to a matching
 * static setter, which assigns it to the fragment's field.
 */
package com.renrinex.module.preferencemusicfragment;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceMusicFragment_MembersInjector implements MembersInjector<PreferenceMusicFragment> {
  private final Provider<PreferenceMusicPresenter> mPreferenceMusicPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<AppUtils> apputilsProvider;

  public PreferenceMusicFragment_MembersInjector(
      Provider<PreferenceMusicPresenter> mPreferenceMusicPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mPreferenceMusicPresenterProvider = mPreferenceMusicPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.apputilsProvider = apputilsProvider;
  }

  /**
   * Plain static shortcut for the constructor. The three providers keep the same order and are
   * stored as given.
   */
  public static MembersInjector<PreferenceMusicFragment> create(
      Provider<PreferenceMusicPresenter> mPreferenceMusicPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppUtils> apputilsProvider) {
    return new PreferenceMusicFragment_MembersInjector(
        mPreferenceMusicPresenterProvider, mProgressBarHandlerProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(PreferenceMusicFragment instance) {
    // Assignment runs top to bottom, so a failing provider leaves the fragment partly injected:
    // presenter set, later fields still at their previous values.
    injectMPreferenceMusicPresenter(instance, mPreferenceMusicPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  /**
   * Because it is static, a caller can set this one field from a value it already holds without
   * creating an injector or touching any provider.
   */
  public static void injectMPreferenceMusicPresenter (PreferenceMusicFragment instance, PreferenceMusicPresenter mPreferenceMusicPresenter) {
    instance.mPreferenceMusicPresenter = mPreferenceMusicPresenter;
  }

  public static void injectMProgressBarHandler (PreferenceMusicFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectApputils (PreferenceMusicFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
