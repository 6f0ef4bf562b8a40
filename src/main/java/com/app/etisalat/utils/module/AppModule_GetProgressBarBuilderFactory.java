/*
 * Provides ProgressBarHandler to Dagger through AppModule.getProgressBarBuilder(). get() uses the
 * module held since construction, and the static proxy uses the module it is given.
 */
package com.app.etisalat.utils.module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetProgressBarBuilderFactory implements Factory<ProgressBarHandler> {
  private final AppModule module;

  public AppModule_GetProgressBarBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    // The module must not return null; if it does, this throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.getProgressBarBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetProgressBarBuilderFactory create(AppModule module) {
    return new AppModule_GetProgressBarBuilderFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBarBuilder(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getProgressBarBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
