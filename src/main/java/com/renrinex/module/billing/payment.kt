/*
 * Defines a one-method contract that takes a billingDetail and declares a Void return.
 */
package com.renrinex.module.billing

import com.app.etisalat.billingDetail

interface payment {
    fun payment(am: billingDetail):Void
}
