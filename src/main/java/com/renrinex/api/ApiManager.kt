/*
 * Builds RestService clients through Retrofit, with RxJava2 call adapters and Gson conversion.
 * create and create2 differ only in their base URL and in the client they get from SecurityUtils.
 * build can wrap that client so requests go to another host.
 */
package com.renrinex.api

import com.app.security.SecurityUtils
import com.renrinex.constants.ApiConstants
import com.renrinex.constants.ApiConstants2
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiManager {
    /**
     * Builds a new Retrofit instance on every call; nothing is cached.
     */
    fun create(): RestService = build(ApiConstants.BASE_URL, SecurityUtils.getClient())

    fun create2(): RestService = build(ApiConstants2.BASE_URL, SecurityUtils.getClient(ApiConstants2.BASE_URL))

    private fun build(baseUrl: String, client: OkHttpClient): RestService {
        // System property "norvalia.api" (e.g. http://127.0.0.1:8089/) sends every request, paths kept, to that server instead
        val local: String? = System.getProperty("norvalia.api")
        var http = client
        if (local != null) {
            // A property value that cannot be parsed fails here when the client is built, not on
            // each request.
            val to = HttpUrl.parse(local)!!
            // newBuilder leaves the SecurityUtils client unchanged; the interceptor exists only on
            // the copy.
            http = client.newBuilder().addInterceptor(Interceptor { chain ->
                val r = chain.request()
                // Only the scheme, host and port are replaced; the path, query and headers carry
                // over unchanged.
                val url = r.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()
                chain.proceed(r.newBuilder().url(url).build())
            }).build()
        }
        return Retrofit.Builder().baseUrl(baseUrl).client(http)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RestService::class.java)
    }
}
