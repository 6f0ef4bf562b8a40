/*
 * Lists installed packages and tests whether one package is installed. The missing-package
 * exception is turned into false instead of being thrown.
 */
package com.app.etisalat.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PackageManagerHelper {
    /**
     * Flag 0 asks for basic package info only, with no optional details such as activities or
     * permissions filled in.
     */
    fun getAllPackage(context: Context): List<PackageInfo?> = context.packageManager.getInstalledPackages(0)

    fun isPackage(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
