/*
 * Callback interface reporting a text click by its list position.
 */
package com.renrinex.adapters.View

interface  EpicodeListener {

    fun onClickText(position: Int)
}
