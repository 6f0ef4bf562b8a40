/*
 * Fills four fields of a SubscriptionsFragment: progress bar handler, SharePreferenceManager,
 * subscriptions presenter and AppUtils. The constructor or create fixes one Provider per field.
 * Each injectMembers call reads all four providers in that order and passes every value to its own
 * static setter, which assigns the fragment's field directly. No other state is kept between
 * calls.
 */
package com.renrinex.module.subscriptions;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> msharePreferenceManagerProvider;

  private final Provider<SubscriptionsPresenter> mSubPresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  public SubscriptionsFragment_MembersInjector(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> msharePreferenceManagerProvider,
      Provider<SubscriptionsPresenter> mSubPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.msharePreferenceManagerProvider = msharePreferenceManagerProvider;
    this.mSubPresenterProvider = mSubPresenterProvider;
    this.apputilsProvider = apputilsProvider;
  }

  /**
   * All four provider type arguments differ, so passing them out of order fails to compile rather
   * than wiring the wrong field.
   */
  public static MembersInjector<SubscriptionsFragment> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> msharePreferenceManagerProvider,
      Provider<SubscriptionsPresenter> mSubPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    return new SubscriptionsFragment_MembersInjector(
        mProgressBarHandlerProvider, msharePreferenceManagerProvider, mSubPresenterProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    // Four get() calls per injection. If, say, the presenter provider throws, the handler and
    // preference manager are set while mSubPresenter and apputils keep their old values.
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMsharePreferenceManager(instance, msharePreferenceManagerProvider.get());
    injectMSubPresenter(instance, mSubPresenterProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMProgressBarHandler (SubscriptionsFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  /**
   * Assigns without checks, so a null manager from a caller overwrites any value already present.
   */
  public static void injectMsharePreferenceManager (SubscriptionsFragment instance, SharePreferenceManager msharePreferenceManager) {
    instance.msharePreferenceManager = msharePreferenceManager;
  }

  public static void injectMSubPresenter (SubscriptionsFragment instance, SubscriptionsPresenter mSubPresenter) {
    instance.mSubPresenter = mSubPresenter;
  }

  public static void injectApputils (SubscriptionsFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
