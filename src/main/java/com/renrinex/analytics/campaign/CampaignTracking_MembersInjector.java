/*
 * Sets the mSharePreferenceManager field of an existing CampaignTracking object through Dagger's
 * MembersInjector contract. It draws a value from the held provider on each injectMembers call.
 * The static setter assigns without any null check, so a null manager passed to it is stored as
 * given and the field is overwritten on every injection.
 */
package com.renrinex.analytics.campaign;

import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignTracking_MembersInjector implements MembersInjector<CampaignTracking> {
  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  public CampaignTracking_MembersInjector(
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider) {
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
  }

  public static MembersInjector<CampaignTracking> create(
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider) {
    return new CampaignTracking_MembersInjector(mSharePreferenceManagerProvider);
  }

  @Override
  public void injectMembers(CampaignTracking instance) {
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
  }

  public static void injectMSharePreferenceManager(
      CampaignTracking instance, SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }
}
