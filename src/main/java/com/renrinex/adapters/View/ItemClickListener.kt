/*
 * Callback receiving the clicked view, a content id, position and text.
 */
package com.renrinex.adapters.View

import android.view.View

interface ItemClickListener {
    fun onClick(view: View, contentId: Int, position: Int, clicktext: String)
}
