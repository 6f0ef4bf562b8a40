/*
 * Describes a subscription change for a product, with channel and cancel reason; source defaults
 * to 24.
 */
package com.app.etisalat.request

class SubscriptionDetailRequest(
    val productId:Int,
    val portalId:Int,
    val channel:String,
    val cancelReason:String,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
): BaseRequest()
