/*
 * Reply to a PIN check, carrying the number, PIN, billing and subscription ids, user details and a
 * nested status.
 */
package com.app.etisalat.response

import com.app.etisalat.UserDetails

/**
 * Only userSubscriptionList is mutable, nullable and defaulted; every other field must be given.
 */
data class ValidatePinResponse(
    val msisdn: String,
    val language: String,
    val pin: String,
    val source: String,
    val idBillingLog: String,
    val idSubscription: String,
    val statusDescription: StatusDescription,
    val transactionId: String,
    val userDetails: UserDetails,
    var userSubscriptionList: List<AccountDetailResponse.UserSubscriptionListBean>? = null,
    val userId: Int
) {
    data class StatusDescription(
        val statusCode: Int,
        val statusMessage: String
    )
}
