/*
 * Carries a status code and message plus a nullable header-data holder whose only field is a
 * nullable msisdn.
 */
package com.app.etisalat.response

class EnrichResponse {
    var statusDescription: StatusDescriptionBean? = null
    var enreachedHeaderData: EnreachedHeaderDataBean? = null

    class StatusDescriptionBean {
        var statusCode = 0
        var statusMessage: String? = null
    }

    class EnreachedHeaderDataBean {
        var msisdn: String? = null
    }
}
