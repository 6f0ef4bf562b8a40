/*
 * Supplies downloadPresenter instances to Dagger by passing a RestService and a
 * SharePreferenceManager, both obtained from providers when get runs, into the downloadModule's
 * getPresenter. Calls go from get to provideInstance to proxyGetPresenter, so only the last method
 * touches the module, and it refuses a null result.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.download.downloadPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class downloadModule_GetPresenterFactory  implements Factory<downloadPresenter> {

    private final downloadModule module;
    private final Provider<RestService> restServiceProvider;
    /**
     * Kept as providers so nothing is fetched until a presenter is requested, and both are fetched
     * again on each request.
     */
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    public downloadModule_GetPresenterFactory(downloadModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public downloadPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static downloadPresenter provideInstance(downloadModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // Resolution order is the RestService first, then the preference manager.
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    public static downloadModule_GetPresenterFactory create(downloadModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return new downloadModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static downloadPresenter proxyGetPresenter(downloadModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // checkNotNull throws a NullPointerException with this message when getPresenter returns
        // null.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
