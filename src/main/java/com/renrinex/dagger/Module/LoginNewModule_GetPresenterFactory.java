/*
 * Supplies LoginNewPresenter objects to Dagger by calling LoginNewModule's getPresenter with a
 * RestService and a SharePreferenceManager pulled from providers. get() delegates to
 * provideInstance, which resolves both providers and hands their values to proxyGetPresenter. That
 * step calls the module and throws on a null result. Only the module and providers are held, so
 * every get() rebuilds from scratch.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.ooredoo.LoginScreen.LoginNewPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginNewModule_GetPresenterFactory implements Factory<LoginNewPresenter> {
  private final LoginNewModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public LoginNewModule_GetPresenterFactory(
      LoginNewModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public LoginNewPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static LoginNewPresenter provideInstance(
      LoginNewModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // The RestService provider is resolved first; if it or the SharePreferenceManager provider
    // throws, the module method does not run.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static LoginNewModule_GetPresenterFactory create(
      LoginNewModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new LoginNewModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static LoginNewPresenter proxyGetPresenter(
      LoginNewModule instance, RestService restService, SharePreferenceManager sharePreferenceManager) {
    // Instead of returning null, this throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
