/*
 * Shows a dialog asking the user to grant data-usage permission; the activity itself has no layout
 * of its own. Dependencies are injected in onCreate before the dialog is built. Grant passes the
 * injected preference manager, database source and application context to DataUsage.DataUsage.
 * Either button closes the dialog and finishes the activity.
 */
package com.renrinex

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import com.app.etisalat.database.AppDataBaseSource
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseActivity
import com.renrinex.sharepreference.SharePreferenceManager
import javax.inject.Inject

class AlertScreen: BaseActivity() {
    override val layoutId = 0
    @Inject  lateinit var mAppDataBaseSource: AppDataBaseSource
    @Inject lateinit var mSharePreferenceManager: SharePreferenceManager

    private val PERMISSION_REQUEST_CODE = 200

    var updatetime=""
    var currentDateandTime=""
     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         (application as EtisalatApplicationImpl).createAppComponent().inject(this)


         val builder = AlertDialog.Builder(this)
         builder.setTitle(getString(R.string.needPermission3))
         builder.setMessage(getString(R.string.PermissionDataUsage))
         // The lateinit fields passed here are filled by the inject call just above, so that call
         // must stay before the dialog is built.
         builder.setPositiveButton(getString(R.string.Grant)) { dialog, which ->
             DataUsage.DataUsage(mSharePreferenceManager, mAppDataBaseSource, this.applicationContext)
             dialog.cancel()
             finish()
         }
         // Cancel does nothing beyond closing, so no data-usage work starts.
         builder.setNegativeButton(getString(R.string.cancel_btn)) { dialog, which ->
             dialog.cancel()
             finish()
         }
         builder.show()
     }


}
