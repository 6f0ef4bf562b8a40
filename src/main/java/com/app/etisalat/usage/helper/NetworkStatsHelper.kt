package com.app.etisalat.usage.helper

import android.annotation.SuppressLint
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

/**
 * Bytes one uid received and sent between startTime and endTime, per network type.
 */
@RequiresApi(Build.VERSION_CODES.M)
class NetworkStatsHelper(
        private val networkStatsManager: NetworkStatsManager,
        private val packageUid: Int,
        private val startTime: Long,
        private val endTime: Long) {

    fun getPackageRxBytesMobile(context: Context) = sum(ConnectivityManager.TYPE_MOBILE, subscriberId(context), true)

    fun getPackageTxBytesMobile(context: Context) = sum(ConnectivityManager.TYPE_MOBILE, subscriberId(context), false)

    fun packageRxBytesWifi() = sum(ConnectivityManager.TYPE_WIFI, "", true)

    fun packageTxBytesWifi() = sum(ConnectivityManager.TYPE_WIFI, "", false)

    private fun sum(networkType: Int, subscriberId: String?, rx: Boolean): Long {
        val stats = try {
            networkStatsManager.queryDetailsForUid(networkType, subscriberId, startTime, endTime, packageUid)
        } catch (e: Exception) {
            return 0
        }
        var total = 0L
        val bucket = NetworkStats.Bucket()
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket)
            total += if (rx) bucket.rxBytes else bucket.txBytes
        }
        stats.close()
        return total
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun subscriberId(context: Context): String? = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId
    } catch (e: SecurityException) {
        null
    }
}
