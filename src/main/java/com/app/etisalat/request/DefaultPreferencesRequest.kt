/*
 * Carries a user id and JWT token to BaseRequest; source defaults to 24 unless given.
 */
package com.app.etisalat.request

data class DefaultPreferencesRequest(
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String,
) : BaseRequest()
