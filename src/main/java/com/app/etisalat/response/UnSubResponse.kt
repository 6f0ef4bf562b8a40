/*
 * Unsubscribe reply carrying only a status code and message.
 */
package com.app.etisalat.response

data class UnSubResponse(
    val statusCode: Int,
    val statusMessage: String
)
