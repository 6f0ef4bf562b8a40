/*
 * Immutable request holding userId and jwtToken, with portalId and source defaulted.
 */
package com.app.etisalat.request

data class UserPreferenceRequest(val portalId : Int = 6,
    override val userId: Int,
    override val jwtToken: String,
    override val source: Int = 24
) : BaseRequest() {

    }
