/*
 * Builds a GamesPresenter by resolving a RestService and a SharePreferenceManager and handing them
 * to GamesModule.getPresenter. get passes the stored module and providers to provideInstance.
 * provideInstance calls each provider's get and forwards the results to proxyGetPresenter, which
 * makes the module call. create wraps the constructor.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.games.GamesPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetPresenterFactory implements Factory<GamesPresenter> {
  private final GamesModule module;

  /**
   * Kept as a provider, so the RestService is resolved on each get call.
   */
  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public GamesModule_GetPresenterFactory(GamesModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public GamesPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static GamesPresenter provideInstance(GamesModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // The RestService is resolved before the SharePreferenceManager because Java evaluates
    // arguments left to right.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static GamesModule_GetPresenterFactory create(GamesModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new GamesModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static GamesPresenter proxyGetPresenter(GamesModule instance, RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    // Throws NullPointerException with this message when getPresenter returns null.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
