/*
 * Mutable token holder whose Long expiry fields stay 0 until assigned.
 */
package com.app.etisalat

class UserTokenDetailsBean {
    var jwtToken: String? = null
    var expiryDate: Long = 0
    var jwtRefreshToken: String? = null
    var refreshExpiryDate: Long = 0
}
