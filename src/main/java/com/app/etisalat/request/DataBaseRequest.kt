/*
 * Open base with fixed source 24 and portal 6, plus settable user and token.
 */
package com.app.etisalat.request

open class DataBaseRequest {
    val source  = 24
    var userId: Int = 0
    /**
     * Reading this before assigning it throws UninitializedPropertyAccessException.
     */
    lateinit var jwtToken: String
    val portalId=6
}
