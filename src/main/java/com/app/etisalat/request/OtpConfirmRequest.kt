/*
 * Pairs an otp and pinToken with product and portal ids, over BaseRequest's overridden source,
 * userId and jwtToken.
 */
package com.app.etisalat.request

class OtpConfirmRequest(
    val productId:Int,
    val portalId:Int,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String,
    val otp: String,
    val pinToken: String
) : BaseRequest()
