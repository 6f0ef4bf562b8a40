/*
 * Sets a LoginActivity's AppUtils, LoginPresenter and ProgressBarHandler fields from three
 * providers under Dagger's MembersInjector interface. The constructor and create only store the
 * providers. injectMembers later pulls one value from each and passes it to the matching static
 * setter, which writes the field straight onto the activity.
 */
package com.renrinex.module.login;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public LoginActivity_MembersInjector(
      Provider<AppUtils> mAppUtilsProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AppUtils> mAppUtilsProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new LoginActivity_MembersInjector(
        mAppUtilsProvider, loginPresenterProvider, mProgressBarHandlerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each get is evaluated before its setter runs, so with a null instance the AppUtils provider
    // is still asked for a value before the NullPointerException. A failing get leaves the later
    // fields unset.
    injectMAppUtils(instance, mAppUtilsProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectMAppUtils(LoginActivity instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectLoginPresenter(
      LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMProgressBarHandler(
      LoginActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
