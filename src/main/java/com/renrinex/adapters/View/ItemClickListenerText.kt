/*
 * Callback interface that passes only a clicked text string onward.
 */
package com.renrinex.adapters.View

interface ItemClickListenerText {
    fun onClickText(text: String)
}
