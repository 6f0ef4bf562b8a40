/*
 * Bundles resolution, country, operator and language strings into one value-equal data class.
 */
package com.app.etisalat.ooredoo.ooredoorequest

data class LoginConfirmationRequest(val resolution:String,val country:String,val operator:String,val language:String)
