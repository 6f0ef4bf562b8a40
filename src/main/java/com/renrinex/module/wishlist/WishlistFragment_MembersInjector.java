/*
 * Sets the AppUtils, WishListPresenter and ProgressBarHandler fields of a WishlistFragment from
 * three Dagger providers. The injector keeps the providers given to its constructor or to create
 * and does no work until injectMembers. That method fetches one value from each provider and
 * routes it through the static setter for that field. The presenter type comes from the
 * WishListVideoScreen package, not from this wishlist package.
 */
package com.renrinex.module.wishlist;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.module.WishListVideoScreen.WishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishlistFragment_MembersInjector implements MembersInjector<WishlistFragment> {
  private final Provider<AppUtils> apputilsProvider;

  private final Provider<WishListPresenter> mPreferenceWishListPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public WishlistFragment_MembersInjector(Provider<AppUtils> apputilsProvider,
      Provider<WishListPresenter> mPreferenceWishListPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.apputilsProvider = apputilsProvider;
    this.mPreferenceWishListPresenterProvider = mPreferenceWishListPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<WishlistFragment> create(Provider<AppUtils> apputilsProvider,
      Provider<WishListPresenter> mPreferenceWishListPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new WishlistFragment_MembersInjector(apputilsProvider,
        mPreferenceWishListPresenterProvider, mProgressBarHandlerProvider);
  }

  /**
   * Assignment order is utilities, presenter, handler. If a provider throws, the fields before it
   * are already set and those after it keep their old values.
   */
  @Override
  public void injectMembers(WishlistFragment instance) {
    injectApputils(instance, apputilsProvider.get());
    injectMPreferenceWishListPresenter(instance, mPreferenceWishListPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectApputils(WishlistFragment instance, AppUtils apputils) {
    instance.apputils = apputils;
  }

  /**
   * The presenter lands in the field mPreferenceWishListPresenter by plain assignment, with no
   * null check.
   */
  public static void injectMPreferenceWishListPresenter(WishlistFragment instance,
      WishListPresenter mPreferenceWishListPresenter) {
    instance.mPreferenceWishListPresenter = mPreferenceWishListPresenter;
  }

  public static void injectMProgressBarHandler(WishlistFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
