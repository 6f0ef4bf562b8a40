/*
 * Supplies a ProgressBarHandler by calling NotificationHistoryModule.getProgressBar, which needs
 * no other dependency. A get call passes to provideInstance and then to proxyGetProgressBar, and
 * since nothing is cached, each call asks the module again.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationHistoryModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final NotificationHistoryModule module;

  public NotificationHistoryModule_GetProgressBarFactory(NotificationHistoryModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(NotificationHistoryModule module) {
    // This static path lets a caller that already holds the module obtain the handler without
    // building a factory.
    return proxyGetProgressBar(module);
  }

  public static NotificationHistoryModule_GetProgressBarFactory create(
      NotificationHistoryModule module) {
    return new NotificationHistoryModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(NotificationHistoryModule instance) {
    // A null handler from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
