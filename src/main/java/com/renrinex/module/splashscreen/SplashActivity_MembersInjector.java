/*
 * Injects the single ProgressBarHandler field of a SplashActivity. injectMembers reads the stored
 * provider and writes the result onto the activity.
 */
package com.renrinex.module.splashscreen;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public SplashActivity_MembersInjector(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new SplashActivity_MembersInjector(
        mProgressBarHandlerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is read again on every call, so injecting twice may assign a different handler,
    // depending on how the provider is bound.
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectMProgressBarHandler (SplashActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
