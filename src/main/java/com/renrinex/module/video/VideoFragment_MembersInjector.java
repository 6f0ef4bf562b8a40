/*
 * Supplies a VideoFragment with its progress bar handler, SharePreferenceManager, VideoPresenter
 * and AppUtils through Dagger's MembersInjector interface. The four providers are captured at
 * construction, by the constructor or the create factory, and are only queried when injectMembers
 * runs. That method reads each provider once per call and passes the value to a static setter that
 * writes the fragment field directly, so those fields must be visible within this package.
 */
package com.renrinex.module.video;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> mSharedPrefercesProvider;

  private final Provider<VideoPresenter> mvideoPresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  /**
   * Stores the providers without calling them, so building the injector does not create any
   * dependency.
   */
  public VideoFragment_MembersInjector(Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<VideoPresenter> mvideoPresenterProvider, Provider<AppUtils> apputilsProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharedPrefercesProvider = mSharedPrefercesProvider;
    this.mvideoPresenterProvider = mvideoPresenterProvider;
    this.apputilsProvider = apputilsProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharedPrefercesProvider,
      Provider<VideoPresenter> mvideoPresenterProvider, Provider<AppUtils> apputilsProvider) {
    return new VideoFragment_MembersInjector(mProgressBarHandlerProvider,
        mSharedPrefercesProvider, mvideoPresenterProvider, apputilsProvider);
  }

  /**
   * Fields are set in a fixed order: handler, preferences, presenter, utilities. No setter checks
   * for null, so a provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(VideoFragment instance) {
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMSharedPreferces(instance, mSharedPrefercesProvider.get());
    injectMvideoPresenter(instance, mvideoPresenterProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMProgressBarHandler(VideoFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharedPreferces(VideoFragment instance,
      SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }

  /**
   * Overwrites any earlier presenter, so calling injectMembers twice replaces all four fields with
   * whatever the providers return at that time.
   */
  public static void injectMvideoPresenter(VideoFragment instance, VideoPresenter mvideoPresenter) {
    instance.mvideoPresenter = mvideoPresenter;
  }

  public static void injectApputils(VideoFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
