/*
 * Groups configuration entries, packs and a status into one immutable record. Each nested type is
 * a data class, so equality and copy take every field into account.
 */
package com.app.etisalat.response

data class LoginNewResponse(
    val configurations: List<Configuration>,
    val packs: List<Pack>,
    val statusDescription: StatusDescription
) {
    data class Configuration(
        val activeStatus: Boolean,
        val id: Int,
        val image: String,
        val type: String
    )

    /**
     * Credit, pricePoint and isActive are strings, while countryCode, displayOrder and validity
     * are integers.
     */
    data class Pack(
        val countryCode: Int,
        val credit: String,
        val description: String,
        val displayOrder: Int,
        val graceDuration: String,
        val id: Int,
        val isActive: String,
        val operator: String,
        val packType: String,
        val pricePoint: String,
        val productId: String,
        val productName: String,
        val validity: Int
    )

    data class StatusDescription(
        val statusCode: Int,
        val statusMessage: String
    )
}
