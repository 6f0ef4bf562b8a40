/*
 * Declares a contract for logging analytics events by id, optionally with a message, parameters or
 * error, and for ending timed events.
 */
package com.renrinex.Interface

interface AnalyticReceiver {
    fun logAnalyticEvent(id: String)
    fun logAnalyticEvent(id: String, message: String)
    fun logAnalyticEvent(id: String, parameters: Map<String, String>)
    fun logAnalyticEvent(id: String, message: String, error: Throwable)
    fun endTimedEvent(id: String)
    fun endTimedEvent(id: String, message: String)
    fun endTimedEvent(id: String, parameters: Map<String, String>)
}
