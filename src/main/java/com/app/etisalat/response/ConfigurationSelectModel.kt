/*
 * Mutable holder pairing a pack name and description with a product id and an integer clicked
 * value.
 */
package com.app.etisalat.response

data class ConfigurationSelectModel(
    var description: String,
    var packname: String,
    var clicked: Int,
    var productId:String
)
