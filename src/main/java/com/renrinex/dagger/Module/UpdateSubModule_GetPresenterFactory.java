/*
 * Supplies UpdateSubPresenter to injection sites. On each get it asks the RestService and
 * SharePreferenceManager providers for values and passes them to the module's getPresenter. The
 * static proxyGetPresenter takes values that are already resolved, so it can be called without any
 * Provider at all.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.subscriptions.update_subscription.UpdateSubPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateSubModule_GetPresenterFactory  implements Factory<UpdateSubPresenter> {

    private final UpdateSubModule module;
    private final Provider<RestService> restServiceProvider;
    /**
     * Held as a Provider so the lookup is deferred until a presenter is requested.
     */
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    public UpdateSubModule_GetPresenterFactory(UpdateSubModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public UpdateSubPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static UpdateSubPresenter provideInstance(UpdateSubModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // The order matters only if resolving a provider has side effects: the RestService is
        // obtained first, then the preference manager.
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    public static UpdateSubModule_GetPresenterFactory create(UpdateSubModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return new UpdateSubModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static UpdateSubPresenter proxyGetPresenter(UpdateSubModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // A null presenter becomes a NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
