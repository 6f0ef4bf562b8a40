/*
 * A factory for ProgressBarHandler that calls WishListModule.getProgressBar each time get runs,
 * going through provideInstance and proxyGetProgressBar.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishListModule_GetProgressBarFactory  implements Factory<ProgressBarHandler> {
    /**
     * The only dependency; this binding needs no providers.
     */
    private final WishListModule module;

    public WishListModule_GetProgressBarFactory(WishListModule module) {
        this.module = module;
    }

    @Override
    public ProgressBarHandler get() {
        return provideInstance(module);
    }

    public static ProgressBarHandler provideInstance(WishListModule module) {
        return proxyGetProgressBar(module);
    }

    public static WishListModule_GetProgressBarFactory create(WishListModule module) {
        return new WishListModule_GetProgressBarFactory(module);
    }

    public static ProgressBarHandler proxyGetProgressBar(WishListModule instance) {
        // A null from the module leads to a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
