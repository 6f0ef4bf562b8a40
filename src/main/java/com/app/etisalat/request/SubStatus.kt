/*
 * Adds subscription status fields to DataBaseRequest; reading any lateinit field before assignment
 * throws.
 */
package com.app.etisalat.request

class SubStatus: DataBaseRequest() {
    lateinit var requstToken:String
    lateinit var msisdn:String
    lateinit var transactionId:String
}
