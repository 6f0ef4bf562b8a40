/*
 * Supplies a NotificationPresenter to a Dagger graph by passing a RestService and a
 * SharePreferenceManager, each taken from its Provider, to NotificationHistoryModule.getPresenter.
 * A get call goes to provideInstance, which resolves both providers, and then to
 * proxyGetPresenter, which calls the module and rejects a null result. Nothing is cached here, so
 * every get resolves the providers and calls the module again.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.Notifications.NotificationPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHistoryModule_GetPresenterFactory implements Factory<NotificationPresenter> {
  /**
   * Module whose getPresenter builds the result; it is fixed at construction and used by every get
   * call.
   */
  private final NotificationHistoryModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Only stores the module and providers, so no dependency is built until get runs.
   */
  public NotificationHistoryModule_GetPresenterFactory(NotificationHistoryModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public NotificationPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static NotificationPresenter provideInstance(NotificationHistoryModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Java evaluates arguments left to right, so the RestService is obtained before the
    // SharePreferenceManager.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static NotificationHistoryModule_GetPresenterFactory create(
      NotificationHistoryModule module, Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new NotificationHistoryModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static NotificationPresenter proxyGetPresenter(NotificationHistoryModule instance,
      RestService restService, SharePreferenceManager sharePreferenceManager) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
