/*
 * Data class with msisdn, language and portalId; it extends no BaseRequest, so it carries no
 * userId or jwtToken.
 */
package com.app.etisalat.request

data class PushPinRequest(
    val msisdn: String,
    val language:String,
    val portalId:Int
)
