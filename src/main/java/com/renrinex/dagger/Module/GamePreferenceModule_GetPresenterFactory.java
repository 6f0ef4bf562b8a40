/*
 * Creates a PreferenceGamePresenter by passing a RestService and a SharePreferenceManager to
 * GamePreferenceModule.getPresenter. get sends the stored module and providers to the static
 * provideInstance. That method resolves each provider once and hands the values to
 * proxyGetPresenter, the one spot where the module's getPresenter runs. create is a static form of
 * the constructor taking the same three arguments.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.preferencegamefragment.PreferenceGamePresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamePreferenceModule_GetPresenterFactory implements Factory<PreferenceGamePresenter> {
  private final GamePreferenceModule module;

  /**
   * The RestService is looked up through this provider on every get call, never at construction.
   */
  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public GamePreferenceModule_GetPresenterFactory(GamePreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public PreferenceGamePresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static PreferenceGamePresenter provideInstance(GamePreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Provider lookups follow argument order, RestService first and then SharePreferenceManager.
    // Both are repeated on each call.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static GamePreferenceModule_GetPresenterFactory create(GamePreferenceModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new GamePreferenceModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static PreferenceGamePresenter proxyGetPresenter(GamePreferenceModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // A null from the module's getPresenter throws NullPointerException with this message, so
    // callers never see null.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
