/*
 * Provides a ProgressBarHandler to Dagger by calling LoginNewModule's getProgressBar anew on each
 * get(); a null result is not allowed through.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginNewModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final LoginNewModule module;

  public LoginNewModule_GetProgressBarFactory(LoginNewModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(LoginNewModule module) {
    return proxyGetProgressBar(module);
  }

  public static LoginNewModule_GetProgressBarFactory create(LoginNewModule module) {
    return new LoginNewModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(LoginNewModule instance) {
    // A null from getProgressBar is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
