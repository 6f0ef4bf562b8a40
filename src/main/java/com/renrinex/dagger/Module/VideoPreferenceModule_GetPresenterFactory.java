/*
 * Delivers PreferenceVideoPresenter objects to Dagger: a RestService and a SharePreferenceManager
 * are drawn from their providers and passed to the module's getPresenter. get delegates to
 * provideInstance, which resolves the providers, and then to proxyGetPresenter, which calls the
 * module and guards against null.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.Preferencevideofragment.PreferenceVideoPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPreferenceModule_GetPresenterFactory  implements Factory<PreferenceVideoPresenter> {

    /**
     * Its getPresenter builds the result, and it is shared by all calls on this factory.
     */
    private final VideoPreferenceModule module;
    private final Provider<RestService> restServiceProvider;
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    /**
     * No validation happens here; a null module or provider fails only when get is called.
     */
    public VideoPreferenceModule_GetPresenterFactory(VideoPreferenceModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public PreferenceVideoPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static PreferenceVideoPresenter provideInstance(VideoPreferenceModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // Both dependencies are resolved fresh on each call, the RestService first.
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    public static VideoPreferenceModule_GetPresenterFactory create(VideoPreferenceModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return new VideoPreferenceModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static PreferenceVideoPresenter proxyGetPresenter(VideoPreferenceModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
