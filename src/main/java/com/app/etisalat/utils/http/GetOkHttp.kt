/*
 * Sends blocking GET or POST requests through one shared OkHttp client from
 * SecurityUtils.getClient and returns each response body as text. Every call goes through
 * FirebasePerfOkHttpClient.execute, which records request metrics, and the JSON overload wraps its
 * string with getBody before posting.
 */
package com.app.etisalat.utils.http

import com.app.security.SecurityUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class GetOkHttp {
    internal var client: OkHttpClient = SecurityUtils.getClient()


    @Throws(IOException::class)
    internal fun run(url: String): String {
        val request = Request.Builder()
                .url(url)
                .build()

        // use closes the response once the body is read; body()!! throws if there is no body, and
        // the text is returned whatever the status code.
        FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response -> return response.body()!!.string() }


    }

    @Throws(IOException::class)
    internal fun run(url: String, requestBody: RequestBody): String {
        val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()

        FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response -> return response.body()!!.string() }


    }


    @Throws(IOException::class)
    fun run(url: String, jsonString: String): String {
        val request = Request.Builder()
                .url(url)
                .post(getBody(jsonString))
                .build()
        FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response -> return response.body()!!.string() }


    }

    /**
     * Labels the string as UTF-8 JSON, and OkHttp encodes it with that charset.
     */
    fun getBody(jsonString: String): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)

    }
}
