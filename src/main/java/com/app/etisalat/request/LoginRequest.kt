/*
 * Holds an msisdn that is mutable and nullable, starting as null until a caller assigns it.
 */
package com.app.etisalat.request

data class LoginRequest(
    var msisdn: String? = null
)
