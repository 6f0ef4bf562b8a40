/*
 * Carries a single MSISDN string as a value-compared data class.
 */
package com.app.etisalat.response

data class GetMsisdnResponse(
    val msisdn: String
)
