/*
 * Immutable data classes model a configuration response: a list of countries, each holding
 * operators that each hold packs, alongside a status code.
 */
package com.app.etisalat.response

data class ConfigAppResponse(
    val countryConfigList: List<CountryConfig>,
    val mStatusDescriptionModel: MStatusDescriptionModel
) {
    /**
     * Country entry; isActive is a Boolean here, while Pack.isActive is a String.
     */
    data class CountryConfig(
        val countrycode: String,
        val countryname: String,
        val id: Int,
        val isActive: Boolean,
        val operatorList: List<Operator>
    )

    /**
     * msisdnlength is held as a String, so any numeric use needs parsing first.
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

    data class MStatusDescriptionModel(
        val statusCode: Int
    )

    /**
     * portal_id_app is the only property with a default (63), so constructor calls may omit it,
     * while portalId must always be passed.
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
        val portal_id_app: Int = 63,
        val portalId: Int,
        val pricePoint: String,
        val productId: String,
        val productName: String,
        val validity: Int
    )
}
