// Stand-in for Fetch's FetchTypeConverterExtensions: a new, not yet queued Download for a request.
package com.tonyodev.fetch2.util

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request

object FetchTypeConverterExtensions {
    @JvmStatic
    fun toDownloadInfo(request: Request) = Download(request)
}
