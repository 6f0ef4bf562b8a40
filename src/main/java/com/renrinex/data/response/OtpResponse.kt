/*
 * Carries only the shared status, so equality compares that status alone.
 */
package com.renrinex.data.response

import com.app.etisalat.StatusDescription

data class OtpResponse(
    override val statusDescription: StatusDescription
): BaseResponse()
