/*
 * Supplies Dagger with a ProgressBarHandler taken from AllEpisodeModule.getProgressBar. Each get
 * passes through provideInstance and proxyGetProgressBar, so the module is asked again on every
 * call and nothing is cached. A null result makes Preconditions.checkNotNull throw
 * NullPointerException instead of reaching the injection site.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllEpisodeModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final AllEpisodeModule module;

  public AllEpisodeModule_GetProgressBarFactory(AllEpisodeModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(AllEpisodeModule module) {
    return proxyGetProgressBar(module);
  }

  public static AllEpisodeModule_GetProgressBarFactory create(AllEpisodeModule module) {
    return new AllEpisodeModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(AllEpisodeModule instance) {
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
