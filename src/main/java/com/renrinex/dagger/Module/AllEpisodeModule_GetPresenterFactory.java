/*
 * Produces an AllEpicodePresenter for Dagger from AllEpisodeModule.getPresenter, given a
 * RestService and a SharePreferenceManager. The module and both providers are fixed at
 * construction. get hands them to the static provideInstance, which resolves the rest service and
 * then the preference manager before calling proxyGetPresenter. A null from the module method is
 * turned into a NullPointerException with the message shown rather than passed on.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.AllEpiCodeScreen.AllEpicodePresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllEpisodeModule_GetPresenterFactory implements Factory<AllEpicodePresenter> {
  private final AllEpisodeModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public AllEpisodeModule_GetPresenterFactory(
      AllEpisodeModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public AllEpicodePresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static AllEpicodePresenter provideInstance(
      AllEpisodeModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Providers are resolved on every call. If either one throws, the presenter is not built and
    // the module method is never reached; the rest-service provider goes first, so its failure
    // also skips the preference lookup.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static AllEpisodeModule_GetPresenterFactory create(
      AllEpisodeModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new AllEpisodeModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static AllEpicodePresenter proxyGetPresenter(AllEpisodeModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
