/*
 * Returns a ProgressBarHandler obtained from the held ForYouModule's getProgressBar. get goes
 * through provideInstance to proxyGetProgressBar, and create builds the factory.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForYouModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final ForYouModule module;

  public ForYouModule_GetProgressBarFactory(ForYouModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(ForYouModule module) {
    // Static, so a handler can be obtained from a module without a factory instance.
    return proxyGetProgressBar(module);
  }

  public static ForYouModule_GetProgressBarFactory create(ForYouModule module) {
    return new ForYouModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(ForYouModule instance) {
    // A null from getProgressBar throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
