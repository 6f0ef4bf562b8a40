/*
 * Declares lookups for the version name and whether any activity handles an Intent.
 */
package com.app.etisalat.utils.DeviceInfo.DevideInterface

import android.content.Intent

interface PackageManager {
    fun getVersionName(): String
    fun isThereAnyActivityForIntent(intent: Intent): Boolean
}
