// Stand-in for Fetch's com.tonyodev.fetch2.Download: the state of one enqueued request.
package com.tonyodev.fetch2

class Download internal constructor(val request: Request) {
    val id: Int get() = request.id
    val url: String get() = request.url
    val file: String get() = request.file
    @Volatile var status = Status.NONE
        internal set
    @Volatile var downloaded = 0L
        internal set
    @Volatile var total = -1L
        internal set
    val progress: Int
        get() = if (total < 1) -1 else if (downloaded >= total) 100 else (downloaded * 100 / total).toInt()
}
