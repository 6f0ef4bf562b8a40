/*
 * Wraps android.util.Log with a tag taken from a class's simple name. It logs at error level only.
 */
package com.renrinex

import android.util.Log

class Logger private constructor(private val tag: String) {

    fun e(message: String) {
        Log.e(tag, message)
    }

    companion object {
        @JvmStatic
        fun getLogger(clazz: Class<*>) = Logger(clazz.simpleName)
    }
}
