/*
 * Builds an OtpVerifyPresenter for Dagger by passing a RestService and a SharePreferenceManager,
 * both taken from providers, to OtpVerifyModule.getPresenter. get() goes through provideInstance,
 * which resolves both providers and hands the values to proxyGetPresenter. proxyGetPresenter makes
 * the module call and rejects a null result.
 */
package com.renrinex.module.dashboard;

import com.renrinex.api.RestService;
import com.renrinex.module.otpverify.OtpVerifyPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpVerifyModule_GetPresenterFactory
    implements Factory<OtpVerifyPresenter> {
  private final OtpVerifyModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public OtpVerifyModule_GetPresenterFactory(
      OtpVerifyModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  /**
   * Keeps no cached presenter: each call resolves both providers again and calls the module, so
   * any reuse must come from the module or the providers.
   */
  @Override
  public OtpVerifyPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static OtpVerifyPresenter provideInstance(
      OtpVerifyModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return proxyGetPresenter(
        module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static OtpVerifyModule_GetPresenterFactory create(
      OtpVerifyModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new OtpVerifyModule_GetPresenterFactory(
        module, restServiceProvider, sharePreferenceManagerProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying this message if getPresenter
   * returns null, so callers of get() never receive null.
   */
  public static OtpVerifyPresenter proxyGetPresenter(
      OtpVerifyModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
    return Preconditions.checkNotNull(
        module.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
