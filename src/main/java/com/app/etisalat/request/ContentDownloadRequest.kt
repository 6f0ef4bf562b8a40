package com.app.etisalat.request

/**
 * 说明： 下载
 */
data class ContentDownloadRequest(val appId: Int,val portalId: Int, override val source: Int = 24, override val userId: Int,
        override val jwtToken: String,val deviceDpi :String) : BaseRequest()
