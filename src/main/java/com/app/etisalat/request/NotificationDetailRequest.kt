/*
 * Carries portal and notification ids plus the source, userId and jwtToken overridden from
 * BaseRequest.
 */
package com.app.etisalat.request

class NotificationDetailRequest(
    val portalId:Int,
    val notificationId: Int,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
) : BaseRequest()
