/*
 * Provides the SharePreferenceManager that AppModule.getSharePreferenceManager returns, the same
 * type the members injectors and presenter factories draw from their providers. get calls through
 * provideInstance to proxyGetSharePreferenceManager and invokes the module on each call without
 * caching. A null return raises NullPointerException with the message shown.
 */
package com.renrinex.dagger.Module;

import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSharePreferenceManagerFactory
    implements Factory<SharePreferenceManager> {
  private final AppModule module;

  public AppModule_GetSharePreferenceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharePreferenceManager get() {
    return provideInstance(module);
  }

  public static SharePreferenceManager provideInstance(AppModule module) {
    return proxyGetSharePreferenceManager(module);
  }

  public static AppModule_GetSharePreferenceManagerFactory create(AppModule module) {
    return new AppModule_GetSharePreferenceManagerFactory(module);
  }

  public static SharePreferenceManager proxyGetSharePreferenceManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getSharePreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
