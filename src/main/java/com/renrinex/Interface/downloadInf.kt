/*
 * Declares starting a Content download, controlling one by id, and listing all downloads.
 */
package com.renrinex.Interface

import com.app.etisalat.Content
import com.renrinex.database.data.download

interface downloadInf {
    fun start(sId: Content)
    fun cancel(id:Int)
    fun stop(id:Int)
    fun pause(id:Int)
    fun resume(id:Int)
    fun getAllDownloading(): List<download>

}
