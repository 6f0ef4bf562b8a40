/*
 * Stores the signed-in user's profile, subscription, campaign, language and app-package details in
 * preferences through the base PreferenceManager's typed setters and getters, turning response
 * objects into JSON with Moshi and reading them back. saveCompleteDetail is the main entry point:
 * it stores the whole account response, then passes its parts to saveUser and saveUserAccount,
 * which copy single fields into flat keys that the small getters read. saveUser sets the login
 * state from the profile's loginStatus before deciding whether to keep or blank the MSISDN, name
 * and image. ClearSharePreference blanks the flat keys with empty strings but leaves the stored
 * JSON in place.
 */
package com.renrinex.sharepreference

import android.content.Context
import android.util.Log

import com.app.elisalat.utils.PreferenceManager
import com.app.etisalat.UserDetails
import com.app.etisalat.response.AccountDetailResponse
import com.app.etisalat.response.packageInfoResponse
import com.app.etisalat.utils.LocaleHelper
import com.renrinex.EtisalatUtil
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * The context is kept so that saveUser can pass it to the locale helpers when the language
 * changes.
 */
class SharePreferenceManager(var context: Context):PreferenceManager(context){

    /**
     * USER_ACCOUNT holds the JSON of only the first subscription, while KEY_COMPLETE_DETAIL holds
     * the JSON of the whole account response.
     */
    val USER_ACCOUNT="userAccount"
    val KEY_COMPLETE_DETAIL="CompleteDetail"

    /**
     * These keys are mutable vars, yet saveUser and saveUserAccount write several of the same keys
     * as string literals, so changing a value here would make reads and writes use different keys.
     */
    var KEY_SUB_STATUS="activeStatus"
    var KEY_EXPIRE_DATE= "expiryDate"
    var KEY_AMOUNT = "amount"
    var KEY_PRODUCT_TYPE="productType"
    var KEY_PRODUCt_ID="productId"
    var KEY_CHANNEL="channel"
    var KEY_MAPPED_ITEM_TYPE_ID="mappedItemtypeId"
    var KEY_MSISDN="msisdn"
    var KEY_LOGIN_STATUS="loginStatus"  //LOGIN for logedIN
    /**
     * isLogin reads this boolean, not the loginStatus string stored beside it.
     */
    var KEY_LOGIN_STATUS_BOOLEAN="loginStatusBoolean"
    var KEY_USER_NAME="nameofUser"
    var KEY_IMAGE_PATH="imagefromServer"
    var KEY_LANGUAGE="appLanguage"
    var KEY_NAME="appUserName"
    var KEY_NOTIFICATION="notificationflag"
    var KEY_CAMPAIGN="campaign.status"
    var KEY_CAMPAIGN_RESULT="campaign.result"
    var KEY_DATA_UAGE_TIMESTAMP_="data.usage.time.stamp"

    fun setDataUsageTimeStamp(timeStamp:String){
        setStringValues(KEY_DATA_UAGE_TIMESTAMP_,timeStamp)
    }
    fun getDataUsageTimeStamp():String?{
        return getStringValues(KEY_DATA_UAGE_TIMESTAMP_)
    }
    fun hasCampaign():Boolean{
        return getBoolean(KEY_CAMPAIGN)
    }
    fun setCampaignStatus(status:Boolean){
        storeBoolean(KEY_CAMPAIGN,status)
    }
    fun setCampaignResult(result:String){
        setStringValues(KEY_CAMPAIGN_RESULT,result)
    }
    fun getCampaignResutl():String?{
        return getStringValues(KEY_CAMPAIGN_RESULT)
    }



