/*
 * Callback that receives either an AppDownload status or a failure.
 */
package com.app.download

import com.app.etisalat.database.data.AppDownload

interface StatusListner {
    fun Status(appDownload: AppDownload?)
    fun Error(mThrowable: Throwable)

}
