/*
 * Hands ImageUtils to Dagger from AppModule.getImageUtils(), using the module given at
 * construction or, through the static proxy, a module passed per call.
 */
package com.app.etisalat.utils.module;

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
    // A null from the module raises NullPointerException carrying this message, so no null
    // ImageUtils is injected.
    return Preconditions.checkNotNull(
        module.getImageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetImageUtilsFactory create(AppModule module) {
    return new AppModule_GetImageUtilsFactory(module);
  }

  public static ImageUtils proxyGetImageUtils(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getImageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
