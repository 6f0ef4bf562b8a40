/*
 * Supplies a SplashScreenPresenter to Dagger by calling the module's getPresenter with a
 * RestService and a SharePreferenceManager taken from injected providers. The instance method get,
 * the static provideInstance and the static proxyGetPresenter form one chain, so the static
 * methods can also be used without building a factory.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;
import com.renrinex.module.splashscreen.SplashScreenPresenter;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModule_GetPresenterFactory  implements Factory<SplashScreenPresenter> {

    private final SplashScreenModule module;
    /**
     * Providers are stored unresolved, so neither dependency is fetched until get runs, and both
     * are fetched again on every call.
     */
    private final Provider<RestService> restServiceProvider;
    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    public SplashScreenModule_GetPresenterFactory(SplashScreenModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public SplashScreenPresenter get() {
        return provideInstance(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static SplashScreenPresenter provideInstance(SplashScreenModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        // Java evaluates arguments left to right, so the RestService provider is asked before the
        // preference provider.
        return proxyGetPresenter(module, restServiceProvider.get(), sharePreferenceManagerProvider.get());
    }

    public static SplashScreenModule_GetPresenterFactory create(SplashScreenModule module, Provider<RestService> restServiceProvider, Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return new SplashScreenModule_GetPresenterFactory(module, restServiceProvider, sharePreferenceManagerProvider);
    }

    public static SplashScreenPresenter proxyGetPresenter(SplashScreenModule module, RestService restService, SharePreferenceManager sharePreferenceManager) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message instead of passing null to the injection site.
        return Preconditions.checkNotNull(module.getPresenter(restService, sharePreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
