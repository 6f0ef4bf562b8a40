/*
 * Supplies AppUtils to Dagger by calling getAPpUtils() on the AppModule it was built with; both
 * get() and the static proxy reject a null result.
 */
package com.app.etisalat.utils.module;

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
    // If the module returns null, this throws NullPointerException with the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.getAPpUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetAPpUtilsFactory create(AppModule module) {
    return new AppModule_GetAPpUtilsFactory(module);
  }

  /**
   * Takes the module on each call instead of using a stored one.
   */
  public static AppUtils proxyGetAPpUtils(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getAPpUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
