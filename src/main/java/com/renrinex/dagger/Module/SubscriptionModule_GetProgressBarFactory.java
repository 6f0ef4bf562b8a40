/*
 * Wraps SubscriptionModule.getProgressBar as a Dagger factory of ProgressBarHandler, with get,
 * provideInstance and proxyGetProgressBar forming a straight delegation chain.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
    private final SubscriptionModule module;

    public SubscriptionModule_GetProgressBarFactory(SubscriptionModule module) {
        this.module = module;
    }

    @Override
    public ProgressBarHandler get() {
        return provideInstance(module);
    }

    public static ProgressBarHandler provideInstance(SubscriptionModule module) {
        // The module method runs on every request, since no result is cached.
        return proxyGetProgressBar(module);
    }

    public static SubscriptionModule_GetProgressBarFactory create(SubscriptionModule module) {
        return new SubscriptionModule_GetProgressBarFactory(module);
    }

    public static ProgressBarHandler proxyGetProgressBar(SubscriptionModule instance) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
