/*
 * Declares two methods reporting free and available memory as Long values.
 */
package com.app.etisalat.utils.DeviceInfo.DevideInterface

interface MemoryInfo {
    fun getFreeMemory(): Long
    fun getAvailableMemory(): Long
}
