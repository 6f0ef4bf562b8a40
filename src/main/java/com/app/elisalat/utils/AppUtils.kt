/*
 * Holds stateless UI and device helpers, each taking its own Context. They cover Glide image
 * loading, a connectivity check, toasts, fragment swapping into R.id.container, a density bucket
 * name, the default Locale and light status-bar icons.
 */
package com.app.elisalat.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.renrinex.R
import java.util.Locale

class AppUtils(context: Context) {

    /**
     * Glide ties the request to the given context's lifecycle and loads the url into imageView
     * with default scaling.
     */
    fun showImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * centerCrop scales the image to fill the view.
     */
    fun showImage(context: Context, url: String, imageView: ImageView, centerCrop: Boolean) {
        // Without centerCrop the request keeps Glide's default transformation for the view.
        val request = Glide.with(context).load(url)
        (if (centerCrop) request.centerCrop() else request).into(imageView)
    }

    fun checkConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true only when an active network exists and reports connected. A null network
        // gives false.
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces the host's R.id.container with fragment; back returns to the previous one.
     */
    fun swapFragment(fragment: Fragment, activity: FragmentActivity?, tag: String) {
        // A null activity makes the call a no-op.
        activity ?: return
        // The tag names both the fragment and the back-stack entry. commit() schedules the
        // transaction, and it throws IllegalStateException if called after the activity has saved
        // its state.
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit()
    }

    fun determineScreenDensityCode(context: Context): String {
        val density = context.resources.displayMetrics.density
        // The thresholds are upper bounds checked in order. For example, a density of 2.625 fails
        // 2.0 and passes 3.0, giving "xxhdpi", and 3.5 gives "xxxhdpi".
        return when {
            density <= 0.75f -> "ldpi"
            density <= 1.0f -> "mdpi"
            density <= 1.5f -> "hdpi"
            density <= 2.0f -> "xhdpi"
            density <= 3.0f -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }

    fun setAppLocale(lang: String): Locale {
        // Only the JVM default locale changes here. Resources are not updated; the locale is
        // returned to the caller.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        return locale
    }

    /**
     * Dark status bar icons, from Android M on.
     */
    fun StatusBarLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            // OR keeps the flags already set on the decor view. Below API 23 nothing changes.
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
