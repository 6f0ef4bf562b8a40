/*
 * Supplies a ProgressBarHandler by calling getProgressBar on the held GamePreferenceModule. get
 * forwards to provideInstance, which forwards to proxyGetProgressBar, and create is the static
 * route to the constructor.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GamePreferenceModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final GamePreferenceModule module;

  public GamePreferenceModule_GetProgressBarFactory(GamePreferenceModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(GamePreferenceModule module) {
    // Calls into the module on every invocation. Whether the handler is shared depends on
    // getProgressBar.
    return proxyGetProgressBar(module);
  }

  public static GamePreferenceModule_GetProgressBarFactory create(GamePreferenceModule module) {
    return new GamePreferenceModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(GamePreferenceModule instance) {
    // A null handler throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
