/*
 * Data class with portalId, fetchSize (default 10) and lastFetchId (default 0), plus BaseRequest's
 * overridden fields.
 */
package com.app.etisalat.request

data class NotificationHistoryRequest(
    override val source: Int = 24,
    override val userId: Int,
    val portalId:Int,
    override val jwtToken: String,
    val fetchSize: Int = 10,
    val lastFetchId: Int = 0
) : BaseRequest()
