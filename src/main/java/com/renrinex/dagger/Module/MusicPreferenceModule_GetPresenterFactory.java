/*
 * Produces PreferenceMusicPresenter objects for Dagger by calling MusicPreferenceModule's
 * getPresenter with a RestService and a SharePreferenceManager resolved from providers. The path
 * runs get() to provideInstance, which reads the providers, then to proxyGetPresenter, which calls
 * the module and throws if it returns null. Only the module and the two providers are stored, so
 * each get() asks them again and caches nothing.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.preferencemusicfragment.PreferenceMusicPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicPreferenceModule_GetPresenterFactory implements Factory<PreferenceMusicPresenter> {
  private final MusicPreferenceModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public MusicPreferenceModule_GetPresenterFactory(
      MusicPreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // These fields are not null-checked; a null module or provider fails on first use in get().
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public PreferenceMusicPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static PreferenceMusicPresenter provideInstance(
      MusicPreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // The RestService provider is asked before the SharePreferenceManager provider, and an
    // exception from either skips the module call entirely.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static MusicPreferenceModule_GetPresenterFactory create(
      MusicPreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new MusicPreferenceModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static PreferenceMusicPresenter proxyGetPresenter(
      MusicPreferenceModule instance, RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null from getPresenter is converted to a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
