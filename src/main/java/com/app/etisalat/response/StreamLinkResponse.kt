/*
 * Stream reply with a link, a title, a duration, a direct-play flag and a nested status, all
 * required.
 */
package com.app.etisalat.response

data class StreamLinkResponse(
    val duration: String,
    val isDirectPlay: Boolean,
    val link: String,
    val statusDescription: StatusDescription,
    val trackTitle: String
) {
    data class StatusDescription(
        val statusCode: Int,
        val statusMessage: String
    )
}
