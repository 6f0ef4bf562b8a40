/*
 * Builds a BillingHistoryPresenter from a RestService and a SharePreferenceManager that come from
 * injected providers. get passes the stored module and providers to the static provideInstance.
 * That method resolves both providers and hands the values to proxyGetPresenter, the one place
 * BillingHistoryModule.getPresenter is called. create offers the same construction as a static
 * call.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.billing_history.BillingHistoryPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingHistoryModule_GetPresenterFactory implements Factory<BillingHistoryPresenter> {
  private final BillingHistoryModule module;

  /**
   * Kept as providers, so no RestService or SharePreferenceManager is needed until get runs.
   */
  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public BillingHistoryModule_GetPresenterFactory(BillingHistoryModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // A null module is stored as is and fails only when get first reaches proxyGetPresenter.
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public BillingHistoryPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static BillingHistoryPresenter provideInstance(BillingHistoryModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Java evaluates arguments left to right, so the RestService provider is asked first. Every
    // call to get asks both providers again.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static BillingHistoryModule_GetPresenterFactory create(BillingHistoryModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new BillingHistoryModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static BillingHistoryPresenter proxyGetPresenter(BillingHistoryModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null presenter from getPresenter throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
