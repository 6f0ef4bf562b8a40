/*
 * Produces an EtisalatAppPresenter by giving a RestService and a SharePreferenceManager to
 * EtisalatAppModule.getPresenter. get hands its stored module and providers to the static
 * provideInstance. provideInstance resolves both providers and calls proxyGetPresenter, the one
 * place the module's getPresenter is invoked. create builds an instance from the same three
 * values.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.etisalat_apps.EtisalatAppPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EtisalatAppModule_GetPresenterFactory implements Factory<EtisalatAppPresenter> {
  private final EtisalatAppModule module;

  private final Provider<RestService> restServiceProvider;

  /**
   * Like restServiceProvider, queried only inside provideInstance, once per get call.
   */
  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public EtisalatAppModule_GetPresenterFactory(EtisalatAppModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public EtisalatAppPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static EtisalatAppPresenter provideInstance(EtisalatAppModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // The two provider lookups run in argument order, RestService first. Each get call repeats
    // both.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static EtisalatAppModule_GetPresenterFactory create(EtisalatAppModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new EtisalatAppModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static EtisalatAppPresenter proxyGetPresenter(EtisalatAppModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // Throws NullPointerException with this message if the module's getPresenter returns null.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
