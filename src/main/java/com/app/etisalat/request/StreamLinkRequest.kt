/*
 * Requests a stream link by ContentId; every base field, source included, must be passed
 * explicitly.
 */
package com.app.etisalat.request

data class StreamLinkRequest(val ContentId: Int, override val jwtToken: String, override val userId: Int, override val source: Int): BaseRequest()
