/*
 * Builds an AccountPresenter for Dagger by calling AccountModule.getPresenter with a RestService
 * and a SharePreferenceManager. get delegates to the static provideInstance, which pulls one value
 * from each provider, rest service first, and passes them to proxyGetPresenter. That last step
 * rejects a null presenter with a NullPointerException carrying the message shown, so the module
 * method must return an object.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.Account.AccountPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_GetPresenterFactory implements Factory<AccountPresenter> {
  private final AccountModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public AccountModule_GetPresenterFactory(
      AccountModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    // Nothing is stored here, so each get runs the module method again and returns whatever it
    // produces on that call, not a kept instance.
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static AccountPresenter provideInstance(
      AccountModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static AccountModule_GetPresenterFactory create(
      AccountModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new AccountModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static AccountPresenter proxyGetPresenter(AccountModule instance, RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
