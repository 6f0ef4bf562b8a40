/*
 * Mutable record of one user's account, login and status fields; defaults let it be built empty
 * and filled field by field.
 */
package com.app.etisalat

/**
 * Equality compares the nested token bean by reference, since that class defines no equals.
 */
data class UserDetails(
    var id: Int = 0,
    var hashToken: String? = null,
    var msisdn: String? = null,
    var activeStatus: String? = null,
    var loginStatus: String? = null,
    var uniqueId: String? = null,
    var registrationDate: String? = null,
    var userTokenDetails: UserTokenDetailsBean? = null,
    var statusCode: Int = 0,
    var statusMessage: String? = null,
    var language: String? = null,
    var isMetadataStatus: Boolean = false,
    var notificationFlag: String? = null,
    var name: String? = null,
    var profileImage: String? = null
)
