/*
 * Fills the fields of a ContentDownloadFragment from four Dagger providers, following the same
 * pattern as the content detail injector but without the database, loader and content presenter
 * fields. Providers are stored at construction and queried only inside injectMembers, whose
 * results go directly into the fragment through the static inject methods. The AppUtils provider
 * is queried twice, once for mAppUtils and once for apputils.
 */
package com.renrinex.module.content_detail.content_download_detail;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentDownloadFragment_MembersInjector
    implements MembersInjector<ContentDownloadFragment> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  /**
   * Backs both mAppUtils and apputils, which receive the same object only if this provider returns
   * the same one on each get().
   */
  private final Provider<AppUtils> apputilsAndMAppUtilsProvider;

  private final Provider<ContentDownloadPresenter> mcontentDownloadPresenterProvider;

  public ContentDownloadFragment_MembersInjector(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<AppUtils> apputilsAndMAppUtilsProvider,
      Provider<ContentDownloadPresenter> mcontentDownloadPresenterProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
    this.apputilsAndMAppUtilsProvider = apputilsAndMAppUtilsProvider;
    this.mcontentDownloadPresenterProvider = mcontentDownloadPresenterProvider;
  }

  public static MembersInjector<ContentDownloadFragment> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<AppUtils> apputilsAndMAppUtilsProvider,
      Provider<ContentDownloadPresenter> mcontentDownloadPresenterProvider) {
    return new ContentDownloadFragment_MembersInjector(
        mProgressBarHandlerProvider,
        mSharedPrefercesProvider,
        apputilsAndMAppUtilsProvider,
        mcontentDownloadPresenterProvider);
  }

  /**
   * Calls get() on each provider now, not when the injector was built, so every value reflects the
   * bindings at injection time. A failing provider stops the sequence with the earlier fields
   * already set.
   */
  @Override
  public void injectMembers(ContentDownloadFragment instance) {
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMSharedPreferces(instance, mSharedPrefercesProvider.get());
    injectMAppUtils(instance, apputilsAndMAppUtilsProvider.get());
    injectMcontentDownloadPresenter(instance, mcontentDownloadPresenterProvider.get());
    // This is a separate AppUtils lookup from the mAppUtils call above, made after the presenter
    // is set, and it fills the apputils field.
    injectApputils(instance, apputilsAndMAppUtilsProvider.get());
  }

  public static void injectMProgressBarHandler(
      ContentDownloadFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharedPreferces(
      ContentDownloadFragment instance,
      SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }

  public static void injectMAppUtils(
      ContentDownloadFragment instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectMcontentDownloadPresenter(
      ContentDownloadFragment instance,
      ContentDownloadPresenter mcontentDownloadPresenter) {
    instance.mcontentDownloadPresenter = mcontentDownloadPresenter;
  }

  public static void injectApputils(
      ContentDownloadFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
