/*
 * Dagger module that builds preference, image, app and progress-bar helpers from one Context. With
 * @Singleton, each provider runs once per scoped component, so every injection of a type shares
 * one instance.
 */
package com.app.etisalat.utils.module

import android.content.Context

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ImageUtils
import com.app.elisalat.utils.PreferenceManager
import com.app.elisalat.utils.ProgressBarHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(context: Context) {

    private val mContext: Context = context

    @Provides
    @Singleton
    fun getSharedPrefs() = PreferenceManager(mContext)

    @Provides
    @Singleton
    fun getImageUtils() = ImageUtils(mContext)

    @Provides
    @Singleton
    fun getAPpUtils() = AppUtils(mContext)
    @Provides
    @Singleton
    fun getProgressBarBuilder()=ProgressBarHandler(mContext)

}
