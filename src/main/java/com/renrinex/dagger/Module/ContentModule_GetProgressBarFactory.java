/*
 * Returns a ProgressBarHandler taken from the held ContentModule's getProgressBar. get calls
 * provideInstance, which calls proxyGetProgressBar, and create constructs the factory for a
 * module.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final ContentModule module;

  public ContentModule_GetProgressBarFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(ContentModule module) {
    // Delegates straight to the proxy. The module is consulted anew on every call.
    return proxyGetProgressBar(module);
  }

  public static ContentModule_GetProgressBarFactory create(ContentModule module) {
    return new ContentModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(ContentModule instance) {
    // Null from getProgressBar throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
