/*
 * Immutable status result pairing a numeric code and message with a transaction id.
 */
package com.app.etisalat

data class StatusDescription(val statusCode: Int,
                             val statusMessage: String,
                             val transactionId: String)
