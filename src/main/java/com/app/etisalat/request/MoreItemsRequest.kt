/*
 * A non-data class whose source is fixed at 24, so callers cannot pass another value.
 */
package com.app.etisalat.request

class MoreItemsRequest(
    val portalId: Int,
    val portalInfoId: Int,
    override val jwtToken: String,
    override val userId: Int
) : BaseRequest() {
    override val source: Int = 24
}
