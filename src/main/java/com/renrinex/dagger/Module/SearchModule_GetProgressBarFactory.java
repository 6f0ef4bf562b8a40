/*
 * Supplies a ProgressBarHandler by calling SearchModule.getProgressBar, with no other dependency.
 * A get call runs through provideInstance to proxyGetProgressBar, and because nothing is cached,
 * each call reaches the module.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final SearchModule module;

  public SearchModule_GetProgressBarFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(SearchModule module) {
    // This static path serves callers that hold a module but no factory.
    return proxyGetProgressBar(module);
  }

  public static SearchModule_GetProgressBarFactory create(SearchModule module) {
    return new SearchModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(SearchModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
