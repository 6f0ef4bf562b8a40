/*
 * Hands Dagger the ProgressBarHandler made by the module's getProgressBar, with no other
 * dependencies; get delegates through provideInstance to proxyGetProgressBar.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionDetailModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
    /**
     * Its getProgressBar is called on every get, since nothing is cached here.
     */
    private final SubscriptionDetailModule module;

    public SubscriptionDetailModule_GetProgressBarFactory(SubscriptionDetailModule module) {
        this.module = module;
    }

    @Override
    public ProgressBarHandler get() {
        return provideInstance(module);
    }

    public static ProgressBarHandler provideInstance(SubscriptionDetailModule module) {
        return proxyGetProgressBar(module);
    }

    public static SubscriptionDetailModule_GetProgressBarFactory create(SubscriptionDetailModule module) {
        return new SubscriptionDetailModule_GetProgressBarFactory(module);
    }

    public static ProgressBarHandler proxyGetProgressBar(SubscriptionDetailModule instance) {
        // A null handler from the module causes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
