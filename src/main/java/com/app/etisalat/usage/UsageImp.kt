/*
 * Reports per-app network traffic and usage-stats figures for installed packages over one fixed
 * time window given at construction. The usage-stats list is fetched once in init and reused by
 * Event, which merges it per package and looks up the requested one. Both getAllPackageInfo
 * variants walk the installed packages and pass each to getPackageInfo. That method combines
 * TotalUsageData, Event and the window bounds into one packageInfo.
 */
package com.app.etisalat.usage

import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageStats
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.ArrayMap
import android.util.Log

import com.app.etisalat.usage.data.EventInfo
import com.app.etisalat.usage.data.packageInfo
import com.app.etisalat.usage.helper.EventHelper
import com.app.etisalat.usage.helper.NetworkStatsHelper
import com.app.etisalat.usage.helper.PackageManagerHelper
import com.app.etisalat.usage.helper.TrafficStatsHelper
import com.app.etisalat.usage.usageinterface.UsageInterface

class UsageImp(
    @SuppressLint("StaticFieldLeak")
    var context: Context,
    var interval: Int,
    var beginTIme: Long,
    var endTime: Long
) :
    UsageInterface {

    /**
     * Holds the last packageInfo built by either getAllPackageInfo; being lateinit, reading it
     * before either runs throws UninitializedPropertyAccessException.
     */
    lateinit var mPackageInfo: packageInfo
    var lUsageStatsList: List<UsageStats> = emptyList()
    val mPackageStats: ArrayList<UsageStats> = ArrayList()

    init {

        // Fetched up front so every later Event call works from the same list instead of querying
        // again for each package.
        lUsageStatsList = EventHelper().getEvent(context, interval, beginTIme, endTime)

    }

    override fun getAllPackageInfo(): MutableList<packageInfo> {

        val packageManager: PackageManager = context.packageManager
        val appsInfoList = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        val networkInfoList = mutableListOf<packageInfo>()

        for (i in appsInfoList) {

            val m = (i.versionName)
            mPackageInfo = getPackageInfo(i)
            networkInfoList.add(mPackageInfo)


        }
        return networkInfoList

    }


    /**
     * Matches on versionName, not package name: SearchKey "2." keeps a package at version "2.1.0"
     * but not one at "12.0".
     */
    override fun getAllPackageInfo(SearchKey: String): MutableList<packageInfo> {

        val packageManager: PackageManager = context.packageManager
        val appsInfoList = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        val networkInfoList = mutableListOf<packageInfo>()

        for (i in appsInfoList) {
            // Packages without a versionName cannot match and are skipped.
            if (i.versionName != null) {
                if (i.versionName.startsWith(SearchKey)) {
                    mPackageInfo = getPackageInfo(i)
                    networkInfoList.add(mPackageInfo)
                }
            }
        }

        return networkInfoList
    }


    /**
     * @param PackageName from PackageManager . getInstalledPackages
     */
    override fun getPackageInfo(PackageName: PackageInfo): packageInfo {

        var lPackageInfo = packageInfo(PackageName)
        lPackageInfo.DataUsage = TotalUsageData(PackageName.packageName)
        // Below KitKat, Event stays null on the returned object.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            lPackageInfo.Event = Event(PackageName.packageName)
        }
        lPackageInfo.beginTime = beginTIme
        lPackageInfo.endTime = endTime
        return lPackageInfo
    }

    /**
     * Returns received plus transmitted bytes for the package's uid; for example, mobile rx 100 +
     * wifi rx 50 and mobile tx 20 + wifi tx 10 give 180.
     */
    override fun TotalUsageData(PackageName: String): Long {
        val uid = PackageManagerHelper.getPackageUid(context, PackageName)
        val totalUsageBytes: Long
        // NetworkStatsManager is only available from API 23, so older devices fall back to
        // TrafficStatsHelper, which has no begin/end window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkStatsManager =
                context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
            val networkStatsHeler = NetworkStatsHelper(networkStatsManager, uid, beginTIme, endTime)
            var dataRx = (networkStatsHeler.getPackageRxBytesMobile(context)
                    + networkStatsHeler.packageRxBytesWifi())
            val dataTx = (networkStatsHeler.getPackageTxBytesMobile(context)
                    + networkStatsHeler.packageTxBytesWifi())
            totalUsageBytes = dataRx + dataTx
            Log.e("dataif", "" + totalUsageBytes)
            Log.e("dataRx", "" + dataRx)
            Log.e("dataTx", "" + dataTx)
        } else {
            val dataRx = TrafficStatsHelper.getPackageRxBytes(uid)
            val dataTx = TrafficStatsHelper.getPackageTxBytes(uid)
            totalUsageBytes = dataRx + dataTx
            Log.e("dataelse", "" + totalUsageBytes)
        }
        return totalUsageBytes
    }

    override fun Event(PackageName: String): EventInfo? {
        val lEventHelper = EventHelper()
        // Refetches only when the list from init came back empty.
        if (lUsageStatsList.isNullOrEmpty()) {
            lUsageStatsList = lEventHelper.getEvent(context, interval, beginTIme, endTime)
        }
        val stats = ArrayMap<String, UsageStats>()

        // Merge the usage stats of each package into a single entry
        for (usageStats in lUsageStatsList) {
            var existingStats = stats[usageStats.packageName]
            if (null == existingStats) {
                // Stores a copy so that add() on later entries for the same package changes the
                // copy, not the element of lUsageStatsList; two entries with 1000 and 500 ms in
                // foreground merge to 1500.
                stats[usageStats.packageName] = UsageStats(usageStats)
            } else {
                existingStats.add(usageStats)
            }
        }

        mPackageStats.addAll(stats.values)


        if (!mPackageStats.isNullOrEmpty()) {
            // Returns on the first entry whose package name matches, and returns null when none
            // does.
            for (package_stats in mPackageStats) {
                if (PackageName.equals(package_stats.packageName)) {
                    val eventInfo = EventInfo(PackageName)
                    eventInfo.mFirstTimeStamp = package_stats.firstTimeStamp
                    eventInfo.mLastTimeStamp = package_stats.lastTimeStamp
                    eventInfo.mLastTimeUsed = package_stats.lastTimeUsed
                    eventInfo.mTotalTimeInForeground = package_stats.totalTimeInForeground
                    Log.d(UsageImp::class.java.name, "eventInfo object " + eventInfo.toString())
                    return eventInfo
                }
            }
            return null
        }
        return null
    }
}
