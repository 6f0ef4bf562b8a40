package com.app.etisalat.database.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Converts between Date and epoch milliseconds for database storage
 */


object DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        // Null stays null so nullable date columns round-trip.
        return if (timestamp == null) null else Date(timestamp)
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
