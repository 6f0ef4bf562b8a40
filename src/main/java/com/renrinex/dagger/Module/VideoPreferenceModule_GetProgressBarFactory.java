/*
 * Turns VideoPreferenceModule.getProgressBar into a Factory of ProgressBarHandler. It has no
 * provider dependencies, so get passes only the module down through provideInstance to
 * proxyGetProgressBar.
 */
package com.renrinex.dagger.Module;

import com.app.elisalat.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPreferenceModule_GetProgressBarFactory  implements Factory<ProgressBarHandler> {
    private final VideoPreferenceModule module;

    public VideoPreferenceModule_GetProgressBarFactory(VideoPreferenceModule module) {
        this.module = module;
    }

    @Override
    public ProgressBarHandler get() {
        return provideInstance(module);
    }

    public static ProgressBarHandler provideInstance(VideoPreferenceModule module) {
        // The module is called each time, with no caching here.
        return proxyGetProgressBar(module);
    }

    public static VideoPreferenceModule_GetProgressBarFactory create(VideoPreferenceModule module) {
        return new VideoPreferenceModule_GetProgressBarFactory(module);
    }

    public static ProgressBarHandler proxyGetProgressBar(VideoPreferenceModule instance) {
        // Throws a NullPointerException with the given message if the handler is null.
        return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
