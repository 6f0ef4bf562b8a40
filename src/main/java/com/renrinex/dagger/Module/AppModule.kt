/*
 * Holds a non-null context and turns it into three @Singleton services, so a component annotated
 * @Singleton builds SharePreferenceManager, ImageUtils and AppUtils once each and hands the same
 * instance to every consumer in that component.
 */
package com.renrinex.dagger.Module

import android.content.Context

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ImageUtils
import com.renrinex.sharepreference.SharePreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val mContext: Context) {
    @Provides
    @Singleton
    fun getSharePreferenceManager(): SharePreferenceManager {
        return SharePreferenceManager(mContext)
    }

    @Provides
    @Singleton
    fun getImageUtils(): ImageUtils {
        return ImageUtils(mContext)
    }

    @Provides
    @Singleton
    fun getAPpUtils(): AppUtils{
        return AppUtils(mContext)
    }
}
