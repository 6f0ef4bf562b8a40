/*
 * A Dagger factory for ProgressBarHandler: every get call reaches UpdateSubModule.getProgressBar
 * through provideInstance and proxyGetProgressBar, and no handler is ever cached.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateSubModule_GetProgressBarFactory  implements Factory<ProgressBarHandler> {
    private final UpdateSubModule module;

    /**
     * Only stores the module; getProgressBar is not called until get runs.
     */
    public UpdateSubModule_GetProgressBarFactory(UpdateSubModule module) {
        this.module = module;
    }

    @Override
    public ProgressBarHandler get() {
        return provideInstance(module);
    }

    public static ProgressBarHandler provideInstance(UpdateSubModule module) {
        return proxyGetProgressBar(module);
    }

    public static UpdateSubModule_GetProgressBarFactory create(UpdateSubModule module) {
        return new UpdateSubModule_GetProgressBarFactory(module);
    }

    public static ProgressBarHandler proxyGetProgressBar(UpdateSubModule instance) {
        // Throws a NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
