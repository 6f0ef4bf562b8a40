/*
 * Declares callbacks that an implementer receives for each fragment lifecycle step, from create
 * through view creation and destruction, and for each activity step from create to destroy, plus
 * app start. The activity create callback also carries a restore flag.
 */
package com.renrinex.Interface

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

interface LifecycleEventReceiver {
    fun onFragmentCreate(fragment: Fragment)
    fun onFragmentStart(fragment: Fragment)
    fun onFragmentStop(fragment: Fragment)
    fun onFragmentResume(fragment: Fragment)
    fun onFragmentPause(fragment: Fragment)
    fun onFragmenDestroy(fragment: Fragment)
    fun onFragmentCreateView(fragment: Fragment)
    fun onFragmentDestroyView(fragment: Fragment)
    fun onActivityCreate(activity: AppCompatActivity, restore: Boolean)
    fun onActivityStart(activity: AppCompatActivity)
    fun onActivityStop(activity: AppCompatActivity)
    fun onActivityResume(activity: AppCompatActivity)
    fun onActivityPause(activity: AppCompatActivity)
    fun onActivityDestroy(activity: AppCompatActivity)
    fun onAppStart(activity: AppCompatActivity)
}
