/*
 * Provides WishListPresenter to Dagger: each request takes a RestService and a
 * SharePreferenceManager from their providers and lets the module's getPresenter build the
 * presenter. The factory instance holds only references, and all the work lives in static methods
 * that can also be called directly.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.WishListVideoScreen.WishListPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishListModule_GetPresenterFactory  implements Factory<WishListPresenter> {

    private final WishListModule module;
    private final Provider<RestService> restServiceProvider;
    /**
     * Resolved only inside provideInstance, once per get call.
     */
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    public WishListModule_GetPresenterFactory(WishListModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public WishListPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static WishListPresenter provideInstance(WishListModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // The RestService provider is asked first, since Java evaluates arguments left to right.
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    public static WishListModule_GetPresenterFactory create(WishListModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // Static alternative to the constructor; it stores the arguments without checking them.
        return new WishListModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static WishListPresenter proxyGetPresenter(WishListModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // Any null from getPresenter is converted into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
