/*
 * Mutable holder for uniqueId and campaignData strings; source starts at 24.
 */
package com.app.etisalat.request

class campaignRequest {

    var uniqueId: String? = null
    var campaignData: String? = null
    var source = 24
}
