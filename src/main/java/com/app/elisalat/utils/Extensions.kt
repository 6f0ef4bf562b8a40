/*
 * Error text falls back from the localized message to toString().
 */
package com.app.elisalat.utils

import android.content.Context

object Extensions {
    @JvmStatic
    fun getErrorMessage(error: Throwable, context: Context): String? = error.localizedMessage ?: error.toString()
}
