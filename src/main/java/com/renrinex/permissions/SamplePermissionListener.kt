/*
 * Receives the result of a Dexter multi-permission request and either calls back or shows a toast.
 * A rationale request is answered by continuing at once, so the request goes on without any
 * explanation shown.
 */
package com.renrinex.permissions

import android.app.Activity
import android.view.View
import com.app.elisalat.utils.AppUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Calls back when every permission is granted; otherwise names the denied ones in a toast.
 */
class SamplePermissionListener(
        private val activity: Activity,
        private val appUtils: AppUtils,
        view: View,
        private val callback: PermissionCallbackListener) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            callback.onGrantedCallback()
        } else {
            // Denied permission names are joined with a comma and space, so two denials show both
            // names in one toast.
            appUtils.showToast(activity, report.deniedPermissionResponses.joinToString { it.permissionName })
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
