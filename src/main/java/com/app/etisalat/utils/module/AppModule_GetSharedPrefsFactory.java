/*
 * Gives Dagger a PreferenceManager taken from AppModule.getSharedPrefs(), either from the stored
 * module or from one passed to the static proxy.
 */
package com.app.etisalat.utils.module;

import com.app.elisalat.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSharedPrefsFactory implements Factory<PreferenceManager> {
  private final AppModule module;

  public AppModule_GetSharedPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferenceManager get() {
    // Turns a null from the module into a NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.getSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetSharedPrefsFactory create(AppModule module) {
    return new AppModule_GetSharedPrefsFactory(module);
  }

  public static PreferenceManager proxyGetSharedPrefs(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
