/*
 * Contract for controlling downloads by content id. start also takes a URL, app version, package
 * name and a DwonloadListener.
 */
package com.app.download

interface DownloadInterface {
    fun pause(contentId: Int)
    fun resume(contentId: Int)
    fun stop(contentId: Int)
    fun start(urlString: String,contentId: Int, appVersion: Int, packageName: String,mDwonloadListener: DwonloadListener)
    fun cancel(contentId: Int)
    fun getAllDownloading(): List<String>?
}
