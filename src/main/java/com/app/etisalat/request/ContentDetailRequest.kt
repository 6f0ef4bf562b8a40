/*
 * Content detail request; contentId is a var, so reassigning it changes equality and hashCode.
 */
package com.app.etisalat.request

data class ContentDetailRequest(var contentId: Int, val portalId: Int,  override val source: Int = 24, override val userId: Int, override val jwtToken: String) : BaseRequest()
