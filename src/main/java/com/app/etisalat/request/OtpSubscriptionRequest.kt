/*
 * Carries product and portal ids with BaseRequest's overridden source, userId and jwtToken.
 */
package com.app.etisalat.request

class OtpSubscriptionRequest(
    val productId:Int,
    val portalId:Int,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
) : BaseRequest()
