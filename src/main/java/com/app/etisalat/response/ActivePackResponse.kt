/*
 * Models an active-pack response as immutable values: the currently active pack, the list of
 * packs, and a status code with its message. The nested types hold fields only, with no logic.
 */
package com.app.etisalat.response

/**
 * Every property is non-null, so an instance needs all three parts present.
 */
data class ActivePackResponse(
    val activePack: ActivePack,
    val packList: List<Pack>,
    val statusDescriptionModel: StatusDescriptionModel
) {
    data class ActivePack(
        val countryCode: Int,
        val credit: String,
        val description: String,
        val displayOrder: Int,
        val graceDuration: String,
        val id: Int,
        val isActive: String,
        val isDirectSubPack: Boolean,
        val mappedItemtypeId: Int,
        val operator: String,
        val packType: String,
        val pricePoint: String,
        val productId: String,
        val productName: String,
        val validity: Int
    )

    /**
     * Declares the same fields as ActivePack, yet as a separate type its instances never equal an
     * ActivePack.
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
        val operator: String,
        val packType: String,
        val pricePoint: String,
        val productId: String,
        val productName: String,
        val validity: Int
    )

    data class StatusDescriptionModel(
        val statusCode: Int,
        val statusMessage: String
    )
}
