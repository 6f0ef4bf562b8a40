// Stand-in for Fetch (com.tonyodev.fetch2.Fetch): downloads one request at a time over the configured downloader
// on a background thread and reports to its listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.FileOutputStream
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

class Fetch private constructor(private val configuration: FetchConfiguration) {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val downloads = ConcurrentHashMap<Int, Download>()

    fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch {
        val status = downloads[request.id]?.status
        if (status == Status.QUEUED || status == Status.DOWNLOADING) {
            if (func2 != null) mainHandler.post { func2.call(Error.REQUEST_ALREADY_EXIST) }
            return this
        }
        val download = Download(request)
        downloads[request.id] = download
        download.status = Status.ADDED
        report { it.onAdded(download) }
        download.status = Status.QUEUED
        report { it.onQueued(download, false) }
        if (func != null) mainHandler.post { func.call(request) }
        executor.execute { run(download) }
        return this
    }

    /** Removes the downloads with this status from the queue; their files stay, a running one stops. */
    fun removeAllWithStatus(status: Status): Fetch {
        for (download in downloads.values.filter { it.status == status }) {
            downloads.remove(download.id, download)
            download.status = Status.REMOVED
            report { it.onRemoved(download) }
        }
        return this
    }

    private fun report(event: (FetchListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }

    /**
     * The request's priority and network type are ignored here; Fetch orders downloads by priority
     * and holds them until that network type is available.
     */
    private fun run(download: Download) {
        if (download.status != Status.QUEUED) return
        val file = File(download.file)
        try {
            configuration.httpDownloader.execute(Downloader.ServerRequest(download.id, download.url, download.file)).use { response ->
                val input = response.byteStream
                if (!response.isSuccessful || input == null) {
                    fail(download, if (response.code == 404) Error.HTTP_NOT_FOUND else Error.REQUEST_NOT_SUCCESSFUL, null)
                    return
                }
                download.total = response.contentLength
                download.status = Status.DOWNLOADING
                report { it.onStarted(download, emptyList(), 1) }
                file.parentFile?.mkdirs()
                var lastReport = 0L
                FileOutputStream(file).use { out ->
                    val buffer = ByteArray(8192)
                    while (download.status == Status.DOWNLOADING) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        download.downloaded += read
                        val now = System.currentTimeMillis()
                        if (now - lastReport >= configuration.progressReportingIntervalMillis) {
                            lastReport = now
                            // ETA and speed are always -1 here, where Fetch reports its estimates.
                            report { it.onProgress(download, -1, -1) }
                        }
                    }
                }
            }
            if (download.status != Status.DOWNLOADING) {
                file.delete()
                return
            }
            if (download.total < 1) download.total = download.downloaded
            download.status = Status.COMPLETED
            report { it.onCompleted(download) }
        } catch (e: Exception) {
            fail(download, when (e) {
                is UnknownHostException -> Error.UNKNOWN_HOST
                is SocketTimeoutException -> Error.CONNECTION_TIMED_OUT
                else -> Error.UNKNOWN
            }, e)
        }
    }

    private fun fail(download: Download, error: Error, throwable: Throwable?) {
        if (download.status == Status.REMOVED) return
        download.status = Status.FAILED
        report { it.onError(download, error, throwable) }
    }

    companion object Impl {
        private var defaultConfiguration: FetchConfiguration? = null
        private var defaultInstance: Fetch? = null

        @JvmStatic
        @Synchronized
        fun setDefaultInstanceConfiguration(fetchConfiguration: FetchConfiguration) {
            defaultConfiguration = fetchConfiguration
        }

        @JvmStatic
        @Synchronized
        fun getDefaultInstance(): Fetch = defaultInstance ?: Fetch(
                defaultConfiguration ?: throw IllegalStateException("Global Fetch Configuration not set")).also { defaultInstance = it }
    }
}
