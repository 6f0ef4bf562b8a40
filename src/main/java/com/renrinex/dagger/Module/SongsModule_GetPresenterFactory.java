/*
 * Supplies a SongsPresenter by passing a RestService and a SharePreferenceManager, each resolved
 * from its provider, to SongsModule.getPresenter. A get call goes to provideInstance, which
 * resolves the providers, and then to proxyGetPresenter, which calls the module and refuses null.
 * The factory keeps no result, so every get repeats the resolution and the module call.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.Song.SongsPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongsModule_GetPresenterFactory implements Factory<SongsPresenter> {
  private final SongsModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Only stores the references; dependencies are created when get runs, not here.
   */
  public SongsModule_GetPresenterFactory(SongsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public SongsPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static SongsPresenter provideInstance(SongsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Arguments are evaluated left to right, so restServiceProvider is asked first.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static SongsModule_GetPresenterFactory create(SongsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new SongsModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static SongsPresenter proxyGetPresenter(SongsModule instance, RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
