/*
 * Supplies a SearchPresenter by resolving a RestService and a SharePreferenceManager from
 * providers and passing them to SearchModule.getPresenter. A get call goes to provideInstance,
 * which resolves both providers, and then to proxyGetPresenter, which calls the module and rejects
 * null. Nothing is stored between calls, so each get repeats the full chain.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.Search.SearchPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_GetPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Keeps the references only; no provider is called until get.
   */
  public SearchModule_GetPresenterFactory(SearchModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static SearchPresenter provideInstance(SearchModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Java's left-to-right evaluation fetches the RestService before the SharePreferenceManager.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static SearchModule_GetPresenterFactory create(SearchModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new SearchModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static SearchPresenter proxyGetPresenter(SearchModule instance, RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    // A null presenter from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
