/*
 * Counts the bytes one uid received or sent over mobile data or Wi-Fi within a fixed window. The
 * uid and the window are set at construction. Each public method runs a fresh query through sum,
 * which walks every returned bucket and adds either its received or its sent bytes.
 */
package com.app.etisalat.usage.helper

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager

/**
 * Per-uid byte counts between beginTime and endTime, summed over the buckets NetworkStatsManager returns.
 */
@TargetApi(Build.VERSION_CODES.M)
class NetworkStatsHelper(
    private val networkStatsManager: NetworkStatsManager,
    private val uid: Int,
    private val beginTime: Long,
    private val endTime: Long
) {
    /**
     * Mobile queries are limited to the current SIM's subscriber id, which is read through
     * TelephonyManager on every call.
     */
    fun getPackageRxBytesMobile(context: Context): Long = sum(ConnectivityManager.TYPE_MOBILE, subscriberId(context), true)
    fun getPackageTxBytesMobile(context: Context): Long = sum(ConnectivityManager.TYPE_MOBILE, subscriberId(context), false)
    /**
     * Wi-Fi queries pass an empty subscriber id and need no context.
     */
    fun packageRxBytesWifi(): Long = sum(ConnectivityManager.TYPE_WIFI, "", true)
    fun packageTxBytesWifi(): Long = sum(ConnectivityManager.TYPE_WIFI, "", false)

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun subscriberId(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId

    /**
     * One Bucket object is reused, and getNextBucket overwrites it on each pass. For buckets
     * holding 100 and 250 received bytes, rx=true yields 350; if the query returns no buckets, the
     * result is 0.
     */
    private fun sum(networkType: Int, subscriberId: String?, rx: Boolean): Long {
        val stats = networkStatsManager.queryDetailsForUid(networkType, subscriberId, beginTime, endTime, uid)
        val bucket = NetworkStats.Bucket()
        var bytes = 0L
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket)
            bytes += if (rx) bucket.rxBytes else bucket.txBytes
        }
        // Releases the query's result once all buckets have been read.
        stats.close()
        return bytes
    }
}
