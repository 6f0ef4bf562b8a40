/*
 * Immutable value classes for a header configuration payload: a list of billing entries, a token
 * string, operator details and a status code with message.
 */
package com.app.etisalat.response

data class HeaderConfigResponse(
		val billingInfo: List<BillingInfo>,
        val heToken: String,
        val operatorInfo: OperatorInfo,
        val statusDescription: StatusDescription
) {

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
        val url: String,
        val otpStatus: Boolean
    )


    data class OperatorInfo(
            val countryCode: String,
            val id: Int,
            val operator: String,
            val type: String,
            val url: String
    )

    data class StatusDescription(
            val statusCode: Int,
            val statusMessage: String
    )

}
