/*
 * Supplies an OtpScreenPresenter by resolving a RestService and a SharePreferenceManager from
 * their providers and passing both to OtpScreenModule.getPresenter. A get call goes to
 * provideInstance, which does the resolving, and then to proxyGetPresenter, which calls the module
 * and checks for null. No result is kept, so each get repeats the whole chain.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.ooredoo.OtpScreen.OtpScreenPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpScreenModule_GetPresenterFactory implements Factory<OtpScreenPresenter> {
  private final OtpScreenModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Stores the references without calling the providers, so building the factory creates no
   * dependencies.
   */
  public OtpScreenModule_GetPresenterFactory(OtpScreenModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public OtpScreenPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static OtpScreenPresenter provideInstance(OtpScreenModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Arguments are evaluated left to right, so restServiceProvider is asked before
    // sharePreferenceManagerProvider.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static OtpScreenModule_GetPresenterFactory create(OtpScreenModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // The static create builds the same object as the constructor, again without resolving the
    // providers.
    return new OtpScreenModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static OtpScreenPresenter proxyGetPresenter(OtpScreenModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // checkNotNull turns a null presenter from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
