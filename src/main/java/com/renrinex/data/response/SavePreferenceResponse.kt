/*
 * Has the same shape as OtpResponse, a status and nothing else, but is a separate type.
 */
package com.renrinex.data.response

import com.app.etisalat.StatusDescription

data class SavePreferenceResponse(
    override val statusDescription: StatusDescription
): BaseResponse()
