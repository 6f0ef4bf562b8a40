/*
 * Fills the dependency fields of an Account_Fragment from four Dagger providers. A caller builds
 * the injector with create or the constructor, which keep the providers. It then calls
 * injectMembers on each fragment, which pulls one value from each provider and writes it straight
 * into the fragment's fields. One SharePreferenceManager provider feeds both mSharedPreference and
 * mSharedPrefernce. The static inject methods set a single field from a given value without
 * touching any provider.
 */
package com.renrinex.module.Account;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Account_Fragment_MembersInjector implements MembersInjector<Account_Fragment> {
  /**
   * Serves two fields, and get() is called once for each, so whether they hold the same object
   * depends on the provider's scope, not on this class.
   */
  private final Provider<SharePreferenceManager> mSharedPreferenceAndMSharedPrefernceProvider;

  private final Provider<AccountPresenter> mPreferenceAccountPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  public Account_Fragment_MembersInjector(Provider<SharePreferenceManager> mSharedPreferenceAndMSharedPrefernceProvider, Provider<AccountPresenter> mPreferenceAccountPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<AppUtils> mAppUtilsProvider) {
    this.mSharedPreferenceAndMSharedPrefernceProvider = mSharedPreferenceAndMSharedPrefernceProvider;
    this.mPreferenceAccountPresenterProvider = mPreferenceAccountPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mAppUtilsProvider = mAppUtilsProvider;
  }

  public static MembersInjector<Account_Fragment> create(Provider<SharePreferenceManager> mSharedPreferenceAndMSharedPrefernceProvider, Provider<AccountPresenter> mPreferenceAccountPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<AppUtils> mAppUtilsProvider) { 
    return new Account_Fragment_MembersInjector(mSharedPreferenceAndMSharedPrefernceProvider, mPreferenceAccountPresenterProvider, mProgressBarHandlerProvider, mAppUtilsProvider);
  }

  @Override
  public void injectMembers(Account_Fragment instance) {
    // Fields are assigned in this fixed order, so if a provider's get() throws, the later fields
    // stay unassigned. A null instance throws NullPointerException.
    instance.mSharedPreference = mSharedPreferenceAndMSharedPrefernceProvider.get();
    instance.mPreferenceAccountPresenter = mPreferenceAccountPresenterProvider.get();
    instance.mProgressBarHandler = mProgressBarHandlerProvider.get();
    instance.mSharedPrefernce = mSharedPreferenceAndMSharedPrefernceProvider.get();
    instance.mAppUtils = mAppUtilsProvider.get();
  }

  /**
   * Writes one field directly from the argument. No provider is consulted, and null is stored as
   * given.
   */
  public static void injectMSharedPreference(Account_Fragment instance, SharePreferenceManager mSharedPreference) {
    instance.mSharedPreference = mSharedPreference;
  }

  public static void injectMPreferenceAccountPresenter(Account_Fragment instance, AccountPresenter mPreferenceAccountPresenter) {
    instance.mPreferenceAccountPresenter = mPreferenceAccountPresenter;
  }

  public static void injectMProgressBarHandler(Account_Fragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharedPrefernce(Account_Fragment instance, SharePreferenceManager mSharedPrefernce) {
    instance.mSharedPrefernce = mSharedPrefernce;
  }

  public static void injectMAppUtils(Account_Fragment instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }
}
