/*
 * Fills four fields of a SongsFragment: the progress bar handler, SharePreferenceManager, songs
 * presenter and AppUtils. The constructor keeps the four providers, and injectMembers later asks
 * each one for a value and routes it through a separate static setter per field. Each setter can
 * also be used alone, for example to put a test double into one field without building any
 * providers.
 */
package com.renrinex.module.Song;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongsFragment_MembersInjector implements MembersInjector<SongsFragment> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  private final Provider<SongsPresenter> msongsPresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  /**
   * Parameter order here and in create must match what callers pass. Because the four provider
   * types all differ, swapping two of them fails to compile instead of putting a value in the
   * wrong field.
   */
  public SongsFragment_MembersInjector(Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<SongsPresenter> msongsPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
    this.msongsPresenterProvider = msongsPresenterProvider;
    this.apputilsProvider = apputilsProvider;
  }

  public static MembersInjector<SongsFragment> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<SongsPresenter> msongsPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    return new SongsFragment_MembersInjector(mProgressBarHandlerProvider, mSharedPrefercesProvider, msongsPresenterProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(SongsFragment instance) {
    // Calls go handler, preferences, presenter, AppUtils, so the fragment has all four fields set
    // only once this method returns normally.
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMSharedPreferces(instance, mSharedPrefercesProvider.get());
    injectMsongsPresenter(instance, msongsPresenterProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMProgressBarHandler(SongsFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharedPreferces(SongsFragment instance,
      SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }

  public static void injectMsongsPresenter(SongsFragment instance, SongsPresenter msongsPresenter) {
    // Direct write with no null check, so a null presenter replaces any earlier one.
    instance.msongsPresenter = msongsPresenter;
  }

  public static void injectApputils(SongsFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
