/*
 * Immutable payload of a numeric pin plus msisdn, transaction, billing-log and subscription ids.
 */
package com.app.etisalat.request

data class ValidatePinRequest(
    val msisdn: String,
    val pin: Int,
    val transactionId: String,
    val language: String,
    val portalId: Int,
    val idBillingLog: String,
    val idSubscription: String
) {

}
