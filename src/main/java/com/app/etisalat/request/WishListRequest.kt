/*
 * Non-data class, so no generated equals; only portalId is mutable.
 */
package com.app.etisalat.request

class WishListRequest(
        override val source: Int = 24,
        override val userId: Int,
        var portalId:Int,
        override val jwtToken: String): BaseRequest(){
}
