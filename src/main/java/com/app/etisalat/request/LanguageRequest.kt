/*
 * Pairs a UI language with an item string and holds no BaseRequest identity fields.
 */
package com.app.etisalat.request

data class LanguageRequest(
    val UiLanguage: String,
    val ItemString: String
)
