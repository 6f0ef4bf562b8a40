/*
 * Makes AppsModule.getProgressBar available to Dagger as a ProgressBarHandler factory. Each get
 * passes through provideInstance and proxyGetProgressBar, so the module method runs once per
 * request with no caching. A null result is stopped by Preconditions.checkNotNull with a
 * NullPointerException.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final AppsModule module;

  public AppsModule_GetProgressBarFactory(AppsModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(AppsModule module) {
    return proxyGetProgressBar(module);
  }

  public static AppsModule_GetProgressBarFactory create(AppsModule module) {
    return new AppsModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(AppsModule instance) {
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
