/*
 * Supplies the Room database and the objects built on it to Dagger. The database is built once, in
 * the constructor, from the given context. The providers form a chain: the database gives both
 * DAOs, and the DAOs are combined into AppDataBaseSource. Each is marked as a singleton within
 * RoomComponent.
 */
package com.app.etisalat.database

import android.content.Context
import androidx.room.Room
import com.app.etisalat.database.dao.AppDownloadDao
import com.app.etisalat.database.dao.AppUsageDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule(context: Context) {

    lateinit var appDatabase: AppDatabase

    init {
        // DATABASE_NAME resolves to this class's companion value. allowMainThreadQueries lets the
        // synchronous DAO calls in AppDataBaseSource and RoomContentProvider.query run on
        // whichever thread calls them, including the main thread.
        appDatabase = Room.databaseBuilder(context, AppDatabase::class.java!!, DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
    }

    @Provides
    @Singleton
    fun providesRoomDatabase(): AppDatabase {
        return appDatabase
    }

    @Provides
    @Singleton
    fun providesProductDao(appDatabase: AppDatabase): AppDownloadDao {
        return appDatabase.downloadDao()
    }

    @Provides
    @Singleton
    fun providesAppUsageDao(appDatabase: AppDatabase): AppUsageDao {
        return appDatabase.appUsageDao()
    }

    @Provides
    @Singleton
    fun productRepository(d:AppDownloadDao,appUsageDao: AppUsageDao): AppDataBaseSource {
        return AppDataBaseSource(d,appUsageDao)
    }

    companion object {

        val DATABASE_NAME = "etisalat"
    }


}
