/*
 * Produces a SubscriptionsPresenter for injection: two providers yield a RestService and a
 * SharePreferenceManager, and the module's getPresenter turns them into the presenter. The factory
 * instance only holds these references, and the work is done in static methods that callers can
 * also invoke directly with their own module and providers.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.subscriptions.SubscriptionsPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_GetPresenterFactory  implements Factory<SubscriptionsPresenter> {

    private final SubscriptionModule module;
    private final Provider<RestService> restServiceProvider;
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    /**
     * Stores references only and queries no provider, so building the factory does not touch the
     * dependencies.
     */
    public SubscriptionModule_GetPresenterFactory(SubscriptionModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public SubscriptionsPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static SubscriptionsPresenter provideInstance(SubscriptionModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // Each call resolves both providers afresh before delegating, so those providers decide
        // whether RestService or SharePreferenceManager is shared, not this class.
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    public static SubscriptionModule_GetPresenterFactory create(SubscriptionModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return new SubscriptionModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static SubscriptionsPresenter proxyGetPresenter(SubscriptionModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // Rejects a null presenter by throwing a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
