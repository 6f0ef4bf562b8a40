/*
 * A plain class with portal and caller identity fields; source defaults to 24.
 */
package com.app.etisalat.request

class LogoutRequest(
    val portalId: Int,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
) : BaseRequest()
