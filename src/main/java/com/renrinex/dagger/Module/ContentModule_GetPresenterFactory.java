/*
 * Assembles a ContentPresenter by resolving a RestService and a SharePreferenceManager and passing
 * them to ContentModule.getPresenter. get hands the stored module and providers to
 * provideInstance. provideInstance calls get on each provider and forwards the results to
 * proxyGetPresenter, which performs the module call. create wraps the constructor for static use.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.content_detail.ContentPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_GetPresenterFactory implements Factory<ContentPresenter> {
  private final ContentModule module;

  /**
   * Held as a provider, so the RestService is looked up per get call, not when the factory is
   * built.
   */
  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public ContentModule_GetPresenterFactory(ContentModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public ContentPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static ContentPresenter provideInstance(ContentModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // restServiceProvider.get runs before sharePreferenceManagerProvider.get, matching Java's
    // left-to-right argument order.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static ContentModule_GetPresenterFactory create(ContentModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new ContentModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static ContentPresenter proxyGetPresenter(ContentModule instance, RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    // A null from getPresenter throws NullPointerException with this message, so get never returns
    // null.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
