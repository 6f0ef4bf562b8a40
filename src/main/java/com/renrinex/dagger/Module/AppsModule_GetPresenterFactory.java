/*
 * Creates an AppsPresenter for Dagger by calling AppsModule.getPresenter with a RestService and a
 * SharePreferenceManager from the two providers held since construction. get forwards to the
 * static provideInstance, which resolves the providers in argument order, rest service first, and
 * passes the values to proxyGetPresenter. Because no instance is stored, each get runs the module
 * method again.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.apps.AppsPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsModule_GetPresenterFactory implements Factory<AppsPresenter> {
  private final AppsModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public AppsModule_GetPresenterFactory(
      AppsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public AppsPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static AppsPresenter provideInstance(
      AppsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static AppsModule_GetPresenterFactory create(
      AppsModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new AppsModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static AppsPresenter proxyGetPresenter(AppsModule instance, RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    // checkNotNull throws NullPointerException carrying this message when getPresenter returns
    // null, so a null presenter never reaches the injection site.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
