/*
 * Declares callbacks for the application being suspended and for an activity becoming visible.
 */
package com.renrinex.Interface

import androidx.appcompat.app.AppCompatActivity

interface ApplicationLifecycleListener {
    fun onApplicationSuspend(application: EtisalatApplication)
    fun onApplicationVisible(activity: AppCompatActivity)
}
