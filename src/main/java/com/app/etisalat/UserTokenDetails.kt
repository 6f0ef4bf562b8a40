/*
 * Immutable record of the JWT and refresh tokens, with their expiry times kept as strings.
 */
package com.app.etisalat

data class UserTokenDetails(
    val jwtToken:String,
    val jwtRefreshToken:String,
    val jwtTokenExpiryDateTime:String,
    val jwtRefreshTokenExpiryDateTime:String
)
