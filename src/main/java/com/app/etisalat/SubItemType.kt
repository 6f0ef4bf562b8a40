/*
 * Immutable entry listed under an ItemType, with description, image URL and language.
 */
package com.app.etisalat

data class SubItemType(
    val id: Int,
    val subItemtype: Int,
    val subItemDescription: String,
    val activeStatus: Int,
    val imageUrl: String,
    val language: String
)
