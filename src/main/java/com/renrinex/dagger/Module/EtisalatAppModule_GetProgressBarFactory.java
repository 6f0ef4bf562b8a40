/*
 * Hands out a ProgressBarHandler from the held EtisalatAppModule's getProgressBar. get passes
 * through provideInstance to proxyGetProgressBar, and create is a static way to build the factory.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EtisalatAppModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final EtisalatAppModule module;

  public EtisalatAppModule_GetProgressBarFactory(EtisalatAppModule module) {
    // A null module is kept without a check and fails only when get reaches proxyGetProgressBar.
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(EtisalatAppModule module) {
    return proxyGetProgressBar(module);
  }

  public static EtisalatAppModule_GetProgressBarFactory create(EtisalatAppModule module) {
    return new EtisalatAppModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(EtisalatAppModule instance) {
    // A null return is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
