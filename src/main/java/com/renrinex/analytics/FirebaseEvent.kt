/*
 * Wraps the Crashlytics Answers custom-event API in one object, so any screen can log an analytics
 * event with a single call. Each public method builds a CustomEvent named by the caller's
 * EventName argument. It then chains putCustomAttribute for its own fixed set of keys and passes
 * the result to setCustomEvent, which hands it to the shared Answers instance. The object keeps no
 * state, so its methods can be called in any order and as often as needed. Method names only
 * decide which attribute keys are attached; the event name seen in analytics comes entirely from
 * the caller.
 */
package com.renrinex.analytics

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

object FirebaseEvent {

    /**
     * Every public method ends here, so a change to how events are delivered touches only this one
     * call.
     */
    private fun setCustomEvent(customEvent: CustomEvent){
        Answers.getInstance().logCustom(customEvent)
    }

    /**
     * Sends the raw mobile number as the MobileNumber attribute. verfiedLoginOtp builds the same
     * payload, so the two differ only by the EventName the caller passes.
     */
    fun requestForLoginOtp(mobileNo : String,EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("MobileNumber",mobileNo)
        setCustomEvent(customEvent)
    }

    fun verfiedLoginOtp(mobileNo : String,EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("MobileNumber",mobileNo)
        setCustomEvent(customEvent)
    }

    /**
     * requestSub, purchasedPack and requestSubUpgrade build identical payloads. For example,
     * productId "p1" and userId "u9" give {ProductId=p1, UserId=u9} under whatever EventName is
     * given.
     */
    fun requestSub(productId : String,userId: String,EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("ProductId",productId)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun purchasedPack(productId : String,userId: String,EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("ProductId",productId)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }

    /**
     * Unlike the other subscription calls, only UserId is sent here, with no ProductId.
     */
    fun unSub(userId: String,EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun requestSubUpgrade(productId : String,userId: String,EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("ProductId",productId)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }

    /**
     * Sends the event with no attributes; intro below is built the same way.
     */
    fun splash(EventName: String){
        val customEvent = CustomEvent(EventName)
        setCustomEvent(customEvent)
    }
    fun intro(EventName: String){
        val customEvent = CustomEvent(EventName)
        setCustomEvent(customEvent)
    }
    /**
     * This method and the other navigation and search methods up to topSearch each attach only a
     * text UserId. In reports they are told apart by EventName alone.
     */
    fun bottomNavigationHome(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun bottomNavigationWishlist(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun bottomNavigationEtisalat(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun bottomNavigationNotification(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topNavigationVideo(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topNavigationSongs(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topNavigationGames(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topNavigationApp(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topNavigationForYou(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topSearch(userId: String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    /**
     * Sends four attributes. The keys contentId and title start in lowercase while UserId and
     * AppPackage do not, and keys are recorded exactly as written.
     */
    fun contentDetail(userId: String,contentId: String,title : String,apppackage : String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("UserId",userId)
            .putCustomAttribute("contentId",contentId)
            .putCustomAttribute("title",title)
            .putCustomAttribute("AppPackage",apppackage)
        setCustomEvent(customEvent)
    }
    /**
     * Here userId is an Int, so putCustomAttribute takes its Number form and UserId is stored as a
     * number, not as the text value the other methods send. The three SubAll methods below work
     * the same way.
     */
    fun topNavigationVideoSubAll(userId: Int,text : String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("Text",text)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topNavigationMusicSubAll(userId: Int,text : String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("Text",text)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topNavigationGamesSubAll(userId: Int,text : String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("Text",text)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    fun topNavigationAppsSubAll(userId: Int,text : String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("Text",text)
            .putCustomAttribute("UserId",userId)
        setCustomEvent(customEvent)
    }
    /**
     * Carries only the Text attribute, with no user identifier.
     */
    fun newthisweek(text : String, EventName: String){
        val customEvent = CustomEvent(EventName)
            .putCustomAttribute("Text",text)

        setCustomEvent(customEvent)
    }
}
