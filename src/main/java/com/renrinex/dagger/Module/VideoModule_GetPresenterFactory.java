/*
 * Makes VideoPresenter instances for Dagger by handing a RestService and a SharePreferenceManager,
 * each fetched from its provider, to the module's getPresenter. Control passes from the instance
 * method get to the static provideInstance and then to proxyGetPresenter, which is the only one
 * that calls the module.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.video.VideoPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_GetPresenterFactory  implements Factory<VideoPresenter> {

    private final VideoModule module;
    /**
     * Both providers are resolved on every get, never at construction.
     */
    private final Provider<RestService> restServiceProvider;
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    public VideoModule_GetPresenterFactory(VideoModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public VideoPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static VideoPresenter provideInstance(VideoModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    public static VideoModule_GetPresenterFactory create(VideoModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // Static counterpart of the constructor, taking the same three arguments.
        return new VideoModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static VideoPresenter proxyGetPresenter(VideoModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers of get never receive null.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
