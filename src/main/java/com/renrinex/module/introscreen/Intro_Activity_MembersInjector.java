/*
 * Fills four fields of an Intro_Activity from stored javax.inject providers through Dagger's
 * MembersInjector contract. The constructor and create only keep the providers, and nothing is
 * resolved until injectMembers runs. injectMembers then calls each provider's get once and passes
 * the result to a matching static inject method, which assigns the field directly. The static
 * methods can also be called on their own to set a single field, which requires the target fields
 * to be reachable from this package.
 */
package com.renrinex.module.introscreen;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Intro_Activity_MembersInjector implements MembersInjector<Intro_Activity> {
  /**
   * The providers are held instead of their values, so each injectMembers call asks every provider
   * for a value again; whether that value is shared or new depends on how the provider was built.
   */
  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<IntroPresenter> introPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public Intro_Activity_MembersInjector(
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<IntroPresenter> introPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.introPresenterProvider = introPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<Intro_Activity> create(
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<IntroPresenter> introPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new Intro_Activity_MembersInjector(
        mSharePreferenceManagerProvider,
        mAppUtilsProvider,
        introPresenterProvider,
        mProgressBarHandlerProvider);
  }

  @Override
  public void injectMembers(Intro_Activity instance) {
    // The assignments run in this order, so if a get throws, the fields set before it stay set and
    // the later ones keep their previous values.
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
    injectMAppUtils(instance, mAppUtilsProvider.get());
    injectIntroPresenter(instance, introPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectMSharePreferenceManager(
      Intro_Activity instance, SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  public static void injectMAppUtils(Intro_Activity instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectIntroPresenter(Intro_Activity instance, IntroPresenter introPresenter) {
    instance.introPresenter = introPresenter;
  }

  public static void injectMProgressBarHandler(
      Intro_Activity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
