/*
 * Supplies a ProgressBarHandler for Dagger from OtpVerifyModule.getProgressBar, which takes no
 * arguments, so the factory holds only the module and no providers.
 */
package com.renrinex.module.dashboard;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpVerifyModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final OtpVerifyModule module;

  public OtpVerifyModule_GetProgressBarFactory(OtpVerifyModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(OtpVerifyModule module) {
    return proxyGetProgressBar(module);
  }

  public static OtpVerifyModule_GetProgressBarFactory create(OtpVerifyModule module) {
    return new OtpVerifyModule_GetProgressBarFactory(module);
  }

  /**
   * Calls the module on every get() with no caching, and throws a NullPointerException with this
   * message if getProgressBar returns null.
   */
  public static ProgressBarHandler proxyGetProgressBar(OtpVerifyModule module) {
    return Preconditions.checkNotNull(
        module.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
