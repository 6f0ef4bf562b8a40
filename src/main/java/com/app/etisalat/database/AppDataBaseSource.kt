/*
 * Implements the repository by forwarding each call to one of two Room DAOs, one for usage rows
 * and one for download rows, and logging the inputs and results. The only logic of its own is in
 * SaveStreamDataUsage, which looks up a usage row by begin time and then either updates that row
 * or inserts a new one. RoomModule builds the single instance, and RoomContentProvider reads usage
 * rows from it through the sync cursor.
 */
package com.app.etisalat.database

import android.database.Cursor
import android.util.Log
import com.app.etisalat.database.dao.AppDownloadDao
import com.app.etisalat.database.dao.AppUsageDao
import com.app.etisalat.database.data.AppDownload
import com.app.etisalat.database.data.AppUsage
import java.text.SimpleDateFormat
import java.util.Date

class AppDataBaseSource(d:AppDownloadDao,appUsage:AppUsageDao):AppDataBaseRepo
{
    var appDownlaodDao:AppDownloadDao=d
    var appUsageDao:AppUsageDao=appUsage

    lateinit var currentDateandTime: String
    lateinit var updatedTime: String

    // Upserts a usage record keyed on its begin time. If a row with that begin time exists, only
    // the begin time and a fresh end time reach the DAO, and the DAO's update count is returned.
    // Otherwise the whole record is inserted and the DAO's insert result is returned.
    override fun SaveStreamDataUsage(mAppUsage: AppUsage): Long {
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")

        Log.d(AppDataBaseSource::class.java.name, "forgroundTime ${mAppUsage.forgroundTime}")
        Log.d(AppDataBaseSource::class.java.name, "beginTIme ${mAppUsage.beginTIme}")

        val recentUsage = appUsageDao.getAppUsage(mAppUsage.beginTIme)

        if(recentUsage!=null){
            // The end time is written onto mAppUsage itself, so the caller's object is changed as
            // well. The format is day-month-year followed by 24-hour time.
            mAppUsage.endTime= sdf.format(Date())
            Log.d(AppDataBaseSource::class.java.name,"Update  - forgroundTime " +mAppUsage.forgroundTime )
            Log.d(AppDataBaseSource::class.java.name,"Update_end  - forgroundTime " +mAppUsage.endTime )

            // The DAO's update count is widened to Long, so the caller gets a row count here but
            // a row id on the insert path.
            return appUsageDao.updateWithStartTime(mAppUsage.beginTIme, mAppUsage.endTime).toLong()
        }
        else {
            val insertStatus = appUsageDao.insert(mAppUsage)
            Log.d(AppDataBaseSource::class.java.name, "Insert:  Id: " + insertStatus.toString()  + " forgroundTime " +mAppUsage.forgroundTime)
            return insertStatus
        }

    }


    override fun update(dataUsed:Long, lastTimeUsed:String,forgroundTime:String,beginTIme:String,endTime:String,updatedTime:String,packageName:String): Int {
        val status=appUsageDao.update(dataUsed,lastTimeUsed,forgroundTime,beginTIme, endTime,updatedTime,packageName)
        Log.d(AppDataBaseSource::class.java.name,"App Usage Update Status "+status.toString())

        return status
    }

    // Only the trimmed beginTIme and endTime are passed to the DAO, so surrounding spaces in the
    // caller's strings are removed. The DAO's Int result is widened to Long.
    override fun updateWithStartTime(dataUsed:Long, lastTimeUsed:String,forgroundTime:String,beginTIme:String,endTime:String,updatedTime:String,packageName:String): Long {

        Log.d(AppDataBaseSource::class.java.name,"App Usage Update Status beginTIme "+beginTIme)
        Log.d(AppDataBaseSource::class.java.name,"App Usage Update Status endTime "+endTime)

        val status=appUsageDao.updateWithStartTime(beginTIme.trim(),endTime.trim()).toLong()
        Log.d(AppDataBaseSource::class.java.name,"App Usage Update Status "+status.toString())

        return status
    }


