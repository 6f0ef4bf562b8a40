/*
 * Pairs a status with a PIN subscription result; both are lateinit, so reading either before
 * assignment throws.
 */
package com.app.etisalat.response

import com.app.etisalat.StatusDescription

class DirectSubResponse {
    lateinit var statusDescription:StatusDescription
    lateinit var userPinSubscription:UserPinSubscription

    class UserPinSubscription {
        var status = 0
        var message: String = ""
    }
}
