/*
 * Supplies a RegisterScreenPresenter by resolving a RestService and a SharePreferenceManager from
 * their providers and passing them to RegisterScreenModule.getPresenter. A get call goes to
 * provideInstance, which resolves the providers, and then to proxyGetPresenter, which calls the
 * module and checks the result for null. Nothing is cached, so each get call repeats the
 * resolution and the module call.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.ooredoo.RegisterScreen.RegisterScreenPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterScreenModule_GetPresenterFactory implements Factory<RegisterScreenPresenter> {
  private final RegisterScreenModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Stores the module and providers only; building the factory triggers no dependency creation.
   */
  public RegisterScreenModule_GetPresenterFactory(RegisterScreenModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public RegisterScreenPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static RegisterScreenPresenter provideInstance(RegisterScreenModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Left-to-right argument evaluation means restServiceProvider is asked before
    // sharePreferenceManagerProvider.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static RegisterScreenModule_GetPresenterFactory create(RegisterScreenModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // The static create is equivalent to the constructor and likewise leaves the providers
    // unresolved.
    return new RegisterScreenModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static RegisterScreenPresenter proxyGetPresenter(RegisterScreenModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
