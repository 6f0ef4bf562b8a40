/*
 * Produces IntroPresenter objects for Dagger through IntroModule's getPresenter, supplying a
 * RestService and a SharePreferenceManager taken from injected providers. Each get() goes through
 * provideInstance, which resolves the two providers, and then through proxyGetPresenter, which
 * calls the module and checks the result for null. The factory stores only its module and
 * providers and caches no presenter.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.introscreen.IntroPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroModule_GetPresenterFactory implements Factory<IntroPresenter> {
  private final IntroModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public IntroModule_GetPresenterFactory(
      IntroModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public IntroPresenter get() {
    // Does no work of its own; any caching must come from the providers or from a scoped wrapper
    // around this factory.
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static IntroPresenter provideInstance(
      IntroModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // The RestService provider is resolved before the SharePreferenceManager provider, and an
    // exception from either stops the call before the module runs.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static IntroModule_GetPresenterFactory create(
      IntroModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new IntroModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static IntroPresenter proxyGetPresenter(
      IntroModule instance, RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null presenter is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
