/*
 * Carries a user id and token for refresh; source defaults to 24.
 */
package com.app.etisalat.request

data class RefreshTokenRequest(override val source: Int = 24, override val userId: Int,
                               override val jwtToken: String) : BaseRequest()
