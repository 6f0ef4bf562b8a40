/*
 * Gives Dagger a ProgressBarHandler by calling MusicPreferenceModule's getProgressBar on every
 * get(), rejecting null; the factory holds no handler between calls.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicPreferenceModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final MusicPreferenceModule module;

  public MusicPreferenceModule_GetProgressBarFactory(MusicPreferenceModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(MusicPreferenceModule module) {
    return proxyGetProgressBar(module);
  }

  public static MusicPreferenceModule_GetProgressBarFactory create(MusicPreferenceModule module) {
    return new MusicPreferenceModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(MusicPreferenceModule instance) {
    // If the module hands back null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
