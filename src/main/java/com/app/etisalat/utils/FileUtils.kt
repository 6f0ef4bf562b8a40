package com.app.etisalat.utils

import android.net.Uri
import android.os.Environment
import java.io.File

object FileUtils {
    /**
     * Path in the public Download folder named after the url's last segment.
     */
    fun getFilePathFromUrl(url: String): String {
        // Falls back to the text after the last slash when the Uri yields no path segment.
        val name = Uri.parse(url).lastPathSegment ?: url.substringAfterLast('/')
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).absolutePath
    }

    /**
     * Returns false when nothing was deleted.
     */
    fun delete(path: String) = File(path).delete()
}
