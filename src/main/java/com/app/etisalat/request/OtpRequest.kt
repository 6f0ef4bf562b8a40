/*
 * Data class carrying an msisdn with the three fields overridden from BaseRequest.
 */
package com.app.etisalat.request

data class OtpRequest(
    val msisdn: String,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
) : BaseRequest()
