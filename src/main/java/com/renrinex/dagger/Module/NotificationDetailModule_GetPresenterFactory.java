/*
 * Provides NotificationDetailPresenter instances to Dagger via NotificationDetailModule's
 * getPresenter, fed with a RestService and a SharePreferenceManager from stored providers. get()
 * calls provideInstance, which resolves both providers and passes the values to proxyGetPresenter.
 * That step invokes the module and refuses a null result. The factory keeps only the module and
 * providers, so each get() repeats the lookups and the module call.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.Notifications.NotificationDetailPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailModule_GetPresenterFactory implements Factory<NotificationDetailPresenter> {
  private final NotificationDetailModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public NotificationDetailModule_GetPresenterFactory(
      NotificationDetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public NotificationDetailPresenter get() {
    // Nothing is cached here; any reuse of a presenter must come from a scope applied outside this
    // factory.
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static NotificationDetailPresenter provideInstance(
      NotificationDetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Java's left-to-right evaluation asks the RestService provider first; if either provider
    // throws, getPresenter is not called.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static NotificationDetailModule_GetPresenterFactory create(
      NotificationDetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Only the references are stored; none of them is checked or called until get() runs.
    return new NotificationDetailModule_GetPresenterFactory(
        module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static NotificationDetailPresenter proxyGetPresenter(
      NotificationDetailModule instance,
      RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
