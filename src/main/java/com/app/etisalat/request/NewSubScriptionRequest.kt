/*
 * Pairs an msisdn with a language and carries no JWT or user id.
 */
package com.app.etisalat.request

data class NewSubScriptionRequest(
    val msisdn: String,
    val language: String
)
