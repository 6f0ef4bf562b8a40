/*
 * Declares one method that returns device details as a string.
 */
package com.app.etisalat.utils.DeviceInfo.DevideInterface

interface DeviceInfo {
    fun getDeviceInfo(): String
}
