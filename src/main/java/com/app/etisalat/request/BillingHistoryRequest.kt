/*
 * Billing history request: BaseRequest fields plus portal id, with source defaulting to 24.
 */
package com.app.etisalat.request

class BillingHistoryRequest(
        override val source: Int = 24,
        override val userId: Int,
        val portalId: Int,
        override val jwtToken: String) : BaseRequest()
