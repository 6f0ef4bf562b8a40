// Stand-in for Fetch's com.tonyodev.fetch2.Request: a url to download to a file, with extras.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Extras

open class Request(val url: String, val file: String) {
    val id: Int = url.hashCode() * 31 + file.hashCode()
    var priority = Priority.NORMAL
    var networkType = NetworkType.ALL
    var extras = Extras(emptyMap())

    override fun toString() = "Request(id=$id, url='$url', file='$file', priority=$priority, networkType=$networkType, extras=$extras)"
}
