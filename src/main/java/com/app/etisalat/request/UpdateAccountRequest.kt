/*
 * Holds the account and device details to update; string fields left unset stay null and ids stay
 * 0.
 */
package com.app.etisalat.request

class UpdateAccountRequest {
    var userId = 0
    var jwtToken: String? = null
    var portalId = 0
    var language: String? = null
    /**
     * Holds the flag as a string, not a boolean.
     */
    var notificationFlag: String? = null
    var fcmToken: String? = null
    var name: String? = null
    var appOs: String? = null
    var appOsVersion: String? = null
    var deviceMarketingName: String? = null
    var deviceModelName: String? = null
    var deviceId: String? = null
    var appVersion: String? = null

}