    override fun getAppUsageList(): List<AppUsage> {
        return appUsageDao.getAppUsageList()
    }

    override fun getPackageUsage(packageString: String): List<AppUsage> {
        return appUsageDao.getPackageUsage(packageString)
    }

    // The cursor is passed through unchanged. RoomContentProvider returns it from query, so
    // whoever receives it there must close it.
    override fun getAppUsageSyncCursor(): Cursor {
        return appUsageDao.getAppUsageSyncCursor()
    }

    override fun getAppUsageWithId(id: Int): List<AppUsage> {
        // The DAO overloads getAppUsage: the Int form returns a list, while the String form used
        // below returns a single nullable row.
        return appUsageDao.getAppUsage(id)
    }

    override fun getAppUsageWithBeginTime(beginTime: String): AppUsage? {
        return appUsageDao.getAppUsage(beginTime)
    }

    override fun getAllAppUsage(): List<AppUsage> {
        return appUsageDao.getAllAppUsage()
    }

    override fun countAppUsage(): Int {
        return appUsageDao.count()
    }

    override fun insert(appUsage: AppUsage): Long {
        val status=appUsageDao.insert(appUsage)
        Log.d(AppDataBaseSource::class.java.name,"App Usage Insert Status : "+status.toString()+" object : "+appUsage.toString())

        return status
    }

    // status starts at 0, so the branch without a DAO reports no rows deleted; otherwise the DAO's
    // count for this id is returned.
    override fun delete(id: String): Int {
        Log.d(AppDataBaseSource::class.java.name,"getDownload - delete "+id)


        var status=0
        if(appUsageDao==null)
        {
            Log.d(AppDataBaseSource::class.java.name,"appUsageDao is null")
        }
        else
        {
            status=appUsageDao.delete(id)
        }
        Log.d(AppDataBaseSource::class.java.name,"Delete Status : "+status)

        return status
    }

    override fun TruncateAppUsage(): Int {
        return appUsageDao.Truncate()
    }

    // Acts on download rows; it is told apart from the usage update above only by its parameter
    // types.
    override fun update(downloading_id: Int, appVersion: Int, status: Int):Int
    {
        return appDownlaodDao.update(downloading_id,appVersion, status)
    }

    override fun getDownload(packageName: String): List<AppDownload>
    {
        Log.d(AppDataBaseSource::class.java.name,"getDownload - packageName "+packageName)
        val result=appDownlaodDao.getDownload(packageName)
        Log.d(AppDataBaseSource::class.java.name,"getDownload - result"+result.size)
        return result
    }

    // The result's size is logged straight away, so this relies on the DAO returning a non-null
    // list, possibly an empty one.
    override fun getDownload(downloading_id: Int, appVersion: Int): List<AppDownload>
    {
        Log.d(AppDataBaseSource::class.java.name,"getDownload - App ID "+downloading_id.toString()+" App Version "+appVersion)
        val result=appDownlaodDao.getDownload(downloading_id,appVersion)
        Log.d(AppDataBaseSource::class.java.name,"getDownload - result"+result.size)
        return result
    }

    override fun getAllDownload(): List<AppDownload> {
        return appDownlaodDao.getAllDownload()
    }

    override fun count(): Int
    {
        return appDownlaodDao.count()
    }

    override fun insert(downloadObject: AppDownload): Long
    {
        val status=appDownlaodDao.insert(downloadObject)
        Log.d(AppDataBaseSource::class.java.name,"insert "+downloadObject.toString()+" Status "+status)
        return status
    }

    override fun delete(downloadObject: AppDownload): Int
    {
           return appDownlaodDao.delete(downloadObject)
    }

    override fun Truncate(): Int
    {
        return appDownlaodDao.Truncate()
    }





}
