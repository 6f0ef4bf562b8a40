/*
 * Creates LoginPresenter instances for Dagger through LoginModule's getPresenter, which receives a
 * RestService and a SharePreferenceManager from the stored providers. Calls flow get() →
 * provideInstance, which resolves the providers, → proxyGetPresenter, which invokes the module and
 * null-checks what it returns. Nothing is memoised, so every get() asks the providers and the
 * module again.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.login.LoginPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_GetPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Stores the arguments without checks; a null module or provider fails only when get() first
   * uses it.
   */
  public LoginModule_GetPresenterFactory(
      LoginModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static LoginPresenter provideInstance(
      LoginModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Left-to-right evaluation asks the RestService provider first, then the
    // SharePreferenceManager provider, before the module is called.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static LoginModule_GetPresenterFactory create(
      LoginModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new LoginModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static LoginPresenter proxyGetPresenter(
      LoginModule instance, RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null presenter from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
