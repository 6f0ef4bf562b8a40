/*
 * Models a country list as a three-level tree: each CountryConfig holds its operators and each
 * Operator holds its packs, with a status code alongside.
 */
package com.app.etisalat.response

data class GetCountriesResponse(
    val countryConfigList: List<CountryConfig>,
    val mStatusDescriptionModel: MStatusDescriptionModel
) {
    data class CountryConfig(
        val countrycode: String,
        val countryname: String,
        val id: Int,
        val isActive: Boolean,
        val operatorList: List<Operator>
    )

    /**
     * msisdnlength and countryid are Strings, so comparing them with lengths or the Int id of
     * CountryConfig needs parsing first.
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
     * isActive is a String here, unlike the Boolean flags on the other levels.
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

    data class MStatusDescriptionModel(
        val statusCode: Int
    )
}
