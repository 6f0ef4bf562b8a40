/*
 * Carries portal, user and JWT fields for BaseRequest; deviceDpi is mutable and defaults to null.
 */
package com.app.etisalat.request

data class EtisalatAppRequest(
    override val source: Int = 24,
    override val userId: Int,
    val portalId: Int,
    override val jwtToken: String,
    var deviceDpi: String? = null
) : BaseRequest()
