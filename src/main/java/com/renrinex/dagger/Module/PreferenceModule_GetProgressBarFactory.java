/*
 * Supplies a ProgressBarHandler by calling PreferenceModule.getProgressBar, with no other
 * dependency. The call runs from get through provideInstance to proxyGetProgressBar, and since
 * nothing is stored, each get reaches the module again.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final PreferenceModule module;

  public PreferenceModule_GetProgressBarFactory(PreferenceModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(PreferenceModule module) {
    // Callers holding a module can use this static route without creating a factory.
    return proxyGetProgressBar(module);
  }

  public static PreferenceModule_GetProgressBarFactory create(PreferenceModule module) {
    return new PreferenceModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(PreferenceModule instance) {
    // checkNotNull rejects a null handler with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
