/*
 * A plain class, not a data class, so instances compare by reference; source defaults to 24.
 */
package com.app.etisalat.request

class HeaderSubPageRequest(
    val pageId: Int,
    val portalId: Int,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
) : BaseRequest()
