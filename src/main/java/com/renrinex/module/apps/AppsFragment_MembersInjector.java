/*
 * Supplies an AppsFragment with its progress bar handler, apps presenter and AppUtils. The
 * providers are captured at construction, and each injectMembers call draws one value from each,
 * in that order. Each value goes to a per-field static setter that assigns the fragment's field
 * directly.
 */
package com.renrinex.module.apps;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsFragment_MembersInjector implements MembersInjector<AppsFragment> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<AppsPresenter> mAppsPresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  public AppsFragment_MembersInjector(Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppsPresenter> mAppsPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mAppsPresenterProvider = mAppsPresenterProvider;
    this.apputilsProvider = apputilsProvider;
  }

  public static MembersInjector<AppsFragment> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<AppsPresenter> mAppsPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    // Same as calling the constructor, except that the return type is narrowed to the interface.
    return new AppsFragment_MembersInjector(mProgressBarHandlerProvider, mAppsPresenterProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(AppsFragment instance) {
    // If any get() throws, the fields set before it stay assigned and the rest are left untouched.
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMAppsPresenter(instance, mAppsPresenterProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMProgressBarHandler(AppsFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMAppsPresenter(AppsFragment instance, AppsPresenter mAppsPresenter) {
    // There is no null check, so the value is stored exactly as given.
    instance.mAppsPresenter = mAppsPresenter;
  }

  public static void injectApputils(AppsFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
