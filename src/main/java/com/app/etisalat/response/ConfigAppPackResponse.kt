/*
 * Holds one country record that nests its operators, and each operator nests its packs, so the
 * data forms a tree of read-only data classes with generated equality, hashing and copy.
 */
package com.app.etisalat.response

data class ConfigAppPackResponse(
    val countrycode: String,
    val countryname: String,
    val id: Int,
    val isActive: Boolean,
    val operatorList: List<Operator>
) {
    /**
     * Operator within the country. msisdnlength is a String, so it must be parsed before numeric
     * comparison.
     */
    data class Operator(
        val active: Boolean,
        val countryid: String,
        val description: String,
        val id: Int,
        val msisdnlength: String,
        val operatorcode: String,
        val operatorname: String,
        val packs: List<Pack>
    )

    /**
     * Entry in an operator's packs list. displayOrder is an Int, so sorting by it is numeric.
     */
    data class Pack(
        val countryCode: Int,
        val credit: String,
        val description: String,
        val displayOrder: Int,
        val graceDuration: String,
        val id: Int,
        val isActive: String,
        val isDirectSubPack: Boolean,
        val mappedItemtypeId: Int,
        val master: Int,
        val operator: String,
        val packType: String,
        val portalId: Int,
        val pricePoint: String,
        val productId: String,
        val productName: String,
        val validity: Int
    )
}
