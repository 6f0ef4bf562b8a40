/*
 * Creates TabPresenter objects for Dagger through the module's getPresenter, feeding it a
 * RestService and a SharePreferenceManager taken from providers at request time. The instance
 * method get only forwards its fields to the static provideInstance, which unwraps the providers
 * and passes the values to proxyGetPresenter.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.home.TabPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabModule_GetPresenterFactory  implements Factory<TabPresenter> {

    /**
     * The same module instance is used by every get call on this factory.
     */
    private final TabModule module;
    private final Provider<RestService> restServiceProvider;
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    public TabModule_GetPresenterFactory(TabModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public TabPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static TabPresenter provideInstance(TabModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    public static TabModule_GetPresenterFactory create(TabModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // Same as calling the constructor, offered as a static entry point.
        return new TabModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static TabPresenter proxyGetPresenter(TabModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // If getPresenter returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
