/*
 * Populates an OtpVerifyActivity with a ProgressBarHandler, SharePreferenceManager, AppUtils and
 * OtpVerifyPresenter using Dagger's MembersInjector. The four providers are kept from the
 * constructor or create and are not touched until injectMembers runs. injectMembers fetches one
 * value per provider and routes each through its own static setter. The setters write the
 * activity's fields directly, so those fields must be visible inside this package, and each setter
 * can be invoked on its own, for instance to place a substitute presenter on an activity.
 */
package com.renrinex.module.otpverify;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpVerifyActivity_MembersInjector implements MembersInjector<OtpVerifyActivity> {
  /**
   * The constructor and create take the providers in this same order; because all four have
   * distinct types, a misordered call fails to compile instead of mixing values up.
   */
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<OtpVerifyPresenter> otpverifyPresenterProvider;

  public OtpVerifyActivity_MembersInjector(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<OtpVerifyPresenter> otpverifyPresenterProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.otpverifyPresenterProvider = otpverifyPresenterProvider;
  }

  public static MembersInjector<OtpVerifyActivity> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<OtpVerifyPresenter> otpverifyPresenterProvider) {
    return new OtpVerifyActivity_MembersInjector(
        mProgressBarHandlerProvider,
        mSharePreferenceManagerProvider,
        mAppUtilsProvider,
        otpverifyPresenterProvider);
  }

  @Override
  public void injectMembers(OtpVerifyActivity instance) {
    // The progress bar handler is fetched and set first; if any later get throws, the activity is
    // left with only the fields assigned before it.
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
    injectMAppUtils(instance, mAppUtilsProvider.get());
    injectOtpverifyPresenter(instance, otpverifyPresenterProvider.get());
  }

  public static void injectMProgressBarHandler(
      OtpVerifyActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharePreferenceManager(
      OtpVerifyActivity instance, SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  public static void injectMAppUtils(OtpVerifyActivity instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectOtpverifyPresenter(
      OtpVerifyActivity instance, OtpVerifyPresenter otpverifyPresenter) {
    instance.otpverifyPresenter = otpverifyPresenter;
  }
}
