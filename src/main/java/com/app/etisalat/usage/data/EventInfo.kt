package com.app.etisalat.usage.data

/**
 * Usage-stats figures for one package; each stays 0 until set.
 */
data class EventInfo(var packageName: String) {
    var mFirstTimeStamp: Long = 0
    var mLastTimeStamp: Long = 0
    var mLastTimeUsed: Long = 0
    var mTotalTimeInForeground: Long = 0
}
