/*
 * Declares item-click (product id, position) and list-size callbacks.
 */
package com.renrinex.NewInterface

interface OnItemClick {
    fun onClick(productid: String?, position: Int)
    fun showlistitems(size: Int)
}
