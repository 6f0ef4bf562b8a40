/*
 * Callbacks through which a caller receives download events from the Fetch listener.
 */
package com.app.download

interface DwonloadListener {
    fun onCompleted(downloadId: Int)
    fun onCancelled()
    fun onProgress(downloadId: Int, progressBar: Int, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onResumed()
    fun onError()
    fun onPaused()
}
