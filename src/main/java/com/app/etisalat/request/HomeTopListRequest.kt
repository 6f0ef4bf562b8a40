/*
 * Names the user, portal, page, sub-page and content language; source defaults to 24 but callers
 * may override it.
 */
package com.app.etisalat.request

data class HomeTopListRequest(
    override val source: Int = 24,
    override val userId: Int,
    val portalId: Int,
    override val jwtToken: String,
    val pageId: Int,
    val subPageId: Int,
    val Content_language: String
) : BaseRequest()
