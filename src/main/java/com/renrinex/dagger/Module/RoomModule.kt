/*
 * Creates one Room AppDatabase when the module is constructed and exposes it as a singleton. Its
 * downloadDao and an AppDataBaseSource wrapping that DAO are also singletons, with each provider
 * feeding the next: database to DAO to source.
 */
package com.renrinex.dagger.Module

import android.content.Context

import androidx.room.Room

import com.renrinex.database.AppDataBaseSource
import com.renrinex.database.AppDatabase
import com.renrinex.database.dao.downloadDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RoomModule(context: Context) {

    private val appDatabase: AppDatabase = Room.databaseBuilder(
        context,
        AppDatabase::class.java,
        DATABASE_NAME
    )
        .build()


    @Provides
    @Singleton
    internal fun providesRoomDatabase(): AppDatabase {
        return appDatabase
    }

    @Provides
    @Singleton
    internal fun providesProductDao(appDatabase: AppDatabase): downloadDao {
        return appDatabase.downloadDao()
    }

    @Provides
    @Singleton
    internal fun productRepository(d : downloadDao): AppDataBaseSource {
        return AppDataBaseSource(d)
    }


    companion object {
        /**
         * Database file name passed to Room; changing it makes Room open a different file.
         */
        val DATABASE_NAME = "etisalat"
    }

}