    fun setSubStatus(status: String) {
        setStringValues(KEY_SUB_STATUS, status)
    }
    fun getSubscribeStatus():String?{
        return getStringValues(KEY_SUB_STATUS)
    }
    fun isLogin():Boolean{
        return getBoolean(KEY_LOGIN_STATUS_BOOLEAN)
    }
    /**
     * Both forms of the state are written together: true stores LoggedIn under LOGGED_IN, and
     * false stores an empty string there.
     */
    fun setLogin(bool: Boolean){
        storeBoolean(KEY_LOGIN_STATUS_BOOLEAN,bool)
        setStringValues(LOGGED_IN, if (bool) "LoggedIn" else "")
    }
    fun setMSISDn(MobileNo:String){
        setStringValues(KEY_MSISDN, MobileNo)
    }
    fun getMSISDN():String?{
        return getStringValues(KEY_MSISDN)
    }
    /**
     * userAccountDetail must be non-null, because it is passed to saveUser with !!; the
     * subscription list may be null or empty.
     */
    fun saveCompleteDetail(accountDetailResponse: AccountDetailResponse){
        var json: String
        val moshi = Moshi.Builder().build()
        val jsonadapter = moshi.adapter(AccountDetailResponse::class.java)
        json = jsonadapter.toJson(accountDetailResponse)
        setStringValues(KEY_COMPLETE_DETAIL,json)
        saveUser(accountDetailResponse.userAccountDetail!!)
        saveUserAccount(accountDetailResponse.userSubscriptionList)
    }
    @Throws(IOException::class)
    fun getCompleteDetail():AccountDetailResponse{
        val moshi = Moshi.Builder().build()
        val jsonadapter = moshi.adapter(AccountDetailResponse::class.java)
        // Passes the stored string to Moshi; a key that was never saved raises IOException.
        val json = getStringValues(KEY_COMPLETE_DETAIL) ?: throw IOException("No complete detail stored")
        return jsonadapter.fromJson(json)
    }

    fun setLanguage(lang: String) {
        setStringValues(KEY_LANGUAGE, lang)
    }

    fun setUserName(username: String) {
        setStringValues(KEY_USER_NAME, username)
    }

    fun getUsername(): String? {
        return getStringValues(KEY_USER_NAME)
    }

    fun saveUser(response: UserDetails){
        var json: String
        val moshi = Moshi.Builder().build()
        val jsonadapter = moshi.adapter(UserDetails::class.java)
        json = jsonadapter.toJson(response)
        setStringValues(USER_PROFILE, json)
        Log.e("jsonresult", "" + json)

        // Any status other than exactly LOGIN, null included, counts as logged out; the raw status
        // is then also stored under loginStatus, which needs it to be non-null.
        if (response.loginStatus=="LOGIN")
            setLogin(true)
        else
            setLogin(false)
         setStringValues("loginStatus",response.loginStatus!!)

        // This reads the flag that setLogin has just written, so a logged-in profile must carry a
        // non-null msisdn.
        if(isLogin()){
            setMSISDn(response.msisdn!!)
            // The name and image are overwritten only when present, so a missing field keeps
            // whatever value was stored before.
            if (response.name!=null)
                setUserName(response.name!!)

            if (response.profileImage!=null)
                setStringValues(KEY_IMAGE_PATH,response.profileImage!!)
        }else{
            setMSISDn("")
            setUserName("")
            setStringValues(KEY_IMAGE_PATH,"")

        }
        if (response.language!=null){
            var lang=response.language
            // A language saved for the first time goes through LocaleHelper.setLocale, and a
            // change goes through EtisalatUtil.setNewLocale; for example, a stored en and an
            // incoming ar take the second branch, while an equal value does nothing.
            val olduser = getStringValues(KEY_LANGUAGE)
            if (olduser==null) {
                setStringValues(KEY_LANGUAGE, lang!!)
                LocaleHelper.setLocale(this.context,lang) }

            else if (olduser!=lang) {
                setStringValues(KEY_LANGUAGE, lang!!)
                EtisalatUtil.setNewLocale(this.context, lang, false)
            }
        }

        // When the profile has no notification flag, the flag defaults to 1.
        if (response.notificationFlag!=null){
            var flag =response.notificationFlag!!
            setIntValues(KEY_NOTIFICATION,flag.toInt())
        }else{
            setIntValues(KEY_NOTIFICATION,1)
        }
    }


    /**
     * When no profile has been saved, this returns a freshly constructed UserDetails instead of
     * parsing.
     */
    val user: UserDetails get() {
        val moshi = Moshi.Builder().build()
        val jsonadapter = moshi.adapter(UserDetails::class.java)
        if (getStringValues(USER_PROFILE) == null) {
            return UserDetails()
        }
        return jsonadapter.fromJson(getStringValues(USER_PROFILE))
    }


