/*
 * Declares the storage operations for two tables, app usage records and app download records, so
 * callers depend on this contract rather than on the Room DAOs. AppDataBaseSource fulfils it by
 * forwarding each call to one DAO per table. The insert, delete and update overloads are told
 * apart only by their parameter types.
 */
package com.app.etisalat.database

import android.database.Cursor
import com.app.etisalat.database.data.AppDownload
import com.app.etisalat.database.data.AppUsage

interface AppDataBaseRepo {
    fun getAppUsageList():List<AppUsage>
    fun getPackageUsage(packageString: String):List<AppUsage>
    fun getAppUsageSyncCursor():Cursor
    fun getAppUsageWithId(id:Int):List<AppUsage>
    fun getAllAppUsage():List<AppUsage>
    /**
     * Returns null when no row has this begin time; SaveStreamDataUsage uses the same DAO lookup
     * to choose between updating a row and inserting one.
     */
    fun getAppUsageWithBeginTime(beginTime:String):AppUsage?
    fun countAppUsage():Int
    fun insert(appUsage: AppUsage):Long
    fun delete(id:String) : Int
    fun TruncateAppUsage():Int
    fun update(downloading_id: Int, appVersion: Int, status: Int):Int
    fun getDownload(packageName:String):List<AppDownload>
    fun getDownload(downloading_id:Int,appVersion:Int):List<AppDownload>
    fun getAllDownload():List<AppDownload>
    fun count():Int
    fun insert(downloadObject: AppDownload):Long
    fun delete(downloadObject: AppDownload):Int
    fun Truncate():Int
    fun SaveStreamDataUsage(mAppUsage: AppUsage):Long
    fun update(dataUsed:Long, lastTimeUsed:String,forgroundTime:String,beginTIme:String,endTime:String,updatedTime:String,packageName:String):Int
    fun updateWithStartTime(dataUsed:Long, lastTimeUsed:String,forgroundTime:String,beginTIme:String,endTime:String,updatedTime:String,packageName:String):Long
}
