/*
 * Supplies AppUtils from AppModule.getAPpUtils to Dagger. get reaches the module through
 * provideInstance and proxyGetAPpUtils and calls it again each time. A null result is rejected
 * with NullPointerException rather than returned.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAPpUtilsFactory implements Factory<AppUtils> {
  private final AppModule module;

  public AppModule_GetAPpUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppUtils get() {
    return provideInstance(module);
  }

  public static AppUtils provideInstance(AppModule module) {
    return proxyGetAPpUtils(module);
  }

  public static AppModule_GetAPpUtilsFactory create(AppModule module) {
    return new AppModule_GetAPpUtilsFactory(module);
  }

  public static AppUtils proxyGetAPpUtils(AppModule instance) {
    return Preconditions.checkNotNull(instance.getAPpUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
