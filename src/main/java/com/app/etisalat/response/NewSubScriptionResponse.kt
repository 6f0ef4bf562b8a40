/*
 * Carries a single boolean status as its only field.
 */
package com.app.etisalat.response

data class NewSubScriptionResponse(
    val status: Boolean
)
