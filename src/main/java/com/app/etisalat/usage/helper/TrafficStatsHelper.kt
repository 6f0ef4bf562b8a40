/*
 * Reads a uid's received and sent byte counters from TrafficStats. These are running totals, not
 * amounts for a time window.
 */
package com.app.etisalat.usage.helper

import android.net.TrafficStats

object TrafficStatsHelper {
    fun getPackageRxBytes(uid: Int): Long = TrafficStats.getUidRxBytes(uid)
    fun getPackageTxBytes(uid: Int): Long = TrafficStats.getUidTxBytes(uid)
}
