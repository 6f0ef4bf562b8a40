/*
 * Gives Dagger a ProgressBarHandler by calling IntroModule's getProgressBar on each get() and
 * refusing a null result.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final IntroModule module;

  public IntroModule_GetProgressBarFactory(IntroModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(IntroModule module) {
    return proxyGetProgressBar(module);
  }

  public static IntroModule_GetProgressBarFactory create(IntroModule module) {
    return new IntroModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(IntroModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
