// Stand-in for Fetch's com.tonyodev.fetch2core.DownloadBlock (a slice of a download; the stand-in downloads in one piece).
package com.tonyodev.fetch2core

interface DownloadBlock
