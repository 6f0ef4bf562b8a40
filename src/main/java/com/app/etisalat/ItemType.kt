/*
 * Describes an item type with status and display order, nesting its SubItemType entries;
 * data-class equality compares the whole list.
 */
package com.app.etisalat

data class ItemType(var id: Int,
                    val itemtype: Int,
                    val itemDescription: String,
                    val activeStatus: Int,
                    val displayOrder: Int,
                    val subItemTypeList:List<SubItemType>)
