/*
 * Holds keyword search parameters with the query in q; unset fields stay 0 or null.
 */
package com.app.etisalat.request

class SearchWithKeywordRequest {
    var jwtToken: String? = null
    var portalId = 0
    var itemtypeId = 0
    var userId = 0
    var q: String? = null

}
