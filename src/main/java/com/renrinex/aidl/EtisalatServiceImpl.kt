/*
 * Serves stored user details to other apps through a bound Android service. onBind returns the
 * same binder held in mBinder to every client. Each of that binder's four methods builds a
 * SharePreferenceManager from the application context and returns one stored value: the user id,
 * the hash token, the product id or the mobile number. Nothing is cached between calls, so each
 * answer reflects whatever SharePreferenceManager holds at that moment.
 */
package com.renrinex.aidl

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder
import android.os.Process
import android.util.Log
import com.etisalat.app.IEtisalatInterfaceService
import com.renrinex.sharepreference.SharePreferenceManager

class EtisalatServiceImpl : Service() {
    private val TAG = "ETISALAT_SERVICE"
    /**
     * Created once per service instance, so every bind receives this same binder object.
     */
    private val mBinder: Binder = EtisalatBinder()
    private inner class EtisalatBinder : IEtisalatInterfaceService.Stub(), IBinder {
        override fun getUserId(): String {
            val userId = SharePreferenceManager(applicationContext).user.id
            Log.d(TAG, "UserId: $userId")
            return userId.toString()
        }

        override fun getToken(): String? {
            val mToken = SharePreferenceManager(applicationContext).user.hashToken
            // Only the request is logged here, not the value itself, unlike the other getters.
            Log.d(TAG, "mToken requested")
            return mToken
        }

        override fun getProductId(): String? {
            val mProductId = SharePreferenceManager(applicationContext).userAccount.productId
            Log.d(TAG, "ProductId: $mProductId")
            return mProductId
        }

        override fun getMobileNo(): String? {
            // Look up the calling app and log its process details before answering
            val caller = packageManager.getNameForUid(Binder.getCallingUid())
            // caller!! throws when the calling uid has no package name, so the call fails before
            // the mobile number is read.
            val versionName = packageManager.getPackageInfo(caller!!, 0).versionName
            val packageName = packageManager.getPackageInfo(caller, 0).packageName
            val applicationName = packageManager.getApplicationLabel(
                packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA)) as String
            Log.d(TAG,
                "Process ID: " + Process.myPid() + " UID: " + Process.myUid() + " TID: " + Process.myTid())
            Log.d(TAG,
                "Process ID: " + Binder.getCallingPid() + " UID: " + Binder.getCallingUid() + " Calling App: " + caller)
            val mobileNo = SharePreferenceManager(applicationContext).mobileNo
            Log.d(TAG, "MobileNo: $mobileNo")
            return mobileNo
        }

    }



    override fun onBind(intent: Intent): IBinder? {
        Log.d(TAG, "onBind")
        return mBinder
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
    }
}
