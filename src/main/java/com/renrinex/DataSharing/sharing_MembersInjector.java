/*
 * Fills the sharePreferenceManager field of an already constructed sharing object through Dagger's
 * MembersInjector contract. The provider is fixed at construction and asked for a value on each
 * injectMembers call. Whether every call gets the same manager therefore depends on the provider
 * passed to create.
 */
package com.renrinex.DataSharing;

import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class sharing_MembersInjector implements MembersInjector<sharing> {
  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public sharing_MembersInjector(Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  public static MembersInjector<sharing> create(
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new sharing_MembersInjector(sharePreferenceManagerProvider);
  }

  @Override
  public void injectMembers(sharing instance) {
    injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
  }

  /**
   * A plain field assignment, so the field must be reachable from this package, and a null
   * argument is stored as given.
   */
  public static void injectSharePreferenceManager(sharing instance,
      SharePreferenceManager sharePreferenceManager) {
    instance.sharePreferenceManager = sharePreferenceManager;
  }
}
