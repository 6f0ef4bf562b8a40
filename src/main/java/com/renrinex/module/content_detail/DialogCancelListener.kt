/*
 * Dialog button listener that cancels the dialog it was clicked on.
 */
package com.renrinex.module.content_detail

import android.content.DialogInterface

internal object DialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
