/*
 * Base application class that installs MultiDex when the base context attaches and leaves debug
 * state, analytics, version and logout to subclasses. It also receives lifecycle events and holds
 * an optional uncaught-exception handler and a crash-restart PendingIntent.
 */
package com.renrinex.Interface

import android.app.PendingIntent
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

abstract class EtisalatApplication : MultiDexApplication(), LifecycleEventReceiver {
    var mOnRuntimeErrorHandler: Thread.UncaughtExceptionHandler? = null
    var crashRestartIntent: PendingIntent? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    abstract fun isDebug(): Boolean
    abstract fun enableAnalytics(enabled: Boolean)
    abstract fun getApplicationVersion(): String
    abstract fun logout(currentActivity: AppCompatActivity)
}
