/*
 * Provides a ProgressBarHandler by calling getProgressBar on the ContentDownloadModule it was
 * built with. Every get goes through provideInstance and then proxyGetProgressBar, and create is a
 * static shortcut to the constructor.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentDownloadModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final ContentDownloadModule module;

  public ContentDownloadModule_GetProgressBarFactory(ContentDownloadModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(ContentDownloadModule module) {
    // Static, so the handler can be obtained from a module without creating a factory.
    return proxyGetProgressBar(module);
  }

  public static ContentDownloadModule_GetProgressBarFactory create(ContentDownloadModule module) {
    return new ContentDownloadModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(ContentDownloadModule instance) {
    // Guards against a null handler: a null from getProgressBar becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
