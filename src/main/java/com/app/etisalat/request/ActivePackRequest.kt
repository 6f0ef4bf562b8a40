/*
 * Bundles five strings; userId is a String here, unlike BaseRequest's Int.
 */
package com.app.etisalat.request

data class ActivePackRequest(val country: String, val jwtToken: String, val operator: String, val userId: String, val language: String)
