/*
 * Extends DataBaseRequest with four lateinit strings; reading one before it is assigned throws.
 */
package com.app.etisalat.request

class DirectSubRequest : DataBaseRequest() {

    lateinit var productId: String
    lateinit var mode: String
    lateinit var transactionId: String
    lateinit var requstToken: String
}
