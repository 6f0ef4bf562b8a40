/*
 * Carries pageId, subPageId and contentId within a portal plus BaseRequest's overridden fields; it
 * is not a data class.
 */
package com.app.etisalat.request

class RecommendedListRequest(
    override val source: Int = 24,
    override val userId: Int,
    val portalId:Int,
    override val jwtToken: String,
    val pageId: Int,
    val subPageId: Int,
    val contentId: Int
) : BaseRequest()
