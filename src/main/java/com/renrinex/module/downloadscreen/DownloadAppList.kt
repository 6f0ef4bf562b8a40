package com.renrinex.module.downloadscreen

import android.graphics.drawable.Drawable

/**
 * An installed store app shown in My downloads.
 */
class DownloadAppList(val appName: String, val icon: Drawable, val packageName: String)
