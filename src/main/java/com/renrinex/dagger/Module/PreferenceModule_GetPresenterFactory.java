/*
 * Supplies a PreferencePresenter by handing a RestService and a SharePreferenceManager, both
 * resolved from providers, to PreferenceModule.getPresenter. A get call goes to provideInstance,
 * which resolves the providers, and then to proxyGetPresenter, which calls the module and refuses
 * a null result. The factory caches nothing, so each get resolves both providers and calls the
 * module once more.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.preference.PreferencePresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_GetPresenterFactory implements Factory<PreferencePresenter> {
  private final PreferenceModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * No provider is called here; dependencies are resolved only when get runs.
   */
  public PreferenceModule_GetPresenterFactory(PreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public PreferencePresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static PreferencePresenter provideInstance(PreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Java evaluates these arguments left to right, so the RestService is fetched first.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static PreferenceModule_GetPresenterFactory create(PreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new PreferenceModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static PreferencePresenter proxyGetPresenter(PreferenceModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
