/*
 * Supplies a ProgressBarHandler from SongsModule.getProgressBar, which needs no other dependency.
 * A get call passes through provideInstance to proxyGetProgressBar, so each request calls the
 * module and nothing is cached.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongsModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final SongsModule module;

  public SongsModule_GetProgressBarFactory(SongsModule module) {
    // The module is fixed here and reused for every get.
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(SongsModule module) {
    return proxyGetProgressBar(module);
  }

  public static SongsModule_GetProgressBarFactory create(SongsModule module) {
    return new SongsModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(SongsModule instance) {
    // A null handler from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
