/*
 * Mutable account and subscription record whose every field has a default, so it can be built with
 * no arguments.
 */
package com.app.etisalat

/**
 * Not a data class, so instances with equal fields still compare unequal.
 */
class UserAccountDetail constructor(
    var id: Int = 0,
    var userId: Int = 0,
    var msisdn: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var subscriptionDate: Long = 0,
    var chargeDate: Long = 0,
    var expiryDate: Long = 0,
    var amount: String? = null,
    var channel: String? = null,
    var productType: String? = null,
    var meta1: String? = null,
    var mappedItemtypeId: String? = null,
    var activeStatus: String? = null

)
