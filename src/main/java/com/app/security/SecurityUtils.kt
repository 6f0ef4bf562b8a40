/*
 * Builds OkHttp clients with 60-second timeouts, redirect following and a network interceptor that
 * prints each request URL, loads images with Glide, and can attach TrustKit certificate pinning to
 * a client builder. Both getClient overloads produce the same configuration, and the host they
 * parse from a URL is used only for a debug log.
 */
package com.app.security

import android.content.Context
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.datatheorem.android.trustkit.TrustKit

import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object SecurityUtils {

    /**
     * Loads the URL as a bitmap, and the same drawable shows while loading and on failure.
     */
    fun ShowImage(imageView: ImageView, url: String, mContext: Context) {
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.defimage)
                .error(R.drawable.defimage)
                .into(imageView)

    }

    fun init(context: Context) {
    }

    /**
     * Replaces the builder's socket factory and trust manager with TrustKit's for that host, so
     * TrustKit must already be initialised.
     */
    fun AddTrustManager(builder: OkHttpClient.Builder, serverHostname: String): OkHttpClient.Builder {
        return builder.sslSocketFactory(TrustKit.getInstance().getSSLSocketFactory(serverHostname), TrustKit.getInstance().getTrustManager(serverHostname))

    }

    fun getClient(): OkHttpClient {

        val serverHostname = URL("http://10.100.5.101:8080/").getHost()
        Log.d("serverHostname", serverHostname)

        val builder = OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        // As a network interceptor it runs once per network hop, so each redirect URL is printed
        // too.
        val interceptor1 = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {

                System.out.println("chain url: " + chain.request().url())

                val response = chain.proceed(chain.request())

                return response
            }
        }

        // followSslRedirects also allows redirects between http and https.
        builder.followRedirects(true)
                .followSslRedirects(true)
                .addNetworkInterceptor(interceptor1)

        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        val client = builder.build()

        return client

    }


    fun getClient(urlString: String): OkHttpClient {

        // The URL constructor throws MalformedURLException for bad input, so this fails before any
        // client is built.
        Log.d("serverHostname", URL(urlString).getHost())

        val builder = OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        val interceptor1 = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {

                System.out.println(" chain url: " + chain.request().url())

                val response = chain.proceed(chain.request())

                return response
            }
        }

        builder.followRedirects(true)
                .followSslRedirects(true)
                .addNetworkInterceptor(interceptor1)

        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        val client = builder.build()

        return client

    }


}
