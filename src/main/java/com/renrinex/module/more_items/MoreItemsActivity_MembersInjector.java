/*
 * Gives a MoreItemsActivity its AppUtils, ProgressBarHandler and MoreItemsPresenter by way of
 * Dagger's MembersInjector. The providers are captured by the constructor or create, and
 * injectMembers resolves them one after another. Each value goes through a static inject method
 * that assigns the activity field with no checks. The MoreItemsPresenter value is stored in the
 * field named preferncePresenter.
 */
package com.renrinex.module.more_items;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreItemsActivity_MembersInjector implements MembersInjector<MoreItemsActivity> {
  private final Provider<AppUtils> apputilsProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<MoreItemsPresenter> preferncePresenterProvider;

  public MoreItemsActivity_MembersInjector(
      Provider<AppUtils> apputilsProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<MoreItemsPresenter> preferncePresenterProvider) {
    this.apputilsProvider = apputilsProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferncePresenterProvider = preferncePresenterProvider;
  }

  public static MembersInjector<MoreItemsActivity> create(
      Provider<AppUtils> apputilsProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<MoreItemsPresenter> preferncePresenterProvider) {
    return new MoreItemsActivity_MembersInjector(
        apputilsProvider, mProgressBarHandlerProvider, preferncePresenterProvider);
  }

  /**
   * Each call requests values from all three providers again and overwrites the fields, so a
   * repeat call replaces whatever was set before.
   */
  @Override
  public void injectMembers(MoreItemsActivity instance) {
    injectApputils(instance, apputilsProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferncePresenter(instance, preferncePresenterProvider.get());
  }

  public static void injectApputils(MoreItemsActivity instance, AppUtils apputils) {
    instance.apputils = apputils;
  }

  public static void injectMProgressBarHandler(
      MoreItemsActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferncePresenter(
      MoreItemsActivity instance, MoreItemsPresenter preferncePresenter) {
    // The setter stores whatever it is given, null included, so a caller using it directly does
    // not go through the provider at all.
    instance.preferncePresenter = preferncePresenter;
  }
}
