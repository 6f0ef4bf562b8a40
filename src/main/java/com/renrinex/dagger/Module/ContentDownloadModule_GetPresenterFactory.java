/*
 * Creates a ContentDownloadPresenter by handing a RestService and a SharePreferenceManager to
 * ContentDownloadModule.getPresenter. get delegates to the static provideInstance, which pulls one
 * value from each stored provider and passes them to proxyGetPresenter. proxyGetPresenter makes
 * the module call and rejects a null result. create and the constructor both just store the module
 * and the two providers.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.content_detail.content_download_detail.ContentDownloadPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDownloadModule_GetPresenterFactory implements Factory<ContentDownloadPresenter> {
  private final ContentDownloadModule module;

  /**
   * Resolution is deferred: the provider is queried on each get call, not at construction.
   */
  private final Provider<RestService> restServiceProvider;

  /**
   * Queried after restServiceProvider in each get call, because arguments are evaluated left to
   * right.
   */
  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public ContentDownloadModule_GetPresenterFactory(ContentDownloadModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public ContentDownloadPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static ContentDownloadPresenter provideInstance(ContentDownloadModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Each call resolves fresh values from both providers. Whether they are the same objects each
    // time depends on those providers.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static ContentDownloadModule_GetPresenterFactory create(ContentDownloadModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new ContentDownloadModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static ContentDownloadPresenter proxyGetPresenter(ContentDownloadModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // Throws NullPointerException with this message if the module's getPresenter yields null.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
