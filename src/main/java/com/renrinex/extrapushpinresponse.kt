/*
 * Immutable record of string ids, language, msisdn, pack, portal and source fields, plus a nested
 * status holding a code and transaction id.
 */
package com.renrinex

data class extrapushpinresponse(
        val idBillingLog: String,
        val idSubscription: String,
        val language: String,
        val msisdn: String,
        val packId: String,
        val portalId: Int,
        val source: String,
        val statusDescription: StatusDescription
)
{
    data class StatusDescription(
            val statusCode: Int,
            val transactionId: String

)
}
