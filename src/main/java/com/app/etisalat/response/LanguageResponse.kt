/*
 * Pairs a fixed language name with a selected flag that can change.
 */
package com.app.etisalat.response

data class LanguageResponse(
    val language: String,
    var selected: Boolean
)
