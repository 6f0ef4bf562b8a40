/*
 * Supplies HomePresenter instances to Dagger by calling HomeModule's getPresenter with a
 * RestService and a SharePreferenceManager taken from their providers. get() delegates to
 * provideInstance, which resolves both dependencies and passes them to proxyGetPresenter, where
 * the module's result is null-checked. The constructor and create() only store the module and
 * providers, and nothing is cached here, so each get() runs the whole chain again.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.home.HomePresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_GetPresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public HomeModule_GetPresenterFactory(
      HomeModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static HomePresenter provideInstance(
      HomeModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Arguments are evaluated left to right, so the RestService provider is asked first; if either
    // provider throws, getPresenter is never reached.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static HomeModule_GetPresenterFactory create(
      HomeModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new HomeModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static HomePresenter proxyGetPresenter(
      HomeModule instance, RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null from getPresenter becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
