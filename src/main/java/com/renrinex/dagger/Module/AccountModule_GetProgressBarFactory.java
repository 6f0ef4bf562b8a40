/*
 * Hands Dagger the ProgressBarHandler from AccountModule.getProgressBar. get goes through
 * provideInstance to proxyGetProgressBar, which calls the module anew each time and throws
 * NullPointerException if it returns null. The static create and proxy methods let callers build
 * the factory or get a handler without an instance.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final AccountModule module;

  public AccountModule_GetProgressBarFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(AccountModule module) {
    return proxyGetProgressBar(module);
  }

  public static AccountModule_GetProgressBarFactory create(AccountModule module) {
    return new AccountModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(AccountModule instance) {
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
