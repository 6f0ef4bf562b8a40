/*
 * Hands Dagger an ImageUploadPresenter built by ImageUploadModule's getPresenter from a
 * RestService and a SharePreferenceManager. The two providers given to create() or the constructor
 * are read only when get() runs. Then provideInstance passes the resolved values to
 * proxyGetPresenter, which calls the module and rejects a null result.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.Account.ImageUpload.ImageUploadPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageUploadModule_GetPresenterFactory implements Factory<ImageUploadPresenter> {
  /**
   * The module is not null-checked here; a null module shows up as a NullPointerException on the
   * first get(), not at construction.
   */
  private final ImageUploadModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public ImageUploadModule_GetPresenterFactory(
      ImageUploadModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public ImageUploadPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static ImageUploadPresenter provideInstance(
      ImageUploadModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Both providers are queried on every call, RestService before SharePreferenceManager, so
    // whatever scoping they apply decides whether instances are shared.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static ImageUploadModule_GetPresenterFactory create(
      ImageUploadModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new ImageUploadModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static ImageUploadPresenter proxyGetPresenter(
      ImageUploadModule instance, RestService restService, SharePreferenceManager sharePreferenceManager) {
    // Null from the module is rejected with a NullPointerException using this message.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
