/*
 * Fills an OtpScreen with its OtpScreenPresenter, SharePreferenceManager, AppUtils and
 * ProgressBarHandler through Dagger's MembersInjector. The constructor or create keeps the four
 * providers, and injectMembers later obtains one value from each and writes it into the screen
 * with one static setter per field. This class sets only the screen's fields and does not touch
 * the presenter's own preference field, which has a separate injector in this package.
 */
package com.renrinex.ooredoo.OtpScreen;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpScreen_MembersInjector implements MembersInjector<OtpScreen> {
  private final Provider<OtpScreenPresenter> otpScreenPresenterProvider;

  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public OtpScreen_MembersInjector(Provider<OtpScreenPresenter> otpScreenPresenterProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.otpScreenPresenterProvider = otpScreenPresenterProvider;
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<OtpScreen> create(
      Provider<OtpScreenPresenter> otpScreenPresenterProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new OtpScreen_MembersInjector(otpScreenPresenterProvider, mSharedPrefercesProvider,
        mAppUtilsProvider, mProgressBarHandlerProvider);
  }

  /**
   * Values are fetched and assigned one at a time, in the order presenter, preferences, utilities,
   * handler. A provider that throws stops injection partway and leaves the later fields unchanged.
   */
  @Override
  public void injectMembers(OtpScreen instance) {
    injectOtpScreenPresenter(instance, otpScreenPresenterProvider.get());
    injectMSharedPreferces(instance, mSharedPrefercesProvider.get());
    injectMAppUtils(instance, mAppUtilsProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  /**
   * Plain assignment with no null check. The same static setter can set only this field without
   * running the other providers.
   */
  public static void injectOtpScreenPresenter(OtpScreen instance,
      OtpScreenPresenter otpScreenPresenter) {
    instance.otpScreenPresenter = otpScreenPresenter;
  }

  public static void injectMSharedPreferces(OtpScreen instance,
      SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }

  public static void injectMAppUtils(OtpScreen instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectMProgressBarHandler(OtpScreen instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
