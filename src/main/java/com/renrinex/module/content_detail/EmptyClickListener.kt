/*
 * Click listener that does nothing when any view is clicked.
 */
package com.renrinex.module.content_detail

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
