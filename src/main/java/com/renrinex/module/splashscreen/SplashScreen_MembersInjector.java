/*
 * Fills a SplashScreen's presenter, SharePreferenceManager and AppUtils fields through Dagger's
 * MembersInjector contract. Three providers are fixed at construction. injectMembers pulls one
 * value from each, in declared order, and writes it through a static setter that assigns the
 * screen's field directly.
 */
package com.renrinex.module.splashscreen;

import com.app.elisalat.utils.AppUtils;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<SplashScreenPresenter> msplashScreenPresenterProvider;

  private final Provider<SharePreferenceManager> mSharedPreferenceProvider;

  private final Provider<AppUtils> apputilsProvider;

  public SplashScreen_MembersInjector(
      Provider<SplashScreenPresenter> msplashScreenPresenterProvider,
      Provider<SharePreferenceManager> mSharedPreferenceProvider,
      Provider<AppUtils> apputilsProvider) {
    this.msplashScreenPresenterProvider = msplashScreenPresenterProvider;
    this.mSharedPreferenceProvider = mSharedPreferenceProvider;
    this.apputilsProvider = apputilsProvider;
  }

  /**
   * Equivalent to calling the constructor. Argument order matters only for the compiler, since the
   * three provider types differ and a swap would not type-check.
   */
  public static MembersInjector<SplashScreen> create(
      Provider<SplashScreenPresenter> msplashScreenPresenterProvider,
      Provider<SharePreferenceManager> mSharedPreferenceProvider,
      Provider<AppUtils> apputilsProvider) {
    return new SplashScreen_MembersInjector(
        msplashScreenPresenterProvider, mSharedPreferenceProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // The presenter is assigned first. An exception from the preference or AppUtils provider
    // therefore leaves only the presenter injected.
    injectMsplashScreenPresenter(instance, msplashScreenPresenterProvider.get());
    injectMSharedPreference(instance, mSharedPreferenceProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMsplashScreenPresenter (SplashScreen instance, SplashScreenPresenter msplashScreenPresenter) {
    instance.msplashScreenPresenter = msplashScreenPresenter;
  }

  /**
   * The field is named mSharedPreference but holds a SharePreferenceManager. This setter targets
   * exactly that field.
   */
  public static void injectMSharedPreference (SplashScreen instance, SharePreferenceManager mSharedPreference) {
    instance.mSharedPreference = mSharedPreference;
  }

  public static void injectApputils (SplashScreen instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
