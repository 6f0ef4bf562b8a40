/*
 * Fills the four dependency fields of an ImageSelectActivity from Dagger providers. create or the
 * constructor stores one provider per field. injectMembers then calls get() once on each and
 * assigns the result directly to the matching field, so those fields must be visible from this
 * package. The static inject methods each set one field from a supplied value instead of a
 * provider.
 */
package com.renrinex.module.Account.ImageUpload;

import com.app.elisalat.utils.AppUtils;
import com.app.elisalat.utils.ProgressBarHandler;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageSelectActivity_MembersInjector implements MembersInjector<ImageSelectActivity> {
  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<ImageUploadPresenter> imgPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<SharePreferenceManager> mSharedPreferenceProvider;

  public ImageSelectActivity_MembersInjector(Provider<AppUtils> mAppUtilsProvider, Provider<ImageUploadPresenter> imgPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<SharePreferenceManager> mSharedPreferenceProvider) {
    this.mAppUtilsProvider = mAppUtilsProvider;
    this.imgPresenterProvider = imgPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.mSharedPreferenceProvider = mSharedPreferenceProvider;
  }

  public static MembersInjector<ImageSelectActivity> create(Provider<AppUtils> mAppUtilsProvider, Provider<ImageUploadPresenter> imgPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<SharePreferenceManager> mSharedPreferenceProvider) { 
    return new ImageSelectActivity_MembersInjector(mAppUtilsProvider, imgPresenterProvider, mProgressBarHandlerProvider, mSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(ImageSelectActivity instance) {
    // Order follows field declaration: mAppUtils, imgPresenter, mProgressBarHandler,
    // mSharedPreference. A throwing provider leaves the rest unset, and a null instance throws
    // NullPointerException.
    instance.mAppUtils = mAppUtilsProvider.get();
    instance.imgPresenter = imgPresenterProvider.get();
    instance.mProgressBarHandler = mProgressBarHandlerProvider.get();
    instance.mSharedPreference = mSharedPreferenceProvider.get();
  }

  /**
   * Assigns the given value as is, null included, without calling mAppUtilsProvider; the sibling
   * static methods below do the same for their own fields.
   */
  public static void injectMAppUtils(ImageSelectActivity instance, AppUtils mAppUtils) {
    instance.mAppUtils = mAppUtils;
  }

  public static void injectImgPresenter(ImageSelectActivity instance, ImageUploadPresenter imgPresenter) {
    instance.imgPresenter = imgPresenter;
  }

  public static void injectMProgressBarHandler(ImageSelectActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectMSharedPreference(ImageSelectActivity instance, SharePreferenceManager mSharedPreference) {
    instance.mSharedPreference = mSharedPreference;
  }
}
