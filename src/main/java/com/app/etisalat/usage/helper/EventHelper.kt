/*
 * Fetches the system usage-stats service and returns its per-app statistics for one time window.
 * Each call makes a fresh query; nothing is cached.
 */
package com.app.etisalat.usage.helper

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context

class EventHelper {
    fun getEvent(context: Context, interval: Int, beginTime: Long, endTime: Long): List<UsageStats> {
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // interval is one of the UsageStatsManager INTERVAL_ constants, and beginTime and endTime
        // are epoch milliseconds.
        return usageStatsManager.queryUsageStats(interval, beginTime, endTime)
    }
}
