/*
 * Sends analytics events to Firebase Analytics through one shared object. Each method builds a
 * fresh Bundle, puts the caller's value under a standard Firebase parameter key (mostly ITEM_ID or
 * ITEM_NAME), and logs it under the event name the caller passes. The only shared state is
 * firebaseAnalytics, a lateinit instance that must be assigned before any method runs; otherwise
 * Kotlin throws UninitializedPropertyAccessException on first access. Two private strings supply
 * fixed ITEM_ID values for the unsubscribe and splash events. A few methods also change collection
 * settings or the user identity while logging.
 */
package com.renrinex.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object EventFirebase {
    /**
     * Must be assigned before any method below is called. Every method reads it without a check,
     * so an unset value fails at the first log call.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Fixed ITEM_ID value sent with the app-open event from splash. It is private, so callers
     * cannot vary it.
     */
    private var SplashPage = "Splash.Page"
    /**
     * Fixed ITEM_ID value sent by requestForUnSubscribe, which takes no page argument of its own.
     */
    private var UnSubscribe = "UnSubscribe.Page"

    /**
     * Logs the login request twice from one bundle: once under the caller's event name and once as
     * the standard SELECT_CONTENT event. It then re-enables collection, sets the minimum session
     * length and makes the mobile number the Firebase user ID, so later events are attributed to
     * it.
     */
    fun requestForLoginOtp(mobileNo: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString("login", mobileNo)
        firebaseAnalytics.logEvent(EventName, bundle)

        // Reuses the same bundle, so SELECT_CONTENT carries the mobile number under the key
        // "login" rather than under a standard parameter.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        // A value of 10000 ms means a session must last 10 seconds before Firebase counts it. The
        // setting stays in effect for later events too.
        firebaseAnalytics.setMinimumSessionDuration(10000) //in millisecond
        // From here on, every event logged through this instance is tied to this user ID until it
        // is changed.
        firebaseAnalytics.setUserId(mobileNo)
        // Sets a constant user property that does not depend on mobileNo, and does so on every
        // login request.
        firebaseAnalytics.setUserProperty("Food", "demologin")
    }


    /**
     * Unlike the login variant, this only logs the event and leaves the user ID and collection
     * settings untouched.
     */
    fun requestForRegisterOtp(mobileNo: String, EventName: String) {
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mobileNo)


        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun requestForPackSelect(packid: String, EventName: String) {
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, packid)


        firebaseAnalytics.logEvent(EventName, bundle)
    }

    /**
     * Sends the fixed UnSubscribe string as ITEM_ID; only the event name comes from the caller.
     */
    fun requestForUnSubscribe(EventName: String) {
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, UnSubscribe)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    /**
     * Bundle values here are strings, so the numeric content ID is converted; for example, 42 is
     * sent as "42".
     */
    fun requestForPlayStream(contentId: Int, EventName: String) {
        val bundle = Bundle()


        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId.toString())

        firebaseAnalytics.logEvent(EventName, bundle)
    }

    /**
     * Logs only and does not set the user ID. Within this object, only requestForLoginOtp sets it.
     */
    fun verfiedLoginOtp(mobileNo: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mobileNo)

        firebaseAnalytics.logEvent(EventName, bundle)
    }



    fun requestSub(productId: String, userId: String,EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun purchasedPack(productId: String, userId: String,EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    /**
     * Sends the user ID as ITEM_ID under the caller's event name. Compare requestForUnSubscribe,
     * which sends a fixed page string instead.
     */
    fun unSub(userId: String,EventName: String) {
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)

    }

    fun requestSubUpgrade(productId: String, userId: String,EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }


    fun splash(EventName:String) {

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, SplashPage)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle)
    }

    /**
     * The three intro methods have identical bodies. The page index is stringified into ITEM_ID,
     * so position 0 becomes "0", and only the event name tells the methods apart in reports.
     */
    fun intropage(position: Int, EventName: String) {

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, position.toString())
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun intropageOne(position: Int, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, position.toString())
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun intropagetwo(position: Int, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, position.toString())
        firebaseAnalytics.logEvent(EventName, bundle)
    }


    /**
     * The only navigation method that also re-enables collection and re-applies the 10-second
     * minimum session length. Opening this tab therefore turns collection back on if it was
     * switched off.
     */
    fun bottomNavigationHome(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        firebaseAnalytics.setMinimumSessionDuration(10000) //in millisecond
    }

    /**
     * This method and the other navigation methods below log the user ID as ITEM_ID. Which tab or
     * section was chosen is carried only by the event name.
     */
    fun bottomNavigationWishllist(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun bottomNavigationEtisalat(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun bottomNavigationNotification(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun topNavigationVideo(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun topNavigationSongs(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun topNavigationGames(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun topNavigationApps(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }


    fun topNavigationForYou(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)

    }

    /**
     * Search is logged like the navigation tabs: the user ID goes under ITEM_ID, and the query
     * text is not sent.
     */
    fun topSearch(userId: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun contentDetail(userId: String, contentId: String, title: String, appPackage: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,userId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, appPackage)
        firebaseAnalytics.logEvent(EventName, bundle)
    }


    /**
     * The sub-category methods send the chosen label under ITEM_NAME rather than ITEM_ID, so it
     * appears as the item name in reports.
     */
    fun topNavigationItemsVideoSubCategory(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun topNavigationItemsMusicSubCategory(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun topNavigationItemsGamesSubCategory(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)
    }

    fun topNavigationItemsAppsSubCategory(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)
    }


    /**
     * Logs an event with an empty bundle, so only the event name is recorded.
     */
    fun ProfileImage(EventName: String) {
        val bundle = Bundle()

        firebaseAnalytics.logEvent(EventName, bundle)


    }

    /**
     * The screen, language, notification, login and logout methods share one pattern: the caller's
     * text goes under ITEM_NAME, and the event name is passed through unchanged.
     */
    fun DownloadSceen(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)

    }

    fun PreferenceSceen(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)


    }

    fun BillingHistoryScreen(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)


    }

    fun LanguageEnglish(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)

    }
    fun LanguageArabic(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)

    }
    fun Notification(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)

    }
    /**
     * Unlike requestForLoginOtp, this does not set the user ID or any collection setting.
     */
    fun Login(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)

    }

    /**
     * Does not clear the user ID set by requestForLoginOtp.
     */
    fun Logout(text: String, EventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text)
        firebaseAnalytics.logEvent(EventName, bundle)

    }

}
