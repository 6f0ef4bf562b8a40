/*
 * Stateless helpers built on SharePreferenceManager values and intents: a locale change that
 * relaunches from SplashScreen, cleanup of stored download records for installed packages, and
 * gate checks for login, subscription status and content type. The gate checks that take a Context
 * open TabsActivity or ErrorScreen when they fail and return false. CheckSub chains them with &&,
 * so only the first failing check launches a screen. CheckSubWithOutAlert reads the manager's own
 * flags and opens nothing.
 */
package com.renrinex

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.utils.FileUtils
import com.app.etisalat.utils.LocaleHelper
import com.app.etisalat.utils.PackageManagerHelper
import com.renrinex.module.home.TabsActivity
import com.renrinex.module.splashscreen.SplashScreen
import com.renrinex.sharepreference.SharePreferenceManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object EtisalatUtil{
    fun setNewLocale(context: Context, language: String, restartProcess: Boolean): Boolean {
        LocaleHelper.setLocale(context, language)
        val intent = Intent(context, SplashScreen::class.java)
        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so the app starts again
        // from SplashScreen under the new locale. NEW_TASK also allows the launch from a
        // non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (restartProcess) {
            System.exit(0)
        }
        return true
    }

    fun DeleteApkFileForInstalledApp(context: Context, mAppDatabase: AppDataBaseSource){
      val downloadNotficationList = PackageManagerHelper.getAllPackage(context)
        for (it in downloadNotficationList) {
            // Only packages whose versionName starts with etiselat are matched against the
            // download table.
            if(it!!.versionName!=null&& it.versionName.startsWith("etiselat")){
                // Each matching package gets its own lookup on the io scheduler. Only the first
                // stored record and its image file are deleted, and the empty callbacks leave
                // errors unreported.
                Observable.fromCallable {
                    val downloadList = mAppDatabase.getDownload(it?.packageName!!)
                    if (downloadList.isNotEmpty()) {
                        mAppDatabase.delete(downloadList[0])
                        FileUtils.delete(FileUtils.getFilePathFromUrl(downloadList[0].appImage))
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                    }, {

                    }, {

                    })
            }

        }
    }

    fun IsContentTypeWithSubType(mSharedPreferces: SharePreferenceManager, contentType:String):Boolean{
        // A plain comparison with the stored mappedItemtypeId; unlike the three-argument overload,
        // a stored 0 does not match every type.
        return if (mSharedPreferces.getStringValues("mappedItemtypeId") == contentType) {
         true
        } else {
          false
        }
    }
     fun IsUserSubscribe(mSharedPreferces: SharePreferenceManager):Boolean{
        val status = mSharedPreferces.getStringValues("activeStatus")
        // Returns true only for status 1; 706, any other value and a missing value all give false.
        if (status != null) {
            when(status){
                "1" -> {
                    return true
                }
                "706" -> return false
            }
        }else{
           return false
        }
        return false

    }

    fun IsContentTypeWithSubType(mSharedPreferces: SharePreferenceManager, contentType: String, context: Context): Boolean {
        val mSubId = mSharedPreferces.getStringValues("mappedItemtypeId")

       // A stored 0 accepts every content type; any other mismatch opens ErrorScreen with the
       // upgrade action.
       if(mSubId==contentType ||mSubId=="0"){
           return true
       }else{

           val intent = Intent(context, ErrorScreen::class.java)
           intent.action = "action.sub.upgrade"
           intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
           context.startActivity(intent)
           return false


       }
    }

     fun isLogin(mSharedPreferces: SharePreferenceManager,context: Context):Boolean{
        val status = mSharedPreferces.getStringValues("loginStatus")
        Log.d("LoginStatus", "$status")
        // A missing or empty loginStatus, or the value LOGOUT, sends the user to TabsActivity with
        // the login action; any other value counts as logged in.
        if(status==null||status.isNullOrEmpty()){
            val intent = Intent(context, TabsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = "action.login.from.home"
            context.startActivity(intent)
            return false
        }else if(status.equals("LOGOUT")){
            val intent = Intent(context, TabsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = "action.login.from.home"
            context.startActivity(intent)
            return false
        }else{
            return true
        }



    }

     fun IsUserSubscribe(mSharedPreferces: SharePreferenceManager,context: Context):Boolean{
        val status = mSharedPreferces.getStringValues("activeStatus")
        if (status != null) {
            // Statuses 1 and 2 pass. The literal text null and the status 706 open the activation
            // error screen. A missing value or any other status fails without opening anything.
            when(status){
                "1" -> {
                    return true
                }
                "2" -> return true
                "null" -> {
                    val intent = Intent(context, ErrorScreen::class.java)
                    intent.action = "action.sub.activation"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    return false
                }
                "706" -> {

                    val intent = Intent(context, ErrorScreen::class.java)
                    intent.action = "action.sub.activation"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    return false

                }
            }
        }
        return false

    }
    fun CheckSub(mSharedPreferces: SharePreferenceManager,context: Context,contentType:String):Boolean{
        Log.e("appcategory  ","contentType  "+ contentType)
        // Order matters here: a user who is not logged in sees only the login screen, not the
        // subscription error.
        return isLogin(mSharedPreferces,context)&&IsUserSubscribe(mSharedPreferces,context)&& IsContentTypeWithSubType(mSharedPreferces,contentType,context)

    }
    fun CheckSub(mSharedPreferces: SharePreferenceManager,context: Context):Boolean{
        return isLogin(mSharedPreferces,context)&&IsUserSubscribe(mSharedPreferces,context)

    }

    fun CheckSubWithOutAlert(mSharedPreferces: SharePreferenceManager,context: Context):Boolean{
    return mSharedPreferces.isLogin() && mSharedPreferces.subStatus


    }
  fun CheckContentType(mSharedPreferces: SharePreferenceManager,context: Context,contentType:String):Boolean{
        return IsContentTypeWithSubType(mSharedPreferces,contentType,context)
    }

    fun OpenDeepLink(context: Context, DeepLink: String) {
        // The raw link is also passed as the data extra, and NEW_TASK lets a non-activity Context
        // start it. startActivity throws ActivityNotFoundException if no app handles the URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(DeepLink))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("data", DeepLink)
        context.startActivity(intent)
    }

}
