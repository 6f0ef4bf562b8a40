/*
 * Room database base class that exposes downloadDao and keeps the schema version and database name
 * as companion constants.
 */
package com.renrinex.database

import androidx.room.RoomDatabase
import com.renrinex.database.dao.downloadDao

abstract class AppDatabase : RoomDatabase() {
    companion object {
        private val sInstance: AppDatabase? = null
        val VERSION = 1
        val DATABASE_NAME = "my-sms"

    }

    abstract fun downloadDao(): downloadDao

}
