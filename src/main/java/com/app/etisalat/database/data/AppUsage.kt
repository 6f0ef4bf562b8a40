/*
 * Defines the Room entity for one app usage record; its time columns are plain text, which the
 * queries match as exact strings.
 */
package com.app.etisalat.database.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database entity for an app usage record
 */
@Entity(tableName = AppUsage.TABLE_NAME)
data class AppUsage (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var packageName: String = "",
    var dataUsed: Long = (0).toLong(),
    var lastTimeUsed: String = "",
    var forgroundTime: String = "",
    var beginTIme: String = "",
    var endTime: String = "",
    var updatedTime: String = "",
    var sync: Int = 0,
    var type: Int = 0
) {
    companion object {
        /**
         * Must stay a compile-time constant, since it is used inside annotation arguments.
         */
        const val TABLE_NAME = "AppUsage"
    }
}
