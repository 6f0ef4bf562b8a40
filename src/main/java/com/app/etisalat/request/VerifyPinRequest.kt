/*
 * Immutable payload with a String pin, msisdn, uniqueId and transactionId; source defaults to 24.
 */
package com.app.etisalat.request

data class VerifyPinRequest(
    val msisdn: String,
    val uniqueId: String,
    val transactionId: String,
    val pin: String,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String

) : BaseRequest() {

}
