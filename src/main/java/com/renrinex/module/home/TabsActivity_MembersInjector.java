/*
 * Fills the presenter, AppUtils, preference manager and database source fields of a TabsActivity
 * after construction, as a Dagger members injector. Four providers are held, one per field.
 * injectMembers reads each once, in field order, and passes the value to a public static setter.
 * The setter writes the activity field directly, which requires those fields to be non-private.
 */
package com.renrinex.module.home;

import com.app.elisalat.utils.AppUtils;
import com.app.etisalat.database.AppDataBaseSource;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabsActivity_MembersInjector implements MembersInjector<TabsActivity> {
  private final Provider<TabPresenter> mTabPresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  private final Provider<AppDataBaseSource> mAppDataBaseSourceProvider;

  public TabsActivity_MembersInjector(
      Provider<TabPresenter> mTabPresenterProvider,
      Provider<AppUtils> apputilsProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider) {
    this.mTabPresenterProvider = mTabPresenterProvider;
    this.apputilsProvider = apputilsProvider;
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
    this.mAppDataBaseSourceProvider = mAppDataBaseSourceProvider;
  }

  public static MembersInjector<TabsActivity> create(
      Provider<TabPresenter> mTabPresenterProvider,
      Provider<AppUtils> apputilsProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<AppDataBaseSource> mAppDataBaseSourceProvider) {
    return new TabsActivity_MembersInjector(mTabPresenterProvider, apputilsProvider, mSharePreferenceManagerProvider, mAppDataBaseSourceProvider);
  }

  /**
   * No step depends on another here. If any get() throws, the fields set before it stay set and
   * the later ones keep their old values, since nothing is rolled back.
   */
  @Override
  public void injectMembers(TabsActivity instance) {
    injectMTabPresenter(instance, mTabPresenterProvider.get());
    injectApputils(instance, apputilsProvider.get());
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
    injectMAppDataBaseSource(instance, mAppDataBaseSourceProvider.get());
  }

  public static void injectMTabPresenter(TabsActivity instance, TabPresenter mTabPresenter) {
    instance.mTabPresenter = mTabPresenter;
  }

  public static void injectApputils(TabsActivity instance, AppUtils apputils) {
    instance.apputils = apputils;
  }

  public static void injectMSharePreferenceManager(TabsActivity instance,
      SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  /**
   * The database source is stored as given, with no null check and no setup of its own.
   */
  public static void injectMAppDataBaseSource(TabsActivity instance,
      AppDataBaseSource mAppDataBaseSource) {
    instance.mAppDataBaseSource = mAppDataBaseSource;
  }
}
