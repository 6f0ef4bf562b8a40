/*
 * Sets the four injected fields of Registerscreen through Dagger's MembersInjector contract: app
 * utilities, progress bar handler, presenter and shared-preference manager. create wraps four
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter in a fixed order. The static setters write straight into the instance and can be used one
 * at a time.
 */
package com.renrinex.ooredoo.RegisterScreen;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Registerscreen_MembersInjector implements MembersInjector<Registerscreen> {
  /**
   * Each provider is final and set only in the constructor. Values are requested from the
   * providers only inside injectMembers.
   */
  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<RegisterScreenPresenter> registerScreenPresenterProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public Registerscreen_MembersInjector(Provider<AppUtils> mAppUtilsProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<RegisterScreenPresenter> registerScreenPresenterProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.registerScreenPresenterProvider = registerScreenPresenterProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  public static MembersInjector<Registerscreen> create(Provider<AppUtils> mAppUtilsProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<RegisterScreenPresenter> registerScreenPresenterProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new Registerscreen_MembersInjector(mAppUtilsProvider, mProgressBarHandlerProvider,
        registerScreenPresenterProvider, sharePreferenceManagerProvider);
  }

  @Override
  public void injectMembers(Registerscreen instance) {
    // The order is utilities, progress handler, presenter, then preferences. Each call asks every
    // provider again, so injecting twice replaces all four fields.
    injectMAppUtils(instance, mAppUtilsProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectRegisterScreenPresenter(instance, registerScreenPresenterProvider.get());
    injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
  }

  public static void injectMAppUtils(Registerscreen instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectMProgressBarHandler(Registerscreen instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectRegisterScreenPresenter(Registerscreen instance,
      RegisterScreenPresenter registerScreenPresenter) {
    // The field is written directly, so Registerscreen must not declare it private.
    instance.registerScreenPresenter = registerScreenPresenter;
  }

  public static void injectSharePreferenceManager(Registerscreen instance,
      SharePreferenceManager sharePreferenceManager) {
    instance.sharePreferenceManager = sharePreferenceManager;
  }
}
