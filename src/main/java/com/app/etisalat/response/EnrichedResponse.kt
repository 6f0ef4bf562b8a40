/*
 * Pairs an msisdn string with a nested status code and message, both compared by value.
 */
package com.app.etisalat.response

data class EnrichedResponse(
    val msisdn: String,
    val statusDescription: StatusDescription
) {

    data class StatusDescription(
        val statusCode: Int,
        val statusMessage: String
    )
}
