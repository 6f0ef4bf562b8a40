/*
 * Sets the mDownloadPresenter field of a downloadFragment from a single Dagger provider, which is
 * stored at construction and queried only during injection.
 */
package com.renrinex.module.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class downloadFragment_MembersInjector implements MembersInjector<downloadFragment> {
  private final Provider<downloadPresenter> mDownloadPresenterProvider;

  public downloadFragment_MembersInjector(Provider<downloadPresenter> mDownloadPresenterProvider) {
    this.mDownloadPresenterProvider = mDownloadPresenterProvider;
  }

  public static MembersInjector<downloadFragment> create(
      Provider<downloadPresenter> mDownloadPresenterProvider) {
    return new downloadFragment_MembersInjector(mDownloadPresenterProvider);
  }

  /**
   * The provider is queried here on each injection, so injecting two fragments makes two get()
   * calls. The fragments share a presenter only if the binding returns the same one.
   */
  @Override
  public void injectMembers(downloadFragment instance) {
    injectMDownloadPresenter(instance, mDownloadPresenterProvider.get());
  }

  public static void injectMDownloadPresenter(
      downloadFragment instance, downloadPresenter mDownloadPresenter) {
    instance.mDownloadPresenter = mDownloadPresenter;
  }
}
