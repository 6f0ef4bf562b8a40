/*
 * Fills the fields of a ContentDetailFragment from six Dagger providers. The providers are stored
 * when the injector is built, but none is asked for a value until injectMembers runs.
 * injectMembers then writes each result straight into the fragment through the static inject
 * methods. The AppUtils provider feeds two fields, mAppUtils and apputils, and is queried once for
 * each.
 */
package com.renrinex.module.content_detail;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.app.elisalat.utils.ProgressBarLoaderHandler;
import com.app.etisalat.database.AppDataBaseSource;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentDetailFragment_MembersInjector
    implements MembersInjector<ContentDetailFragment> {
  private final Provider<AppDataBaseSource> mAppDataBaseSourceProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  /**
   * Backs both AppUtils fields on the fragment, so whether they end up holding one object or two
   * depends on whether the binding behind this provider returns the same instance on each get().
   */
  private final Provider<AppUtils> apputilsAndMAppUtilsProvider;

  private final Provider<ProgressBarLoaderHandler> mProgressBarLoaderProvider;

  private final Provider<ContentPresenter> mcontentPresenterProvider;

  public ContentDetailFragment_MembersInjector(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<AppUtils> apputilsAndMAppUtilsProvider,
      Provider<ProgressBarLoaderHandler> mProgressBarLoaderProvider,
      Provider<ContentPresenter> mcontentPresenterProvider) {
    this.mAppDataBaseSourceProvider = mAppDataBaseSourceProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
    this.apputilsAndMAppUtilsProvider = apputilsAndMAppUtilsProvider;
    this.mProgressBarLoaderProvider = mProgressBarLoaderProvider;
    this.mcontentPresenterProvider = mcontentPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers, so no get()
   * runs until injectMembers is called.
   */
  public static MembersInjector<ContentDetailFragment> create(
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<AppUtils> apputilsAndMAppUtilsProvider,
      Provider<ProgressBarLoaderHandler> mProgressBarLoaderProvider,
      Provider<ContentPresenter> mcontentPresenterProvider) {
    return new ContentDetailFragment_MembersInjector(
        mAppDataBaseSourceProvider,
        mProgressBarHandlerProvider,
        mSharedPrefercesProvider,
        apputilsAndMAppUtilsProvider,
        mProgressBarLoaderProvider,
        mcontentPresenterProvider);
  }

  /**
   * Resolves every provider at call time and assigns the results in a fixed order. No assignment
   * reads another field, so the order carries no data dependency. A provider that throws leaves
   * the fields set before it in place and the later ones untouched.
   */
  @Override
  public void injectMembers(ContentDetailFragment instance) {
    injectMAppDataBaseSource(instance, mAppDataBaseSourceProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMSharedPreferces(instance, mSharedPrefercesProvider.get());
    injectMAppUtils(instance, apputilsAndMAppUtilsProvider.get());
    injectMProgressBarLoader(instance, mProgressBarLoaderProvider.get());
    injectMcontentPresenter(instance, mcontentPresenterProvider.get());
    // This is a second get() on the provider already used for mAppUtils, so apputils shares that
    // object only if the binding hands back the same instance each time.
    injectApputils(instance, apputilsAndMAppUtilsProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the matching fragment field must be
   * visible from this package. Calling one alone sets just that field without touching any
   * provider.
   */
  public static void injectMAppDataBaseSource(
      ContentDetailFragment instance, AppDataBaseSource mAppDataBaseSource) {
    instance.mAppDataBaseSource = mAppDataBaseSource;
  }

  public static void injectMProgressBarHandler(
      ContentDetailFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharedPreferces(
      ContentDetailFragment instance,
      SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }

  public static void injectMAppUtils(
      ContentDetailFragment instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectMProgressBarLoader(
      ContentDetailFragment instance,
      ProgressBarLoaderHandler mProgressBarLoader) {
    instance.mProgressBarLoader = mProgressBarLoader;
  }

  public static void injectMcontentPresenter(
      ContentDetailFragment instance, ContentPresenter mcontentPresenter) {
    instance.mcontentPresenter = mcontentPresenter;
  }

  /**
   * Sets the second AppUtils field, which the fragment keeps apart from mAppUtils even though both
   * come from the same provider.
   */
  public static void injectApputils(
      ContentDetailFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
