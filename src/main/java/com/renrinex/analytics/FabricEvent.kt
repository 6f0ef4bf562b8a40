/*
 * Turns app interactions into Answers custom events: each public method wraps a caller-supplied
 * event name in a CustomEvent, attaches zero to four fixed-key attributes from its arguments, and
 * hands the result to one private sender. The object keeps no state of its own, so calls can come
 * in any order and can repeat; the only shared piece is the Answers instance fetched on every
 * send. Many methods have identical bodies, so the logged event is told apart only by the name the
 * caller passes, not by which method was called.
 */
package com.renrinex.analytics

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

/**
 * The object holds nothing between calls; its methods only build an event and pass it on.
 */
object FabricEvent {
    /**
     * This is the single exit point for every event, and it fetches the Answers instance at send
     * time rather than keeping it, so any change to how events are delivered belongs here.
     */
    private fun setCustomEvent(customEvent: CustomEvent) {
        Answers.getInstance().logCustom(customEvent)
    }

    /**
     * Logs the caller's event name with the number under the MobileNumber key; verfiedLoginOtp
     * below builds exactly the same event, so only eventName separates the two.
     */
    fun requestForLoginOtp(mobileNo: String, eventName: String) {
        val customEvent = CustomEvent(eventName)
            .putCustomAttribute("MobileNumber", mobileNo)
        setCustomEvent(customEvent)
    }

    fun verfiedLoginOtp(mobileNo: String, eventName: String) {
        val customEvent = CustomEvent(eventName)
            .putCustomAttribute("MobileNumber", mobileNo)
        setCustomEvent(customEvent)
    }

    /**
     * Example: requestSub("p1", "u7", "SubRequest") sends an event named SubRequest with
     * ProductId=p1 and UserId=u7; purchasedPack and requestSubUpgrade build the same two-attribute
     * shape.
     */
    fun requestSub(productId: String, userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("ProductId", productId)
            .putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun purchasedPack(productId: String, userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("ProductId", productId)
            .putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun unSub(userId: String, eventName: String) {
        // Only UserId is attached and no product, so events under this name cannot be tied to a
        // pack from their attributes alone.
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun requestSubUpgrade(productId: String, userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("ProductId", productId)
            .putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    //----------------splash---------

    fun splash(eventName: String) {
        // No attributes are added, so only the event name is recorded, as ProfileImage also does.
        val customEvent = CustomEvent(eventName)
        setCustomEvent(customEvent)
    }

    fun intropage(position: Int, eventName: String) {
        // position is an Int, so the numeric putCustomAttribute overload is chosen and Position is
        // stored as a number, not text; intropageOne and intropagetwo do the same.
        val customEvent = CustomEvent(eventName).putCustomAttribute("Position", position)
        setCustomEvent(customEvent)
    }

    fun intropageOne(position: Int, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Position", position)
        setCustomEvent(customEvent)
    }

    fun intropagetwo(position: Int, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Position", position)
        setCustomEvent(customEvent)
    }

    fun bottomNavigationHome(userId: String, eventName: String) {
        // This and the navigation and search methods after it, through topSearch, each attach only
        // UserId, so the tab or screen is conveyed solely by eventName.
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun bottomNavigationWishlist(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun bottomNavigationEtisalat(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun bottomNavigationNotification(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun topNavigationVideo(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun topNavigationSongs(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun topNavigationGames(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun topNavigationApp(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun topNavigationForYou(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun topSearch(userId: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("UserId", userId)
        setCustomEvent(customEvent)
    }

    fun contentDetail(
        userId: String,
        contentId: String,
        title: String,
        apppackage: String,
        eventName: String
    ) {
        // This is the richest event here, with four attributes chained on one builder; the mixed
        // key casing (UserId and AppPackage beside contentId and title) is sent as written, so
        // renaming a key yields a differently named attribute.
        val customEvent = CustomEvent(eventName)
            .putCustomAttribute("UserId", userId)
            .putCustomAttribute("contentId", contentId)
            .putCustomAttribute("title", title)
            .putCustomAttribute("AppPackage", apppackage)
        setCustomEvent(customEvent)
    }

    fun topNavigationVideoSubAll(text: String, eventName: String) {
        // From here to the end, every method except ProfileImage attaches a single Text attribute
        // from its text argument, so the meaning of that value rests on each caller.
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun topNavigationMusicSubAll(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun topNavigationGamesSubAll(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun topNavigationAppsSubAll(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun ProfileImage(eventName: String) {
        val customEvent = CustomEvent(eventName)
        setCustomEvent(customEvent)
    }

    fun DownloadSceen(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun PreferenceSceen(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun BillingHistoryScreen(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun LanguageEnglish(text: String, eventName: String) {
        // LanguageEnglish and LanguageArabic share one body; the chosen language shows up only
        // through the eventName or text the caller supplies.
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun LanguageArabic(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun Notification(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun Login(text: String, eventName: String) {
        // Login and Logout have the same Text-only shape; which of the two happened is known only
        // from the eventName passed in.
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun Logout(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }

    fun newthisweek(text: String, eventName: String) {
        val customEvent = CustomEvent(eventName).putCustomAttribute("Text", text)
        setCustomEvent(customEvent)
    }
}
