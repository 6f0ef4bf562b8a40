/*
 * Declares callbacks for video play, pause and integer-coded stream events.
 */
package com.renrinex.Interface

interface StreamCallback {
    fun videoPlay()
    fun videoPaused()
    fun event(event: Int)
}
