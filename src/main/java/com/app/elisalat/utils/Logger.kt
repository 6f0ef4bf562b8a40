/*
 * Debug logs tagged with the caller's simple class name.
 */
package com.app.elisalat.utils

import android.util.Log

object Logger {
    @JvmStatic
    fun d(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }
}
