/*
 * Injects a ProgressBarHandler and a PreferencePresenter into a PreferenceOptionsActivity through
 * Dagger's MembersInjector. The constructor or create saves both providers. injectMembers later
 * calls get on each and assigns the results through two static setters that write the activity's
 * fields.
 */
package com.renrinex.module.preference;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceOptionsActivity_MembersInjector implements MembersInjector<PreferenceOptionsActivity> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferencePresenter> preferncePresenterProvider;

  public PreferenceOptionsActivity_MembersInjector(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferencePresenter> preferncePresenterProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferncePresenterProvider = preferncePresenterProvider;
  }

  public static MembersInjector<PreferenceOptionsActivity> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferencePresenter> preferncePresenterProvider) {
    return new PreferenceOptionsActivity_MembersInjector(
        mProgressBarHandlerProvider, preferncePresenterProvider);
  }

  @Override
  public void injectMembers(PreferenceOptionsActivity instance) {
    // Values are fetched at injection time, not at construction, so a provider that cannot yet
    // supply its object fails here and not in create. The handler is assigned before the presenter
    // is requested.
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferncePresenter(instance, preferncePresenterProvider.get());
  }

  public static void injectMProgressBarHandler(
      PreferenceOptionsActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferncePresenter(
      PreferenceOptionsActivity instance, PreferencePresenter preferncePresenter) {
    instance.preferncePresenter = preferncePresenter;
  }
}
