/*
 * Supplies a ProgressBarHandler to Dagger by calling HomeModule's getProgressBar on every get();
 * no instance is kept between calls.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final HomeModule module;

  public HomeModule_GetProgressBarFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(HomeModule module) {
    return proxyGetProgressBar(module);
  }

  public static HomeModule_GetProgressBarFactory create(HomeModule module) {
    return new HomeModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(HomeModule instance) {
    // checkNotNull turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
