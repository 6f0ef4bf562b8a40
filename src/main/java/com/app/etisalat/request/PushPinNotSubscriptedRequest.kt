/*
 * Plain data class, not a BaseRequest: msisdn, packId and language strings plus portalId.
 */
package com.app.etisalat.request

data class PushPinNotSubscriptedRequest(
    val msisdn: String,
    val packId: String,
    val language:String,
    val portalId:Int
)
