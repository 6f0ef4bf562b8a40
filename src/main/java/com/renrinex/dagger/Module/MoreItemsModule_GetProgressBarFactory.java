/*
 * Supplies a ProgressBarHandler for Dagger by invoking MoreItemsModule's getProgressBar every time
 * get() is called and null-checking the result.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreItemsModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final MoreItemsModule module;

  public MoreItemsModule_GetProgressBarFactory(MoreItemsModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(MoreItemsModule module) {
    return proxyGetProgressBar(module);
  }

  public static MoreItemsModule_GetProgressBarFactory create(MoreItemsModule module) {
    return new MoreItemsModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(MoreItemsModule instance) {
    // When getProgressBar returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
