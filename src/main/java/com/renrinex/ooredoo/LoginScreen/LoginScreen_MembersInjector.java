/*
 * Gives a LoginScreen its AppUtils, LoginNewPresenter, ProgressBarHandler and
 * SharePreferenceManager by way of Dagger's MembersInjector. Four providers are saved when the
 * injector is built with the constructor or create. injectMembers later draws one value from each
 * and writes it into the screen through a static setter per field. Because the setters assign the
 * fields directly, those fields on LoginScreen cannot be private.
 */
package com.renrinex.ooredoo.LoginScreen;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginScreen_MembersInjector implements MembersInjector<LoginScreen> {
  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<LoginNewPresenter> loginNewPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  /**
   * Only stores references, and none of the providers is asked for a value here, so building the
   * injector cannot trigger creation of a presenter or utilities.
   */
  public LoginScreen_MembersInjector(Provider<AppUtils> mAppUtilsProvider,
      Provider<LoginNewPresenter> loginNewPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider) {
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.loginNewPresenterProvider = loginNewPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
  }

  public static MembersInjector<LoginScreen> create(Provider<AppUtils> mAppUtilsProvider,
      Provider<LoginNewPresenter> loginNewPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider) {
    return new LoginScreen_MembersInjector(mAppUtilsProvider, loginNewPresenterProvider,
        mProgressBarHandlerProvider, mSharePreferenceManagerProvider);
  }

  /**
   * Calls get on all four providers each time it runs, in the order utilities, presenter, handler,
   * preferences. Injecting the same screen twice overwrites every field with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(LoginScreen instance) {
    injectMAppUtils(instance, mAppUtilsProvider.get());
    injectLoginNewPresenter(instance, loginNewPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
  }

  public static void injectMAppUtils(LoginScreen instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectLoginNewPresenter(LoginScreen instance,
      LoginNewPresenter loginNewPresenter) {
    instance.loginNewPresenter = loginNewPresenter;
  }

  public static void injectMProgressBarHandler(LoginScreen instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharePreferenceManager(LoginScreen instance,
      SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }
}
