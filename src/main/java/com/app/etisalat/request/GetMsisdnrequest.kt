/*
 * Wraps one token string; being a data class, it compares by value.
 */
package com.app.etisalat.request

data class GetMsisdnrequest(
    val token: String
)
