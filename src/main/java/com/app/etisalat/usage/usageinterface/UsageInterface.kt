/*
 * A contract for a source of per-app data. It lists every package (or only those matching a search
 * key), maps one PackageInfo, totals one package's data use, and fetches one package's event,
 * which may be null.
 */
package com.app.etisalat.usage.usageinterface

import android.content.pm.PackageInfo
import com.app.etisalat.usage.data.EventInfo
import com.app.etisalat.usage.data.packageInfo

interface UsageInterface {
    fun getAllPackageInfo(): MutableList<packageInfo>
    fun getAllPackageInfo(SearchKey: String): MutableList<packageInfo>
    fun getPackageInfo(PackageName: PackageInfo): packageInfo
    fun TotalUsageData(PackageName: String): Long
    fun Event(PackageName: String): EventInfo?
}
