/*
 * Supplies a ProgressBarHandler for Dagger by calling NotificationDetailModule's getProgressBar
 * each time get() runs; the result is null-checked and never stored.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDetailModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final NotificationDetailModule module;

  public NotificationDetailModule_GetProgressBarFactory(NotificationDetailModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(NotificationDetailModule module) {
    return proxyGetProgressBar(module);
  }

  public static NotificationDetailModule_GetProgressBarFactory create(NotificationDetailModule module) {
    return new NotificationDetailModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(NotificationDetailModule instance) {
    // checkNotNull throws a NullPointerException with this message if getProgressBar returns null,
    // so a null handler is never injected.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
