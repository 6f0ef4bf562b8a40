/*
 * Immutable record linking a user to an item type and sub-item type.
 */
package com.app.etisalat

data class UserPref(
    val id:Int,
    val userId:Int,
    val itemTypeId:Int,
    val itemtypeDesc:String,
    val subItemTypeId:Int,
    val subItemtypeDesc:String
)
