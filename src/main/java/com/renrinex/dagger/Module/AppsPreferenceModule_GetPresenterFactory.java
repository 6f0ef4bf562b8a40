/*
 * Builds a PreferenceAppsPresenter for Dagger from AppsPreferenceModule.getPresenter, feeding it a
 * RestService and a SharePreferenceManager. The module and the two providers are set once by the
 * constructor or the static create. get passes them to provideInstance, which resolves the rest
 * service, then the preference manager, and calls proxyGetPresenter. Nothing is cached, so every
 * get yields whatever the module method returns on that call.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.preferenceappfragment.PreferenceAppsPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsPreferenceModule_GetPresenterFactory
    implements Factory<PreferenceAppsPresenter> {
  private final AppsPreferenceModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public AppsPreferenceModule_GetPresenterFactory(
      AppsPreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public PreferenceAppsPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static PreferenceAppsPresenter provideInstance(
      AppsPreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // If either provider throws, the module method is never called. The rest-service provider is
    // asked first, so its failure also skips the preference lookup.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static AppsPreferenceModule_GetPresenterFactory create(
      AppsPreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new AppsPreferenceModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static PreferenceAppsPresenter proxyGetPresenter(AppsPreferenceModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null presenter is refused here with a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
