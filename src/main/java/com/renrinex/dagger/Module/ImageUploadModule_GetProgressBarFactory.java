/*
 * Provides a ProgressBarHandler by calling ImageUploadModule's getProgressBar afresh each time
 * get() is invoked, with the result checked for null.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageUploadModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final ImageUploadModule module;

  public ImageUploadModule_GetProgressBarFactory(ImageUploadModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(ImageUploadModule module) {
    return proxyGetProgressBar(module);
  }

  public static ImageUploadModule_GetProgressBarFactory create(ImageUploadModule module) {
    return new ImageUploadModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(ImageUploadModule instance) {
    // A null return from getProgressBar raises a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
