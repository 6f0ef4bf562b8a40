// Stand-in for Fetch's com.tonyodev.fetch2okhttp.OkHttpDownloader: GETs the request's url with the given OkHttpClient.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient
import okhttp3.Request

open class OkHttpDownloader @JvmOverloads constructor(
        okHttpClient: OkHttpClient? = null,
        protected val fileDownloaderType: Downloader.FileDownloaderType = Downloader.FileDownloaderType.SEQUENTIAL) : Downloader {
    private val client = okHttpClient ?: OkHttpClient()

    override fun execute(request: Downloader.ServerRequest): Downloader.Response {
        // A bare GET of the url; Fetch's downloader also sends the request's method and headers.
        val response = client.newCall(Request.Builder().url(request.url).build()).execute()
        val body = response.body()
        return Downloader.Response(response.code(), response.isSuccessful, body?.contentLength() ?: -1, body?.byteStream(), response)
    }

    override fun getFileSlicingCount(request: Downloader.ServerRequest, contentLength: Long): Int? = null
}
