/*
 * Account request that supplies BaseRequest's fields; source defaults to 24.
 */
package com.app.etisalat.request

class AccountRequest(
        val portalId: Int, override val source: Int = 24, override val userId: Int, override val jwtToken: String, val language: String) : BaseRequest()
