package com.app.etisalat.usage.data

import android.content.pm.PackageInfo

/**
 * An installed package with its byte usage, usage stats and queried window.
 */
data class packageInfo(val AppPackage: PackageInfo) {

    var DataUsage :Long = 0
    var Event : EventInfo ?= null
    var beginTime: Long = 0
    var endTime: Long = 0

}
