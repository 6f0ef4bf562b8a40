/*
 * Sets the progress bar handler, search presenter and AppUtils fields of a FragmentSearch from
 * three providers. injectMembers fetches one value per provider on each call and passes each value
 * to its matching static setter, which writes the field directly.
 */
package com.renrinex.module.Search;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSearch_MembersInjector implements MembersInjector<FragmentSearch> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SearchPresenter> mSearchPresenterProvider;

  private final Provider<AppUtils> apputilsProvider;

  public FragmentSearch_MembersInjector(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
    this.apputilsProvider = apputilsProvider;
  }

  /**
   * Does the same as the constructor but returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<FragmentSearch> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<AppUtils> apputilsProvider) {
    return new FragmentSearch_MembersInjector(mProgressBarHandlerProvider, mSearchPresenterProvider, apputilsProvider);
  }

  @Override
  public void injectMembers(FragmentSearch instance) {
    // The order runs handler, presenter, AppUtils. A fragment injected twice gets the second
    // call's get() results, which replace the earlier references.
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
    injectApputils(instance, apputilsProvider.get());
  }

  public static void injectMProgressBarHandler(FragmentSearch instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSearchPresenter(FragmentSearch instance,
      SearchPresenter mSearchPresenter) {
    // Written directly, so the field must be visible from this package; there is no null check.
    instance.mSearchPresenter = mSearchPresenter;
  }

  public static void injectApputils(FragmentSearch instance, AppUtils apputils) {
    instance.apputils = apputils;
  }
}
