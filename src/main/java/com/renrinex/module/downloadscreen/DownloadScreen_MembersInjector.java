/*
 * Fills a DownloadScreen's progress bar handler field after the screen is constructed. It acts as
 * a Dagger members injector and writes the field directly from this package.
 */
package com.renrinex.module.downloadscreen;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadScreen_MembersInjector implements MembersInjector<DownloadScreen> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public DownloadScreen_MembersInjector(Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<DownloadScreen> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new DownloadScreen_MembersInjector(mProgressBarHandlerProvider);
  }

  @Override
  public void injectMembers(DownloadScreen instance) {
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectMProgressBarHandler(
      DownloadScreen instance, ProgressBarHandler mProgressBarHandler) {
    // A new get() call is made on every injection, so whether two injected screens share one
    // handler depends on how the handler binding is scoped.
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
