// Stand-in for Fetch's com.tonyodev.fetch2core.Downloader: opens the server connection for a download.
package com.tonyodev.fetch2core

import java.io.Closeable
import java.io.InputStream

/**
 * Fetch's Downloader declares more members, such as disconnect and verifyContentHash.
 */
interface Downloader {
    enum class FileDownloaderType { SEQUENTIAL, PARALLEL }

    class ServerRequest(val id: Int, val url: String, val file: String)

    class Response(val code: Int, val isSuccessful: Boolean, val contentLength: Long, val byteStream: InputStream?,
                   private val connection: Closeable) : Closeable {
        override fun close() = connection.close()
    }

    fun execute(request: ServerRequest): Response

    fun getFileSlicingCount(request: ServerRequest, contentLength: Long): Int?
}
