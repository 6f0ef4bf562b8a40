/*
 * Exposes VideoModule.getProgressBar as a Factory of ProgressBarHandler; get simply forwards the
 * stored module to the static methods.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoModule_GetProgressBarFactory  implements Factory<ProgressBarHandler> {
    private final VideoModule module;

    public VideoModule_GetProgressBarFactory(VideoModule module) {
        this.module = module;
    }

    @Override
    public ProgressBarHandler get() {
        return provideInstance(module);
    }

    public static ProgressBarHandler provideInstance(VideoModule module) {
        // Nothing is cached, so each call asks the module again.
        return proxyGetProgressBar(module);
    }

    public static VideoModule_GetProgressBarFactory create(VideoModule module) {
        return new VideoModule_GetProgressBarFactory(module);
    }

    public static ProgressBarHandler proxyGetProgressBar(VideoModule instance) {
        // A null return from getProgressBar ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
