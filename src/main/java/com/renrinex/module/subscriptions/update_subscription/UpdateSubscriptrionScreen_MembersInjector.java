/*
 * Fills the dependency fields of an UpdateSubscriptrionScreen that was built elsewhere, using
 * Dagger's MembersInjector contract. The constructor or create only stores two providers, and
 * nothing is resolved until injectMembers runs, which pulls one value from each provider and hands
 * it to the matching static setter.
 */
package com.renrinex.module.subscriptions.update_subscription;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateSubscriptrionScreen_MembersInjector
    implements MembersInjector<UpdateSubscriptrionScreen> {
  private final Provider<UpdateSubPresenter> unsubPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public UpdateSubscriptrionScreen_MembersInjector(
      Provider<UpdateSubPresenter> unsubPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.unsubPresenterProvider = unsubPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<UpdateSubscriptrionScreen> create(
      Provider<UpdateSubPresenter> unsubPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new UpdateSubscriptrionScreen_MembersInjector(unsubPresenterProvider,
        mProgressBarHandlerProvider);
  }

  /**
   * Each call asks both providers anew, presenter first and then the progress bar handler. A null
   * instance throws NullPointerException at the first assignment, after the presenter provider has
   * already been asked.
   */
  @Override
  public void injectMembers(UpdateSubscriptrionScreen instance) {
    injectUnsubPresenter(instance, unsubPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectUnsubPresenter(UpdateSubscriptrionScreen instance,
      UpdateSubPresenter unsubPresenter) {
    instance.unsubPresenter = unsubPresenter;
  }

  public static void injectMProgressBarHandler(UpdateSubscriptrionScreen instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
