/*
 * Bundles country code, operator code and language into one value-equal data class.
 */
package com.app.etisalat.request

data class ConfigAppPackRequest(val CountryCode: String, val OperatorCode: String, val language: String)
