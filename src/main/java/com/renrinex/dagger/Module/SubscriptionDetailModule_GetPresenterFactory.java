/*
 * Builds SubscriptionDetailPresenter instances for Dagger by resolving a RestService and a
 * SharePreferenceManager from their providers and passing both to the module's getPresenter. Calls
 * flow from get to provideInstance to proxyGetPresenter, and only the last one touches the module.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.subscriptions.SubscriptionDetailPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class caches no result, so each get call runs the module method again.
 */
public final class SubscriptionDetailModule_GetPresenterFactory  implements Factory<SubscriptionDetailPresenter> {

    private final SubscriptionDetailModule module;
    private final Provider<RestService> restServiceProvider;
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    public SubscriptionDetailModule_GetPresenterFactory(SubscriptionDetailModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public SubscriptionDetailPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static SubscriptionDetailPresenter provideInstance(SubscriptionDetailModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor. It checks neither the module nor the providers, so a
     * null one surfaces only when get is first called.
     */
    public static SubscriptionDetailModule_GetPresenterFactory create(SubscriptionDetailModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return new SubscriptionDetailModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static SubscriptionDetailPresenter proxyGetPresenter(SubscriptionDetailModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // Null results are rejected: checkNotNull throws a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
