/*
 * Populates the mSharePreferenceManager and mRestService fields of a CampaignActivity that already
 * exists, under Dagger's MembersInjector contract. The two providers are stored by the constructor
 * or by create. injectMembers takes one value from each, preference manager first, and passes them
 * to the static setters.
 */
package com.renrinex.analytics.campaign;

import com.renrinex.api.RestService;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  private final Provider<RestService> mRestServiceProvider;

  public CampaignActivity_MembersInjector(
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<RestService> mRestServiceProvider) {
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
    this.mRestServiceProvider = mRestServiceProvider;
  }

  public static MembersInjector<CampaignActivity> create(
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<RestService> mRestServiceProvider) {
    return new CampaignActivity_MembersInjector(
        mSharePreferenceManagerProvider, mRestServiceProvider);
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
    injectMRestService(instance, mRestServiceProvider.get());
  }

  public static void injectMSharePreferenceManager(
      CampaignActivity instance, SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  /**
   * Plain field assignment: mRestService must be reachable from this package, and a null argument
   * is stored as is, with no check.
   */
  public static void injectMRestService(CampaignActivity instance, RestService mRestService) {
    instance.mRestService = mRestService;
  }
}
