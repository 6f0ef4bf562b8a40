/*
 * Immutable request carrying appPackage and portalId; source defaults to 24, the rest are
 * required.
 */
package com.app.etisalat.request

class packageInfoRequest(
    val appPackage: String,
    val portalId: Int,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
) : BaseRequest() {

}
