/*
 * Resolves an installed package name to its uid. For an unknown name, getApplicationInfo throws
 * NameNotFoundException, and this method lets it propagate.
 */
package com.app.etisalat.usage.helper

import android.content.Context

object PackageManagerHelper {
    fun getPackageUid(context: Context, packageName: String): Int =
        context.packageManager.getApplicationInfo(packageName, 0).uid
}