    /**
     * This reads back the JSON that saveApkDetails writes under APK_DETAIL.
     */
    @Throws(IOException::class)
    fun getApkDetails(): packageInfoResponse.AppInfoBean {
        val moshi = Moshi.Builder().build()
        val jsonadapter = moshi.adapter(packageInfoResponse.AppInfoBean::class.java)
        return jsonadapter.fromJson(getStringValues(APK_DETAIL))
    }

    fun saveApkDetails(response: packageInfoResponse.AppInfoBean) {
        val moshi = Moshi.Builder().build()
        val jsonadapter = moshi.adapter(packageInfoResponse.AppInfoBean::class.java)
        var json = jsonadapter.toJson(response)
        setStringValues(APK_DETAIL, json)
    }

    fun saveUserAccount(response: List<AccountDetailResponse.UserSubscriptionListBean>?) {
        // Only the first subscription is kept; a null or empty list writes the literal text "null"
        // as activeStatus, which subStatus reads as false.
        if(response!=null && response.size>0){
            val bean = response.get(0)
            val moshi = Moshi.Builder().build()
            val jsonadapter = moshi.adapter(AccountDetailResponse.UserSubscriptionListBean::class.java)
            var json = jsonadapter.toJson(bean)
            setStringValues(USER_ACCOUNT, json)

            // setSubStatus and the next line both write the key activeStatus with the same value.
            val status =bean.activeStatus
            setSubStatus(status!!)
            setStringValues( "activeStatus", bean.activeStatus!!)
            // The dates use toString() instead of !!, so a null date is stored as the text null
            // instead of throwing.
            setStringValues("expiryDate", bean.expiryDate.toString())
            setStringValues("amount", bean.amount!!)
            setStringValues( "productType", bean.productType!!)
            setStringValues( "productId", bean.productId!!)
            setStringValues("channel", bean.channel!!)
            setStringValues("mappedItemtypeId", bean.mappedItemtypeId!!)
            // chargedate has no KEY_ constant and is not among the keys ClearSharePreference
            // blanks.
            setStringValues("chargedate", bean.chargeDate.toString())


        }else{
            // Only the status is reset here, so USER_ACCOUNT and the other subscription keys keep
            // the values from the last non-empty save.
            setStringValues("activeStatus", "null")


        }

    }

    val userAccount: AccountDetailResponse.UserSubscriptionListBean get() {
        val moshi = Moshi.Builder().build()
        val jsonadapter = moshi.adapter(AccountDetailResponse.UserSubscriptionListBean::class.java)
        // With no saved subscription the account is empty: every field null.
        return jsonadapter.fromJson(getStringValues(USER_ACCOUNT) ?: "{}")
    }

    /**
     * This writes the int 1 under the key temp, which tempVal reads back.
     */
    fun saveTempVal() {
        setIntValues("temp", 1)
    }

    val tempVal: Int get() {
        return getIntValues("temp")
    }

    /**
     * The result is true only for the exact string 1; for example, 0, an empty string, or the text
     * null all give false.
     */
    val subStatus: Boolean get() {
        val status=getStringValues(KEY_SUB_STATUS)
        var returnStatus=false
        if (status==null)
            return false
        returnStatus=false
        if (status.equals("1"))
            returnStatus=true
        return returnStatus
    }

    /**
     * Values are set to empty strings rather than removed, so getters such as getMSISDN return an
     * empty string afterwards; the login boolean, the profile JSON, the account JSON and
     * chargedate are left as they were.
     */
    fun ClearSharePreference() {
        setStringValues(LOGGED_IN, "")
        setStringValues(KEY_SUB_STATUS, "")
        setStringValues(KEY_EXPIRE_DATE, "")
        setStringValues(KEY_AMOUNT, "")
        setStringValues(KEY_PRODUCT_TYPE, "")
        setStringValues(KEY_PRODUCt_ID, "")
        setStringValues(KEY_CHANNEL, "")
        setStringValues(KEY_MAPPED_ITEM_TYPE_ID, "")
        setStringValues(KEY_MSISDN, "")
        setStringValues(KEY_LOGIN_STATUS, "")
        setStringValues(KEY_USER_NAME, "")
        setStringValues(KEY_IMAGE_PATH, "")

    }

    /**
     * This returns the same stored value as getMSISDN.
     */
    val mobileNo: String? get() {
        val mob = getStringValues(KEY_MSISDN)
        if (mob != null) {
            return mob
        }
        return null
    }
}
