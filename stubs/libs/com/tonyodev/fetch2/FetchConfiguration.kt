// Stand-in for Fetch's com.tonyodev.fetch2.FetchConfiguration: the settings the stand-in Fetch uses.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

class FetchConfiguration private constructor(val httpDownloader: Downloader, val progressReportingIntervalMillis: Long) {
    /** The stand-in always runs one download at a time, starts it at once, logs nothing and does not retry. */
    class Builder(context: Context) {
        private var httpDownloader: Downloader = OkHttpDownloader()
        private var progressReportingIntervalMillis = 2000L

        fun enableRetryOnNetworkGain(enabled: Boolean) = this

        fun setDownloadConcurrentLimit(limit: Int) = this

        fun enableLogging(enabled: Boolean) = this

        fun enableAutoStart(enabled: Boolean) = this

        fun setProgressReportingInterval(millis: Long) = apply { progressReportingIntervalMillis = millis }

        fun setHttpDownloader(downloader: Downloader) = apply { httpDownloader = downloader }

        fun build() = FetchConfiguration(httpDownloader, progressReportingIntervalMillis)
    }
}
