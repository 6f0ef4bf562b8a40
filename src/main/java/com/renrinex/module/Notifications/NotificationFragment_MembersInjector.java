/*
 * Supplies a NotificationFragment with its AppUtils, NotificationPresenter and ProgressBarHandler
 * through three Dagger providers. create or the constructor captures the providers. injectMembers
 * then reads each provider once per call and assigns the values to the fragment's apputils,
 * mPreferenceNotificationHistoryPresenter and mProgressBarHandler fields. No preferences manager
 * is injected here. Each static inject method sets a single field from a given value.
 */
package com.renrinex.module.Notifications;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<AppUtils> apputilsProvider;

  private final Provider<NotificationPresenter> mPreferenceNotificationHistoryPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public NotificationFragment_MembersInjector(Provider<AppUtils> apputilsProvider, Provider<NotificationPresenter> mPreferenceNotificationHistoryPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.apputilsProvider = apputilsProvider;
    this.mPreferenceNotificationHistoryPresenterProvider = mPreferenceNotificationHistoryPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<AppUtils> apputilsProvider, Provider<NotificationPresenter> mPreferenceNotificationHistoryPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider) { 
    return new NotificationFragment_MembersInjector(apputilsProvider, mPreferenceNotificationHistoryPresenterProvider, mProgressBarHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // One get() per provider per call, in declaration order. An exception from a provider stops
    // the method with the later fields untouched, and a null instance causes NullPointerException.
    instance.apputils = apputilsProvider.get();
    instance.mPreferenceNotificationHistoryPresenter = mPreferenceNotificationHistoryPresenterProvider.get();
    instance.mProgressBarHandler = mProgressBarHandlerProvider.get();
  }

  public static void injectApputils(NotificationFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }

  /**
   * Sets the presenter from the argument alone, skipping its provider. The value is stored
   * unchecked, null included.
   */
  public static void injectMPreferenceNotificationHistoryPresenter(NotificationFragment instance, NotificationPresenter mPreferenceNotificationHistoryPresenter) {
    instance.mPreferenceNotificationHistoryPresenter = mPreferenceNotificationHistoryPresenter;
  }

  public static void injectMProgressBarHandler(NotificationFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
