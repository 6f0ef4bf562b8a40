/*
 * Holds a second base URL, a full enrichment URL, and platform ids, a page list path and status
 * codes that repeat the values in ApiConstants, as compile-time constants.
 */
package com.renrinex.constants

object ApiConstants2 {

    const val BASE_URL = " http://operator.example/HeaderEnrichment/"
    const val SubPages = "portal/app/page/list"
    const val ENRICH_REQUEST = "https://operator.example/HeaderEnrichment/auth/headers/enrich"


    const val WEB = 23
    const val ANDROID = 24
    const val IPHONE = 25


    const val SUCCESS = 200
    const val NO_PREFERENCE_ERROR = 155
    const val SUCCESS_EXISTINGUSER = 803
    const val VERIFICATION_ERROR = 402

}
