/*
 * Holds the same non-null fields and nested status shape as PushPinNotSubscriptedResponse, but as
 * its own separate immutable data class.
 */
package com.app.etisalat.response

data class PushPinResponse(
    val idBillingLog: String,
    val idSubscription: String,
    val language: String,
    val msisdn: String,
    val packId: String,
    val portalId: Int,
    val source: String,
    val statusDescription: StatusDescription
) {
    data class StatusDescription(
        val statusCode: Int,
        val statusMessage: String,
        val transactionId: String
    )
}
