/*
 * Supplies a ProgressBarHandler by calling SplashModule.getProgressBar, with no other dependency.
 * A get call runs through provideInstance to proxyGetProgressBar, so every call reaches the module
 * and nothing is kept.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final SplashModule module;

  public SplashModule_GetProgressBarFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(SplashModule module) {
    // Callers that already hold a module can use this static route without a factory.
    return proxyGetProgressBar(module);
  }

  public static SplashModule_GetProgressBarFactory create(SplashModule module) {
    return new SplashModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(SplashModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
