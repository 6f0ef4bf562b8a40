/*
 * Models a verification reply with msisdn, source, transaction id, pin, user id and user details,
 * plus the statusDescription that overrides BaseResponse.
 */
package com.renrinex.data.response

import com.app.etisalat.StatusDescription
import com.app.etisalat.UserDetails

data class VerifyResponse(
    val msisdn: String,
    val source: String,
    val transactionId: String,
    val pin: String,
    val userId: Int,
    val userDetails: UserDetails,
    override val statusDescription: StatusDescription
): BaseResponse()
