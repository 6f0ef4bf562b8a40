/*
 * Turns one calendar day of per-app usage into database rows. It builds a midnight-to-midnight
 * window in the default time zone and asks UsageImp for daily package info over that window. It
 * then inserts an AppUsage row through AppDataBaseSource for each package with positive data use.
 * All times are stored as "dd-MM-yyyy HH:mm:ss" strings.
 */
package com.app.elisalat.etisalatframework.sync

import android.app.usage.UsageStatsManager
import android.content.Context
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.database.data.AppUsage
import com.app.etisalat.usage.UsageImp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Stores one AppUsage row per package that used data on the given day (month is zero-based).
 */
class Ustate {
    fun getUsageData(context: Context, mAppDataBaseSource: AppDataBaseSource, day: Int, month: Int, year: Int) {
        val cal = Calendar.getInstance()
        // The hour, minute and second are set to zero, so beginTime is the start of the requested
        // day.
        cal.set(year, month, day, 0, 0, 0)
        val beginTime = cal.timeInMillis
        // Calendar.add rolls over the end of a month, so day 31 of month 0 ends at midnight on day
        // 1 of month 1.
        cal.add(Calendar.DAY_OF_MONTH, 1)
        val endTime = cal.timeInMillis
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        for (info in UsageImp(context, UsageStatsManager.INTERVAL_DAILY, beginTime, endTime).getAllPackageInfo()) {
            // Packages with zero or negative DataUsage are skipped.
            if (info.DataUsage > 0) {
                // A null Event stores the epoch formatted as lastTimeUsed and "0" as foreground
                // time. Each call inserts again, so running the same day twice adds more rows.
                mAppDataBaseSource.insert(AppUsage(
                    packageName = info.AppPackage.packageName,
                    dataUsed = info.DataUsage,
                    lastTimeUsed = sdf.format(Date(info.Event?.mLastTimeUsed ?: 0)),
                    forgroundTime = (info.Event?.mTotalTimeInForeground ?: 0).toString(),
                    beginTIme = sdf.format(Date(beginTime)),
                    endTime = sdf.format(Date(endTime)),
                    updatedTime = sdf.format(Date())))
            }
        }
    }
}
