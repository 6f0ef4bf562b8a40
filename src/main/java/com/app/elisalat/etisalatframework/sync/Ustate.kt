package com.app.elisalat.etisalatframework.sync

import android.app.usage.UsageStatsManager
import android.content.Context
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.database.data.AppUsage
import com.app.etisalat.usage.UsageImp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Stores each package's data and foreground use for one day (month is zero-based), one row per
 * package and day; a later run for the same day updates that row.
 */
class Ustate {
    fun getUsageData(context: Context, mAppDataBaseSource: AppDataBaseSource, day: Int, month: Int, year: Int) {
        val cal = Calendar.getInstance()
        cal.set(year, month, day, 0, 0, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val beginTime = cal.timeInMillis
        cal.add(Calendar.DAY_OF_MONTH, 1)
        val endTime = minOf(cal.timeInMillis, System.currentTimeMillis())
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        val dayKey = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(beginTime)

        for (info in UsageImp(context, UsageStatsManager.INTERVAL_DAILY, beginTime, endTime).getAllPackageInfo()) {
            val event = info.Event
            if (info.DataUsage <= 0 && (event == null || event.mTotalTimeInForeground <= 0)) continue
            val usage = AppUsage(packageName = info.AppPackage.packageName, dataUsed = info.DataUsage,
                    lastTimeUsed = (event?.mLastTimeUsed ?: 0).toString(),
                    forgroundTime = (event?.mTotalTimeInForeground ?: 0).toString(),
                    beginTIme = sdf.format(beginTime), endTime = sdf.format(endTime), updatedTime = dayKey)
            if (mAppDataBaseSource.update(usage.dataUsed, usage.lastTimeUsed, usage.forgroundTime, usage.beginTIme,
                            usage.endTime, usage.updatedTime, usage.packageName) == 0) {
                mAppDataBaseSource.insert(usage)
            }
        }
    }
}
