/*
 * Hands out a ProgressBarHandler by asking the held AppsPreferenceModule for one through
 * getProgressBar. get, provideInstance and proxyGetProgressBar form a chain that ends in that
 * single module call, and create is a static route to the constructor.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsPreferenceModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final AppsPreferenceModule module;

  public AppsPreferenceModule_GetProgressBarFactory(AppsPreferenceModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(AppsPreferenceModule module) {
    return proxyGetProgressBar(module);
  }

  public static AppsPreferenceModule_GetProgressBarFactory create(AppsPreferenceModule module) {
    return new AppsPreferenceModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(AppsPreferenceModule instance) {
    // If getProgressBar returns null, a NullPointerException with this message is thrown, so a
    // caller never receives null.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
