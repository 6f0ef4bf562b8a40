/*
 * Each check returns true on its own sign alone; the object leaves it to callers how to combine
 * the results.
 */
package com.app.security

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * Three common root checks: test-keys build, su binary on disk, su on the PATH.
 */
object rootDevice {
    /**
     * TAGS may be null; comparing the result with true turns that case into false instead of an
     * exception.
     */
    fun checkRootMethod1(): Boolean = android.os.Build.TAGS?.contains("test-keys") == true

    fun checkRootMethod2(): Boolean = listOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su").any { File(it).exists() }

    /**
     * Runs "which su" and counts any line of output as a hit. Any throwable, such as the which
     * binary being absent, yields false. The process is destroyed in every case.
     */
    fun checkRootMethod3(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }
}
