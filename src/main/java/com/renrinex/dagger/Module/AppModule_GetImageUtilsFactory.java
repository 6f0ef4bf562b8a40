/*
 * Gives Dagger the ImageUtils returned by AppModule.getImageUtils. Every get runs the module
 * method anew via provideInstance and proxyGetImageUtils. The static forms serve callers without a
 * factory instance, and a null return throws NullPointerException.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ImageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetImageUtilsFactory implements Factory<ImageUtils> {
  private final AppModule module;

  public AppModule_GetImageUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageUtils get() {
    return provideInstance(module);
  }

  public static ImageUtils provideInstance(AppModule module) {
    return proxyGetImageUtils(module);
  }

  public static AppModule_GetImageUtilsFactory create(AppModule module) {
    return new AppModule_GetImageUtilsFactory(module);
  }

  public static ImageUtils proxyGetImageUtils(AppModule instance) {
    return Preconditions.checkNotNull(instance.getImageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
