/*
 * Supplies a ProgressBarHandler from OtpScreenModule.getProgressBar without other dependencies.
 * get delegates to provideInstance, which delegates to proxyGetProgressBar, so every request
 * reaches the module and nothing is cached.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpScreenModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final OtpScreenModule module;

  public OtpScreenModule_GetProgressBarFactory(OtpScreenModule module) {
    // Holds the module for the factory's lifetime; each get uses this same instance.
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(OtpScreenModule module) {
    return proxyGetProgressBar(module);
  }

  public static OtpScreenModule_GetProgressBarFactory create(OtpScreenModule module) {
    return new OtpScreenModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(OtpScreenModule instance) {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
