/*
 * Supplies a ProgressBarLoaderHandler by delegating to ContentModule.getProgressBarLoader on the
 * held module. get forwards through provideInstance to proxyGetProgressBarLoader, and create is
 * the static counterpart of the constructor.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarLoaderHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_GetProgressBarLoaderFactory implements Factory<ProgressBarLoaderHandler> {
  private final ContentModule module;

  public ContentModule_GetProgressBarLoaderFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarLoaderHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarLoaderHandler provideInstance(ContentModule module) {
    // Each call reaches getProgressBarLoader again. Whether the same handler comes back is up to
    // the module.
    return proxyGetProgressBarLoader(module);
  }

  public static ContentModule_GetProgressBarLoaderFactory create(ContentModule module) {
    return new ContentModule_GetProgressBarLoaderFactory(module);
  }

  public static ProgressBarLoaderHandler proxyGetProgressBarLoader(ContentModule instance) {
    // A null handler from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.getProgressBarLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
