/*
 * Pairs a country and an operator string as one immutable value.
 */
package com.app.etisalat.request

data class HeaderConfigRequest(
    val country: String,
    val operator: String
)
