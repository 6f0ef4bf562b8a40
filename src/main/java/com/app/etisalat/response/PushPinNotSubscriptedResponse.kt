/*
 * Immutable data holder for a subscription record. All its fields are non-null, plus a nested
 * status block holding a code, a message and a transaction id.
 */
package com.app.etisalat.response

data class PushPinNotSubscriptedResponse(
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
