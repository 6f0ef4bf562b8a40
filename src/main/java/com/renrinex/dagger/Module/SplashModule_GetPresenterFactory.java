/*
 * Supplies a SplashPresenter by resolving a RestService and a SharePreferenceManager from their
 * providers and handing them to SplashModule.getPresenter. A get call goes to provideInstance,
 * which resolves both, and then to proxyGetPresenter, which calls the module and checks for null.
 * Nothing is cached, so each get resolves the providers and calls the module again.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.splashscreen.SplashPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_GetPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Stores the references without resolving them; no dependency is built until get.
   */
  public SplashModule_GetPresenterFactory(SplashModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static SplashPresenter provideInstance(SplashModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // With left-to-right evaluation, the RestService is obtained before the
    // SharePreferenceManager.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static SplashModule_GetPresenterFactory create(SplashModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new SplashModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static SplashPresenter proxyGetPresenter(SplashModule instance, RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    // checkNotNull turns a null presenter into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
