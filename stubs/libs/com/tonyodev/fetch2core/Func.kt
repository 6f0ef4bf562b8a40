// Stand-in for Fetch's com.tonyodev.fetch2core.Func: a one-result callback.
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}
