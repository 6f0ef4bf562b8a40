/*
 * Restarts the app after any uncaught exception: it schedules the application's crash restart
 * intent through AlarmManager one second ahead, then ends the process with exit status 2. The
 * stored next handler is never called.
 */
package com.renrinex.AutoRestart

import android.app.AlarmManager
import android.content.Context
import com.app.elisalat.utils.Logger
import com.renrinex.Interface.EtisalatApplication
import java.lang.Thread.UncaughtExceptionHandler

class RestartUncaughtExceptionHandler(private val Application: EtisalatApplication, next: UncaughtExceptionHandler) : CrashlyticsLogExceptionHandler(next) {

    private var restartApp = false
    private var next: UncaughtExceptionHandler

    private fun reStartApp() {
        Logger.d(this, "################### APP RESTART AFTER 1000 MILLISECOND ###################")
        val mgr = this.Application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC counts wall-clock time, so the alarm fires about 1000 ms after now.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, this.Application.crashRestartIntent)
        restartApp = true
        // Must follow mgr.set, since nothing after exit runs.
        System.exit(2)
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        reStartApp()
    }

    init {
        this.next = next
    }
}
