/*
 * Carries image data as a String along with the portal and caller identity fields.
 */
package com.app.etisalat.request

class ImageUploadRequest(
    val imageData: String,
    val portalId: Int,
    override val source: Int = 24,
    override val userId: Int,
    override val jwtToken: String
) : BaseRequest()
