/*
 * Fills four fields of a BillingHistoryFragment: AppUtils, SharePreferenceManager, the billing
 * history presenter and the progress bar handler. The constructor only stores the providers.
 * injectMembers then fetches one value from each, in declaration order, and writes it through the
 * matching static setter. Each setter touches only its own field, so any one can be called alone,
 * for instance to replace a single dependency after injection.
 */
package com.renrinex.module.billing_history;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingHistoryFragment_MembersInjector implements MembersInjector<BillingHistoryFragment> {
  private final Provider<AppUtils> apputilsProvider;

  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  private final Provider<BillingHistoryPresenter> mPreferenceBillingHistoryPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  /**
   * create takes the providers in this same order. Because the four types differ, passing a
   * swapped pair fails to compile.
   */
  public BillingHistoryFragment_MembersInjector(Provider<AppUtils> apputilsProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<BillingHistoryPresenter> mPreferenceBillingHistoryPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.apputilsProvider = apputilsProvider;
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
    this.mPreferenceBillingHistoryPresenterProvider = mPreferenceBillingHistoryPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<BillingHistoryFragment> create(
      Provider<AppUtils> apputilsProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<BillingHistoryPresenter> mPreferenceBillingHistoryPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new BillingHistoryFragment_MembersInjector(apputilsProvider, mSharePreferenceManagerProvider, mPreferenceBillingHistoryPresenterProvider, mProgressBarHandlerProvider);
  }

  @Override
  public void injectMembers(BillingHistoryFragment instance) {
    // Runs AppUtils, preferences, presenter, then handler. On a fresh fragment, a throwing get()
    // leaves the later fields null.
    injectApputils(instance, apputilsProvider.get());
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
    injectMPreferenceBillingHistoryPresenter(instance, mPreferenceBillingHistoryPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectApputils(BillingHistoryFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }

  public static void injectMSharePreferenceManager(BillingHistoryFragment instance,
      SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  public static void injectMPreferenceBillingHistoryPresenter(BillingHistoryFragment instance,
      BillingHistoryPresenter mPreferenceBillingHistoryPresenter) {
    // The presenter goes into mPreferenceBillingHistoryPresenter, and this direct write needs that
    // field to be visible from this package.
    instance.mPreferenceBillingHistoryPresenter = mPreferenceBillingHistoryPresenter;
  }

  public static void injectMProgressBarHandler(BillingHistoryFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    // This is the last field written, so the handler is in place only after the other three calls
    // have run.
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
