/*
 * Lets Room store Date values as epoch-millisecond Long columns and read them back, passing null
 * through both ways.
 */
package com.renrinex.database.converter

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return if (timestamp == null) null else Date(timestamp)
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return if (date == null) null else date!!.getTime()
    }
}
