/*
 * Subscribes by item type and portal, with source defaulting to 24.
 */
package com.app.etisalat.request

class SubscriptionRequest(
    val itemtypeId:Int,
    val portalId:Int,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
): BaseRequest()
