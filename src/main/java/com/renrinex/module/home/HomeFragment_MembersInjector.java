/*
 * Injects four distinct dependencies into a HomeFragment, filling five fields, as a Dagger members
 * injector. One SharePreferenceManager provider backs two fields, mSharedPreferces and
 * mSharedPreference, so it is stored once and read twice. Each other field has its own provider.
 * Every value goes through a public static setter that assigns the fragment field directly.
 */
package com.renrinex.module.home;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * This provider is shared by both preference fields, which is why the constructor takes four
   * providers for five injected fields.
   */
  private final Provider<SharePreferenceManager> mSharedPrefercesAndMSharedPreferenceProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<HomePresenter> mHomePresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  public HomeFragment_MembersInjector(
      Provider<SharePreferenceManager> mSharedPrefercesAndMSharedPreferenceProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mSharedPrefercesAndMSharedPreferenceProvider = mSharedPrefercesAndMSharedPreferenceProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.apputilsProvider = apputilsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharePreferenceManager> mSharedPrefercesAndMSharedPreferenceProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    return new HomeFragment_MembersInjector(mSharedPrefercesAndMSharedPreferenceProvider, mProgressBarHandlerProvider, mHomePresenterProvider, apputilsProvider);
  }

  /**
   * The preference provider's get() is called at the first and fourth steps. The two fields
   * therefore hold the same object only if that provider returns the same instance on both calls.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectMSharedPreferces(instance, mSharedPrefercesAndMSharedPreferenceProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
    injectMSharedPreference(instance, mSharedPrefercesAndMSharedPreferenceProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMSharedPreferces(HomeFragment instance,
      SharePreferenceManager mSharedPreferces) {
    instance.mSharedPreferces = mSharedPreferces;
  }

  public static void injectMProgressBarHandler(HomeFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMHomePresenter(HomeFragment instance, HomePresenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }

  /**
   * It has the same type as injectMSharedPreferces but sets a different field, and both are set on
   * every injection.
   */
  public static void injectMSharedPreference(HomeFragment instance,
      SharePreferenceManager mSharedPreference) {
    instance.mSharedPreference = mSharedPreference;
  }

  public static void injectApputils(HomeFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
