/*
 * Injects AppUtils, the subscription-detail presenter and the progress bar handler into a
 * Subscription_detail. Unlike the preference injectors, AppUtils is stored and assigned first
 * here. injectMembers reads each of the three providers once per call and forwards each value to a
 * static setter that writes the matching field.
 */
package com.renrinex.module.subscriptions;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Subscription_detail_MembersInjector implements MembersInjector<Subscription_detail> {
  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<SubscriptionDetailPresenter> subPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public Subscription_detail_MembersInjector(
      Provider<AppUtils> mAppUtilsProvider,
      Provider<SubscriptionDetailPresenter> subPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.subPresenterProvider = subPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<Subscription_detail> create(
      Provider<AppUtils> mAppUtilsProvider,
      Provider<SubscriptionDetailPresenter> subPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new Subscription_detail_MembersInjector(
        mAppUtilsProvider, subPresenterProvider, mProgressBarHandlerProvider);
  }

  @Override
  public void injectMembers(Subscription_detail instance) {
    // AppUtils lands before the presenter. If the presenter provider throws, mAppUtils is already
    // set on the instance.
    injectMAppUtils(instance, mAppUtilsProvider.get());
    injectSubPresenter(instance, subPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  /**
   * Static, package-level write. It needs mAppUtils to be reachable from this package and does no
   * null check, so a null argument is stored as is.
   */
  public static void injectMAppUtils (Subscription_detail instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectSubPresenter (Subscription_detail instance, SubscriptionDetailPresenter subPresenter) {
    instance.subPresenter = subPresenter;
  }

  public static void injectMProgressBarHandler (Subscription_detail instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
