/*
 * Models a response as nested data classes: billing entries, the msisdn, operator details and a
 * status code with message.
 */
package com.app.etisalat.request

data class EnrichedResponsetNew(
    val billingInfo: List<BillingInfo>,
    val msisdn: String,
    val operatorInfo: OperatorInfo,
    val statusDescription: StatusDescription,

) {
    /**
     * One entry per billing record; startDate and endDate are typed Any, so callers must check or
     * cast them before use.
     */
    data class BillingInfo(
        val country: String,
        val endDate: Any,
        val id: Int,
        val operator: String,
        val shortCode: String,
        val startDate: Any,
        val status: Int,
        val subCode: String,
        val type: Int,
        val unsubCode: String,
        val url: String
    )
    data class OperatorInfo(
        val countryCode: String,
        val id: Int,
        val operator: String,
        val url: String
    )

    data class StatusDescription(
        val statusCode: Int,
        val statusMessage: String
    )
}
