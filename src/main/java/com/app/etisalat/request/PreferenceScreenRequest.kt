/*
 * Defaults portalId to 6, itemTypeId to 2 and source to 24, so callers supply only userId and
 * jwtToken.
 */
package com.app.etisalat.request

data class PreferenceScreenRequest(
    val portalId: Int = 6,
    val itemTypeId: Int = 2,
    override val userId: Int,
    override val jwtToken: String,
    override val source: Int = 24
) : BaseRequest()
