/*
 * Declares the Room database that holds the AppDownload and AppUsage tables at schema version 1,
 * with one DAO for each table. Room generates the implementation, and RoomModule builds it.
 */
package com.app.etisalat.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.app.etisalat.database.dao.AppDownloadDao
import com.app.etisalat.database.dao.AppUsageDao
import com.app.etisalat.database.data.AppDownload
import com.app.etisalat.database.data.AppUsage

@Database(entities = [(AppDownload::class),(AppUsage::class)], version = 1)
abstract class AppDatabase : RoomDatabase() {

    companion object {

        val VERSION = 1
        val DATABASE_NAME = "my-sms"

        private val sInstance: AppDatabase? = null
    }

    abstract fun downloadDao(): AppDownloadDao

    abstract fun appUsageDao(): AppUsageDao

}
