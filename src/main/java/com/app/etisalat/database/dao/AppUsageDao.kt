/*
 * Declares Room queries over the AppUsage table, plus one hand-written save routine built on them.
 * Usage rows are found by exact beginTIme text, by packageName substring, by type, or by sync=0.
 * Updates and deletes match on the updatedTime text. saveStreamDataUsage chains getAppUsage, count
 * and insert, and each runs as its own query.
 */
package com.app.etisalat.database.dao

import android.database.Cursor
import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.etisalat.database.data.AppUsage
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Data access for app usage records
 */
@Dao
interface AppUsageDao {
    @Query("select * from ${AppUsage.TABLE_NAME}")
    fun getAllAppUsage(): List<AppUsage>

    @Query("select * from ${AppUsage.TABLE_NAME} where packageName like '%' || :packageString || '%'")
    fun getPackageUsage(packageString: String): List<AppUsage>

    /**
     * Rows with sync 0 are the unsynced ones; the caller owns the returned Cursor and must close
     * it.
     */
    @Query("select * from ${AppUsage.TABLE_NAME} where sync=0")
    fun getAppUsageSyncCursor(): Cursor

    @Query("select * from ${AppUsage.TABLE_NAME} where type=:id ")
    fun getAppUsage(id: Int): List<AppUsage>

    @Query("select * from ${AppUsage.TABLE_NAME} where beginTIme=:beginTIme limit 1")
    fun getAppUsage(beginTIme: String): AppUsage?

    @Query("update ${AppUsage.TABLE_NAME} set endTime=:endTime  where beginTIme=:beginTIme ")
    fun updateWithStartTime(beginTIme: String, endTime: String): Int

    /**
     * updatedTime appears in both SET and WHERE, so its value never changes, and together with
     * packageName it picks the rows to change.
     */
    @Query("update ${AppUsage.TABLE_NAME} set dataUsed=:dataUsed, lastTimeUsed=:lastTimeUsed, forgroundTime=:forgroundTime, beginTIme=:beginTIme, endTime=:endTime,updatedTime=:updatedTime  where packageName=:packageName and updatedTime=:updatedTime")
    fun update(
        dataUsed: Long,
        lastTimeUsed: String,
        forgroundTime: String,
        beginTIme: String,
        endTime: String,
        updatedTime: String,
        packageName: String
    ): Int


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appUsage: AppUsage): Long

    @Query("Delete from ${AppUsage.TABLE_NAME} where updatedTime=:id")
    fun delete(id: String): Int

    @Query("Delete from ${AppUsage.TABLE_NAME}")
    fun Truncate(): Int

    @Query("select count(*) from ${AppUsage.TABLE_NAME}")
    fun count(): Int

    @Query("select * from ${AppUsage.TABLE_NAME} limit 200")
    fun getAppUsageList(): List<AppUsage>

    /**
     * When the begin time is already stored, sets endTime to now on the passed object itself, then
     * inserts that object; with id 0, the earlier row stays and a second row is added.
     */
    fun saveStreamDataUsage(mAppUsage: AppUsage): Long {
        // A 24-hour clock, in the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val mAppUsageOld = getAppUsage(mAppUsage.beginTIme)
        if (mAppUsageOld != null) {
            // A record with this begin time exists: stamp the current time as end time
            val currentTime = simpleDateFormat.format(Date())
            mAppUsage.endTime = currentTime
        }
        Log.d("${AppUsageDao::class.java.name}", "count: ${count()}")
        return insert(mAppUsage)
    }

}
