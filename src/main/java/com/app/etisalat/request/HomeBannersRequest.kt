/*
 * Page-scoped request whose source lives in the body, so equals and copy ignore it.
 */
package com.app.etisalat.request

data class HomeBannersRequest(
    override val userId: Int,
    val pageId: Int,
    override val jwtToken: String
) : BaseRequest() {
    override val source: Int = 24
}
