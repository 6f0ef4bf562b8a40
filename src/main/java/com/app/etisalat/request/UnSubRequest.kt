/*
 * Stands apart from BaseRequest; here the user, pack and product ids are strings.
 */
package com.app.etisalat.request

data class UnSubRequest(
    val jwtToken:String,
    val packId:String,
    val portalId:Int,
    val productId:String,
    val userId:String,
    val language:String
)
