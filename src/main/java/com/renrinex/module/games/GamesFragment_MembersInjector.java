/*
 * Supplies a GamesFragment with its progress bar handler, games presenter and AppUtils after
 * construction, as a Dagger members injector. The providers are captured once at construction.
 * Every injectMembers call fetches a value from each and writes it onto the fragment through
 * public static setters that assign package-visible fields directly.
 */
package com.renrinex.module.games;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<GamesPresenter> mgamesPresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  public GamesFragment_MembersInjector(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<GamesPresenter> mgamesPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mgamesPresenterProvider = mgamesPresenterProvider;
    this.apputilsProvider = apputilsProvider;
  }

  /**
   * create() is a plain factory that passes the providers through in the order the constructor
   * expects. Because the three provider types differ, swapped arguments would not compile.
   */
  public static MembersInjector<GamesFragment> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<GamesPresenter> mgamesPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    return new GamesFragment_MembersInjector(mProgressBarHandlerProvider, mgamesPresenterProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(GamesFragment instance) {
    // Argument evaluation calls get() before the setter runs, so a null instance fails with a
    // NullPointerException only after the handler has been obtained.
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMgamesPresenter(instance, mgamesPresenterProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMProgressBarHandler(GamesFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMgamesPresenter(GamesFragment instance,
      GamesPresenter mgamesPresenter) {
    instance.mgamesPresenter = mgamesPresenter;
  }

  public static void injectApputils(GamesFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
