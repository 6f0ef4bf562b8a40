/*
 * Immutable country and operator pair, compared and copied by value as a data class.
 */
package com.app.etisalat.request

data class EnrichedRequestNew(
    val country: String,
    val operator: String
)
