/*
 * Populates a Notification_Detail with utilities, a NotificationDetailPresenter, a progress bar
 * handler and a preferences manager from four Dagger providers. The constructor or create keeps
 * the providers. Each injectMembers call assigns five fields, because one AppUtils provider feeds
 * both mAppUtils and apputils. The static inject methods cover all five fields separately, so a
 * caller can set any one, including either AppUtils field, from a value without a provider.
 */
package com.renrinex.module.Notifications;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Notification_Detail_MembersInjector implements MembersInjector<Notification_Detail> {
  /**
   * Read twice per injectMembers call, once for mAppUtils and once for apputils. The two fields
   * share an object only if the provider returns the same instance on both calls.
   */
  private final Provider<AppUtils> apputilsAndMAppUtilsProvider;

  private final Provider<NotificationDetailPresenter> notificationDetailPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  public Notification_Detail_MembersInjector(Provider<AppUtils> apputilsAndMAppUtilsProvider, Provider<NotificationDetailPresenter> notificationDetailPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<SharePreferenceManager> mSharePreferenceManagerProvider) {
    this.apputilsAndMAppUtilsProvider = apputilsAndMAppUtilsProvider;
    this.notificationDetailPresenterProvider = notificationDetailPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
  }

  public static MembersInjector<Notification_Detail> create(Provider<AppUtils> apputilsAndMAppUtilsProvider, Provider<NotificationDetailPresenter> notificationDetailPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<SharePreferenceManager> mSharePreferenceManagerProvider) { 
    return new Notification_Detail_MembersInjector(apputilsAndMAppUtilsProvider, notificationDetailPresenterProvider, mProgressBarHandlerProvider, mSharePreferenceManagerProvider);
  }

  @Override
  public void injectMembers(Notification_Detail instance) {
    // The shared AppUtils provider is read first and last, with the other three providers in
    // between. If one of those throws, mAppUtils is set but apputils is not.
    instance.mAppUtils = apputilsAndMAppUtilsProvider.get();
    instance.notificationDetailPresenter = notificationDetailPresenterProvider.get();
    instance.mProgressBarHandler = mProgressBarHandlerProvider.get();
    instance.mSharePreferenceManager = mSharePreferenceManagerProvider.get();
    instance.apputils = apputilsAndMAppUtilsProvider.get();
  }

  public static void injectMAppUtils(Notification_Detail instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectNotificationDetailPresenter(Notification_Detail instance, NotificationDetailPresenter notificationDetailPresenter) {
    instance.notificationDetailPresenter = notificationDetailPresenter;
  }

  public static void injectMProgressBarHandler(Notification_Detail instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharePreferenceManager(Notification_Detail instance, SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  /**
   * Sets apputils alone while mAppUtils keeps whatever it held, so the two fields can diverge.
   */
  public static void injectApputils(Notification_Detail instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
