/*
 * Holds mutable search parameters; unset ints stay 0 and unset strings stay null.
 */
package com.app.etisalat.request

class SearchRequest {
    var jwtToken: String? = null
    var portalId = 0
    var userId = 0
    var deviceDpi: String? = null
    var pageId = 0
    var subPageId = 0

}
