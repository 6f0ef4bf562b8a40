/*
 * Open base for uncaught-exception handlers that subclasses extend; it takes a next handler and
 * declares an empty buffer-sending method.
 */
package com.renrinex.AutoRestart

import java.lang.Thread.UncaughtExceptionHandler

open class CrashlyticsLogExceptionHandler(next: UncaughtExceptionHandler) : UncaughtExceptionHandler {
    private var next: UncaughtExceptionHandler? = null
    override fun uncaughtException(t: Thread?, e: Throwable?) {
        TODO("not implemented")
    }

    fun sendLoggerBufferToCrashlytics() {}
}
