/*
 * Gathers the server paths, full URLs, locally stored value keys, platform ids and response status
 * codes used for network calls, all as compile-time constants. Most paths are relative and have no
 * leading slash, so they join directly onto BASE_URL, which ends in a slash: BASE_URL plus HOME
 * gives the base followed by portal/app/metadata. A const value is inlined wherever it is read, so
 * changing one needs every module that reads it to be recompiled.
 */
package com.renrinex.constants

object ApiConstants {

    const val SearchWithKey = "search/content"
    const val SearchApi = "search/home"
    const val GET_MSISDN = "app/auth/get/msisdn"
    const val ENRICHED2 = "auth/register/nonenriched"
    const val ENRICHED1 = "auth/register/enriched"
    const val VALIDATE_PIN = "auth/validatepin"
    /**
     * Ends with a slash so that the relative paths in this object can be appended without doubling
     * or dropping a separator.
     */
    const val BASE_URL = "https://appstore.example/AppStoreAPI/"
    /**
     * Already a full URL, so joining it onto BASE_URL would repeat the scheme and host.
     */
    const val STREAM_LINK = "https://appstore.example/StoreWebAPI/web/portal/page/content/stream/link"
    const val SavePreference = "user/preference/save"
    const val DEFAULT_PREFERENCE = "user/preference/getDefaultPreferences"
    const val UserPreference = "user/preference/getUserPreference"
    const val PreferenceDetail = "user/preference/getSystemPreferences"
    const val PREFERENCE_SAVE = "user/preference/save"
    const val Bill_DIRECT = "bill/direct"
    const val Bill_DIRECT_SUB = "bill/direct/unsub"
    const val directBillig = "bill/directsub"
    const val unsubPack = "bill/directunsub"
    const val uploadIMAGE = "user/uploadprofileimage"
    const val WishListHistory = "user/wishlist/get"
    const val NotificationHistory = "notification/history/fetch"
    const val BillingHistory = "bill/history"
    const val ACCOUNT_DETAIL = "user/accountdetail"
    const val userSubStatus = "user/currentSubStatus"
    const val logoutApi = "user/logout"
    const val appUsage = "reports/v1/save/appstats"  //************** RELATED TO ANALYTIC ******************//
    const val campaignData = "campaign/save"
    const val EtisalatApp = "portal/app/external"
    const val historyUpdate = "notification/history/update"
    const val subscriptionRequest = "product/get/byitemtypeid"
    const val SUBSCRIPTION = "app/auth/subscription"
    const val subscriptionOTPRequest = "bill/upgrade/requestpin"
    const val confirmSubscriptionOTP = "bill/upgrade/confirmpin"
    const val UpdateAccount = "user/updateaccount"
    const val ENRICH_REQUEST_NEW = "app/auth/header/enriche/msisdn"
    const val PUSH_PIN_NEW = "app/auth/pushpin"
    const val PUSH_PIN = "auth/pushpin"
    const val PRODUCT_ACTIVEPACK = "product/activePack"
    const val packageInfo = "content/apkdetails"
    const val packid = "packid"
    const val CONTENT_DETAILS = "content/creative/details"
    /***** HOME SCREEN INFO **********/
    const val HOME = "portal/app/metadata"
    const val SubPages = "portal/app/page/list"
    const val HOME_BANNER = "portal/app/home/banners"
    const val HOME_CONTENT = "portal/app/page/data"
    const val RECOMMENDED_DETAILS = "portal/app/page/data/recommended"
    const val VALIDATEPIN = "app/auth/validatepin"

    const val CONTENT_DOWNLOAD = "content/download"
    const val RefreshToken: String = "auth/refreshToken"
    const val REFRESH_TOKEN: String = "auth/refreshToken"
    /**
     * The trailing question mark lets a query string be appended straight on, for example this
     * value plus key=value; CONFIG_APP_POST_PACK is the same path without it.
     */
    const val CONFIG_APP_GET: String = "conf/app?"
    const val CONFIG_LANGUAGE: String = "menu/language"
    const val CONFIG_APP_POST_PACK: String = "conf/app"
    const val MORE_ITEMS: String = "portal/app/home/content/see/more"

    const val ENRICH_REQUEST = "auth/headers/enrich"
    const val HEADER_CONFIGURATION = "app/auth/header/configuration"
    const val LoginConfirmation=  "portal/configuration"


    /***** LOCAL CONSTANT **********/
    const val carriername: String = "carriername"
    const val substatus: String = "substatus"
    const val loginnumber: String = "loginnumber"
    const val subotpstatus: String = "subotpstatus"
    const val getmsisdnlength: String = "getmsisdnlength"
    const val countrycode: String = "countrycode"
    const val operatorcode: String = "operatorcode"
    const val msisdn: String = "savenumber"
    const val registernumber: String = "registernumber"
    const val hetokenget: String = "hetoken"
    const val deflanguage: String = "deflanguage"
    const val screenname: String = "screenname"
    /**
     * Unlike the keys around it, this is a relative server path like the ones above.
     */
    const val wishlistSave: String = "user/wishlist/save"

    /**
     * Platform ids, with the same values as the copies in ApiConstants2.
     */
    const val WEB = 23
    const val ANDROID = 24
    const val IPHONE = 25

    /**
     * Integer codes for comparing server responses; SUCCESS_OTP and SUCCESS_EXISTINGUSER share
     * 803, so a response code of 803 matches both.
     */
    const val INVALID_TOKEN_BY_USER = 304
    const val SUCCESS = 200
    const val VERIFICATION_ERROR = 402
    const val NO_PREFERENCE_ERROR = 155
    const val SUCCESS_OTP = 803

    const val SUCCESS_UPGRADE_YOUR_PACK = 707
    const val SUCCESS_EXISTINGUSER = 803


}
