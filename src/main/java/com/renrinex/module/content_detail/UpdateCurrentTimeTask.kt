/*
 * Runnable whose run method does nothing whenever it is executed.
 */
package com.renrinex.module.content_detail

internal class UpdateCurrentTimeTask : Runnable {
    override fun run() {
    }
}
