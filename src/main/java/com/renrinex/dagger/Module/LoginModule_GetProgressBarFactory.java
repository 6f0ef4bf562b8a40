/*
 * Returns LoginModule's getProgressBar result to Dagger on each get(), after checking it for null;
 * the factory holds only the module.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final LoginModule module;

  public LoginModule_GetProgressBarFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(LoginModule module) {
    return proxyGetProgressBar(module);
  }

  public static LoginModule_GetProgressBarFactory create(LoginModule module) {
    return new LoginModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(LoginModule instance) {
    // checkNotNull throws a NullPointerException with this message when getProgressBar returns
    // null.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
