/*
 * Holds a status and an account record, with the account's token details nested inside the
 * account. Every field is mutable and starts as null, zero or false until it is assigned.
 */
package com.app.etisalat.response

class ImageUploadResponse {

    var statusDescription: StatusDescriptionBean? = null
    var userAccountDetail: UserAccountDetailBean? = null

    class StatusDescriptionBean {
        var statusCode = 0
        var statusMessage: String? = null
    }

    class UserAccountDetailBean {
        var id: Int = 0
        var language: String? = null
        var loginStatus: String? = null
        var activeStatus: String? = null
        var isMetadataStatus = false
        var msisdn: String? = null
        var name: String? = null
        var notificationFlag: String? = null
        var profileImage: String? = null
        var uniqueId: String? = null
        var userTokenDetails: UserTokenDetailsBean? = null

        class UserTokenDetailsBean {
            /**
             * Both expiry fields are Long values that default to 0, so an expiry that is never set
             * reads as 0 rather than null.
             */
            var expiryDate: Long = 0
            var jwtRefreshToken: String? = null
            var jwtToken: String? = null
            var refreshExpiryDate: Long = 0
        }
    }
}
