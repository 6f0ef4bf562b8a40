package com.app.etisalat.usage.helper

import android.net.TrafficStats

object TrafficStatsHelper {
    fun getPackageRxBytes(uid: Int) = TrafficStats.getUidRxBytes(uid)

    fun getPackageTxBytes(uid: Int) = TrafficStats.getUidTxBytes(uid)
}
