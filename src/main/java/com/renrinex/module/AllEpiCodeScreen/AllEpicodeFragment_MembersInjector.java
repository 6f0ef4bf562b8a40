/*
 * Injects an AllEpicodeFragment's progress bar handler, preferences manager, utilities and
 * AllEpicodePresenter from four Dagger providers. The injector holds the providers it was built
 * with. On each injectMembers call it asks every provider for a value and writes it into the
 * matching fragment field. Calling injectMembers again on the same fragment overwrites the fields
 * with fresh get() results. Static inject methods set one field each from a value passed in.
 */
package com.renrinex.module.AllEpiCodeScreen;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllEpicodeFragment_MembersInjector implements MembersInjector<AllEpicodeFragment> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  /**
   * The assignment below writes to the fragment's mSharedPreferces field by that exact name, so
   * renaming the field in the fragment breaks this class.
   */
  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<AllEpicodePresenter> mcontentPresenterProvider;

  public AllEpicodeFragment_MembersInjector(Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<SharePreferenceManager> mSharedPrefercesProvider, Provider<AppUtils> mAppUtilsProvider, Provider<AllEpicodePresenter> mcontentPresenterProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.mcontentPresenterProvider = mcontentPresenterProvider;
  }

  public static MembersInjector<AllEpicodeFragment> create(Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<SharePreferenceManager> mSharedPrefercesProvider, Provider<AppUtils> mAppUtilsProvider, Provider<AllEpicodePresenter> mcontentPresenterProvider) { 
    return new AllEpicodeFragment_MembersInjector(mProgressBarHandlerProvider, mSharedPrefercesProvider, mAppUtilsProvider, mcontentPresenterProvider);
  }

  @Override
  public void injectMembers(AllEpicodeFragment instance) {
    instance.mProgressBarHandler = mProgressBarHandlerProvider.get();
    instance.mSharedPreferces = mSharedPrefercesProvider.get();
    instance.mAppUtils = mAppUtilsProvider.get();
    // The presenter is assigned last, so if any earlier provider throws, the fragment is left
    // without a presenter.
    instance.mcontentPresenter = mcontentPresenterProvider.get();
  }

  public static void injectMProgressBarHandler(AllEpicodeFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharedPreferces(AllEpicodeFragment instance, SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }

  public static void injectMAppUtils(AllEpicodeFragment instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectMcontentPresenter(AllEpicodeFragment instance, AllEpicodePresenter mcontentPresenter) {
    instance.mcontentPresenter = mcontentPresenter;
  }
}
