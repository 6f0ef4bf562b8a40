/*
 * Provides a ProgressBarHandler from the held GamesModule's getProgressBar. get goes through
 * provideInstance to proxyGetProgressBar, and create builds the factory around a module.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GamesModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final GamesModule module;

  public GamesModule_GetProgressBarFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(GamesModule module) {
    // A static entry that needs only the module, not a factory instance.
    return proxyGetProgressBar(module);
  }

  public static GamesModule_GetProgressBarFactory create(GamesModule module) {
    return new GamesModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(GamesModule instance) {
    // A null from getProgressBar becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
