package com.app.etisalat.usage.helper

import android.content.Context
import android.content.pm.PackageManager

object PackageManagerHelper {
    /**
     * -1 when the package is not installed.
     */
    fun getPackageUid(context: Context, packageName: String): Int = try {
        context.packageManager.getApplicationInfo(packageName, 0).uid
    } catch (e: PackageManager.NameNotFoundException) {
        -1
    }
}
