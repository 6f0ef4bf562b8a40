/*
 * Supplies a ProgressBarHandler from RegisterScreenModule.getProgressBar, which takes no other
 * dependency. A get call passes through provideInstance to proxyGetProgressBar, so every request
 * calls the module and nothing is kept between calls.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterScreenModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final RegisterScreenModule module;

  public RegisterScreenModule_GetProgressBarFactory(RegisterScreenModule module) {
    // The module is held for the factory's lifetime and reused by every get.
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(RegisterScreenModule module) {
    return proxyGetProgressBar(module);
  }

  public static RegisterScreenModule_GetProgressBarFactory create(RegisterScreenModule module) {
    return new RegisterScreenModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(RegisterScreenModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
