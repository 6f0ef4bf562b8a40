/*
 * Fills three fields of a ForYouFragment after it is constructed, acting as a Dagger members
 * injector. The constructor and create() take the providers in the same order: handler, presenter,
 * AppUtils. injectMembers pulls one value from each and routes it through the matching static
 * setter, which assigns the fragment field directly.
 */
package com.renrinex.module.forYou;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForYouFragment_MembersInjector implements MembersInjector<ForYouFragment> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<ForYouPresenter> mforPresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  public ForYouFragment_MembersInjector(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<ForYouPresenter> mforPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mforPresenterProvider = mforPresenterProvider;
    this.apputilsProvider = apputilsProvider;
  }

  public static MembersInjector<ForYouFragment> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<ForYouPresenter> mforPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    return new ForYouFragment_MembersInjector(mProgressBarHandlerProvider, mforPresenterProvider, apputilsProvider);
  }

  /**
   * Each injection calls get() once per provider, so whether fragments share the same presenter
   * depends on how its binding is scoped.
   */
  @Override
  public void injectMembers(ForYouFragment instance) {
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMforPresenter(instance, mforPresenterProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMProgressBarHandler(ForYouFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  /**
   * The value is stored as given, with no null check.
   */
  public static void injectMforPresenter(ForYouFragment instance, ForYouPresenter mforPresenter) {
    instance.mforPresenter = mforPresenter;
  }

  public static void injectApputils(ForYouFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
