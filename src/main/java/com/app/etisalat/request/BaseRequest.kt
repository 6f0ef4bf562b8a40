/*
 * Each subclass must supply source, user id and token, so callers can read them uniformly.
 */
package com.app.etisalat.request

abstract class BaseRequest {
    abstract val source: Int
    abstract val userId: Int
    abstract val jwtToken: String
}
