// Stand-in for Fetch's enums com.tonyodev.fetch2.Status, Priority, NetworkType and Error.
package com.tonyodev.fetch2

enum class Status(val value: Int) {
    NONE(0), QUEUED(1), DOWNLOADING(2), PAUSED(3), COMPLETED(4), CANCELLED(5), FAILED(6), REMOVED(7), DELETED(8), ADDED(9)
}

enum class Priority(val value: Int) { LOW(-1), NORMAL(0), HIGH(1) }

enum class NetworkType(val value: Int) { GLOBAL_OFF(-1), ALL(0), WIFI_ONLY(1), UNMETERED(2) }

/**
 * Fetch's Error has many more values, each with an int code.
 */
enum class Error { NONE, UNKNOWN, CONNECTION_TIMED_OUT, UNKNOWN_HOST, HTTP_NOT_FOUND, REQUEST_NOT_SUCCESSFUL, REQUEST_ALREADY_EXIST }
