/*
 * Gives Fetch an OkHttp downloader that uses the SecurityUtils client in parallel mode and splits
 * every download into 100 slices.
 */
package com.app.download

import com.app.security.SecurityUtils
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

class CustomHttpDownloader internal constructor() : OkHttpDownloader(SecurityUtils.getClient(), Downloader.FileDownloaderType.PARALLEL) {

    override fun getFileSlicingCount(request: Downloader.ServerRequest, contentLength: Long): Int? {
        return 100
    }
}
