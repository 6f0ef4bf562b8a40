/*
 * Supplies a ProgressBarHandler by delegating to the held BillingHistoryModule's getProgressBar.
 * get forwards to provideInstance, which forwards to proxyGetProgressBar, and create builds the
 * factory around a given module.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingHistoryModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final BillingHistoryModule module;

  public BillingHistoryModule_GetProgressBarFactory(BillingHistoryModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(BillingHistoryModule module) {
    // Adds nothing of its own. It keeps a static entry that needs only the module, without a
    // factory instance.
    return proxyGetProgressBar(module);
  }

  public static BillingHistoryModule_GetProgressBarFactory create(BillingHistoryModule module) {
    return new BillingHistoryModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(BillingHistoryModule instance) {
    // A null return from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
