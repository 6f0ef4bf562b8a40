/*
 * Models the reply to a token refresh: subscriber msisdn, numeric user id, user details and the
 * status that overrides BaseResponse.
 */
package com.renrinex.data.response

import com.app.etisalat.StatusDescription
import com.app.etisalat.UserDetails

data class RefreshTokenResponse(
        val msisdn: String,
        val userId: Int,
        override val statusDescription: StatusDescription,
        val userDetails: UserDetails
): BaseResponse()
