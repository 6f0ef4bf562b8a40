/*
 * Produces MoreItemsPresenter instances for Dagger by calling MoreItemsModule's getPresenter with
 * a RestService and a SharePreferenceManager obtained from injected providers. The constructor and
 * create() store these without checks. Each get() then runs provideInstance, which resolves both
 * providers, and proxyGetPresenter, which calls the module and rejects null, so no presenter is
 * cached between calls.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.more_items.MoreItemsPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreItemsModule_GetPresenterFactory implements Factory<MoreItemsPresenter> {
  private final MoreItemsModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public MoreItemsModule_GetPresenterFactory(
      MoreItemsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public MoreItemsPresenter get() {
    // Each call repeats provider lookup and module invocation, so any sharing depends on the
    // providers' scope.
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static MoreItemsPresenter provideInstance(
      MoreItemsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Evaluation order resolves the RestService provider, then the SharePreferenceManager
    // provider; either one failing prevents the module call.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static MoreItemsModule_GetPresenterFactory create(
      MoreItemsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new MoreItemsModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static MoreItemsPresenter proxyGetPresenter(
      MoreItemsModule instance, RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null presenter causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
