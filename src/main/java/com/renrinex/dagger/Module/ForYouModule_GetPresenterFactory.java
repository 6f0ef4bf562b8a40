/*
 * Builds a ForYouPresenter by resolving a RestService and a SharePreferenceManager and passing
 * them to ForYouModule.getPresenter. get delegates to provideInstance with the stored module and
 * providers. provideInstance pulls a value from each provider and hands both to proxyGetPresenter,
 * which calls the module and rejects null. create wraps the constructor.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.forYou.ForYouPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForYouModule_GetPresenterFactory implements Factory<ForYouPresenter> {
  private final ForYouModule module;

  /**
   * A provider rather than a value, so the RestService is obtained at each get call.
   */
  private final Provider<RestService> restServiceProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public ForYouModule_GetPresenterFactory(ForYouModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public ForYouPresenter get() {
    return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static ForYouPresenter provideInstance(ForYouModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    // Arguments are evaluated left to right, so the RestService is resolved before the
    // SharePreferenceManager.
    return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static ForYouModule_GetPresenterFactory create(ForYouModule module,
      Provider<RestService> restServiceProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new ForYouModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
  }

  public static ForYouPresenter proxyGetPresenter(ForYouModule instance, RestService restService,
      SharePreferenceManager sharePreferenceManager) {
    // A null presenter from getPresenter causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
