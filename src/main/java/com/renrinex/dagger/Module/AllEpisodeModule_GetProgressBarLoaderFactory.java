/*
 * Supplies Dagger with a ProgressBarLoaderHandler from AllEpisodeModule.getProgressBarLoader,
 * through the chain get, provideInstance, proxyGetProgressBarLoader. The module method runs on
 * each request, with no caching here. Its result must not be null, since the final step throws
 * NullPointerException with the message shown when it is.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarLoaderHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllEpisodeModule_GetProgressBarLoaderFactory
    implements Factory<ProgressBarLoaderHandler> {
  private final AllEpisodeModule module;

  public AllEpisodeModule_GetProgressBarLoaderFactory(AllEpisodeModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarLoaderHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarLoaderHandler provideInstance(AllEpisodeModule module) {
    return proxyGetProgressBarLoader(module);
  }

  public static AllEpisodeModule_GetProgressBarLoaderFactory create(AllEpisodeModule module) {
    return new AllEpisodeModule_GetProgressBarLoaderFactory(module);
  }

  public static ProgressBarLoaderHandler proxyGetProgressBarLoader(AllEpisodeModule instance) {
    return Preconditions.checkNotNull(instance.getProgressBarLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
