/*
 * Holds app-wide values as compile-time constants: page and content type ids, intent action
 * strings, result codes, item type ids, and bundle and intent keys. PORTAL_ID is the exception. It
 * is a mutable field shared by every reader, so whichever code assigns it last decides what all
 * other code sees.
 */
package com.renrinex.constants

object AppConstants {

    /**
     * Not const, so it is not inlined; it starts empty until it is assigned at run time.
     */
    var PORTAL_ID = ""
    const val AppCategory : String = "APP_CATEGORY"
    const val AppPackageKey : String = "APP_PACKAGE"
    const val cancelReason1: String = "Pack Upgraded"
    const val cancelReason2: String = "User unsubscribe"

    /**
     * Page ids are strings, but PAGE_ID_SEARCH is an Int, so comparing it with these needs a
     * conversion, such as 8.toString() to get "8".
     */
    const val PAGE_HOME: String = "1"
    const val PAGE_VIDEO: String = "2"
    const val PAGE_MUSIC: String = "3"
    const val PAGE_GAMES: String = "4"
    const val PAGE_APPS: String = "5"
    const val PAGE_FOR_YOU: String = "6"
    const val PAGE_ID_SEARCH: Int = 8

    const val PAGE_VIDEO_TEXT: String = "videos"
    const val PAGE_MUSIC_TEXT: String = "music"
    const val PAGE_GAMES_TEXT: String = "games"
    const val SUB_PAGE_ALL: String = "0"

    /**
     * The all code "0" is the same value as SUB_PAGE_ALL; the specific types run from "1" to "4".
     */
    const val CONTENT_TYPE_ALL: String = "0"
    const val CONTENT_TYPE_MUSIC = "1"
    const val CONTENT_TYPE_VIDEO = "2"
    const val CONTENT_TYPE_GAMES = "3"
    const val CONTENT_TYPE_APPS = "4"

    const val ACTION_MUSIC: String = "action.content.music"
    const val ACTION_VIDEO: String = "action.content.video"
    const val ACTION_GAMES: String = "action.content.games"
    const val ACTION_APPS: String = "action.content.apps"
    const val ACTION_FORYOU: String = "action.content.foryou"

    const val ACTION_CONTENT_SHOW_ALL: String = "action.content.show.all"

    /**
     * This value is a prefix of the content actions above and of ACTION_NOTI_DETAIL, so a
     * startsWith check on it would also match those; only whole-string comparison tells them
     * apart.
     */
    const val ACTION_CONTENT_DISPLAY: String = "action.content"
    const val ACTION_NOTI_DETAIL: String = "action.content.notificationdetail"
    const val ACTION_PERMISSION_ALERT: String = "action.per.alert"
    const val ACTION_FROM_LOGIN_SCREEN: String = "action.from.login.screen"
    const val ACTION_FROM_SUB_SCREEN: String = "action.from.sub.screen"
    const val ACTION_FROM_CONENT_SCREEN: String = "action.from.content.screen"
    const val ACTION_SUB_NOTI: String = "action.sub.noti"
    const val ACTION_SUB_PAGE: String = "action.sub.page"
    const val ACTION_SUB_PAGE_WITHBACKSTACK: String = "action.sub.page_backstack"
    const val ACTION_SUB_EXPIRE: String = "action.sub.expire"
    const val ACTION_SUB_UPRADE: String = "action.sub.upgrade"
    const val ACTION_SUB_ACTIVATION: String = "action.sub.activation"
    const val ACTION_LOGIN_FROM_HOME: String = "action.login.from.home"

    const val LOGIN: String = "LOGIN"
    const val LoggedIn: String = "LoggedIn"
    const val LOGOUT: String = "LOGOUT"

    const val childAppVersion = "carrier"
    /**
     * Held as a String, unlike the Int status codes in ApiConstants, so an Int code must be
     * converted before it is compared with this.
     */
    const val TrialPackExpired = "706"

    /**
     * The values 200 to 203 are distinct, so each returning result can be matched to the request
     * that started it.
     */
    const val ResultForSubscription: Int = 200
    const val ResultForDownload: Int = 201
    const val ResultForDownloadWithLogin: Int = 202
    const val ResultForHomeRefresh: Int = 203
    const val debug: Boolean = true
    const val ITEMTYPE_ID_LOGIN = 1
    const val ITEMTYPE_ID_SUBCRIPTION = 2
    const val ITEMTYPE_ID_ForYou = 3
    const val ITEMTYPE_ID_UPGRADE = 4



    /****  DOWNLOAD RELATED CONSTANT           *****/
    const val Tag_Download = "Downloading"
    const val BUNDLE_DOWNLOAD = "Download"



    /****  RELATED TO DAILY / WEEKLY / MONTHLY    *****/
    const val daily = "Daily"
    const val weekly = "Weekly"
    const val monthly = "Monthly"



    /*** INTENT CONSTANTS ***/
    const val APPID = "APPID"
    const val ContentDetailFragment = "ContentDetail"
    const val INTENT_CONTENT_ID = "content.id"
    const val INTENT_APP_NAME = "app.name"
    const val INTENT_MOBILENO = "mobile.no"

}
