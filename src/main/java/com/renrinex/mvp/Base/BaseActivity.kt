/*
 * Base for activities without a presenter: it wraps the base context through LocaleHelper,
 * inflates a layout when one is given, starts Crashlytics, and reports each lifecycle step to the
 * application object. The application field is assigned in onCreate, so the start, resume, stop
 * and destroy reports rely on onCreate having run first. Error and message methods show toasts,
 * and throwables are turned into text through Extensions and also logged.
 */
package com.renrinex.mvp.Base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.app.elisalat.utils.Extensions
import com.app.etisalat.utils.LocaleHelper
import com.crashlytics.android.Crashlytics
import com.renrinex.Interface.EtisalatApplication
import com.renrinex.module.application.EtisalatApplicationImpl

import io.fabric.sdk.android.Fabric

import java.util.Locale

/**
 * An activity that forwards its lifecycle callbacks to the application.
 */
abstract class BaseActivity : AppCompatActivity(), BaseMvpView {

    /**
     * get layout id to inflate.
     */
    @get:LayoutRes
    abstract val layoutId: Int
    /**
     * Assigned in onCreate by casting the Application; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mApplication: EtisalatApplication

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so the locale is applied before any layout is
        // inflated.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /*
        Set RTL layout
     */
    fun setRtlLogic(rootView: View) {
        val locale = Locale.getDefault()
        // Only the "ar" language code switches to right-to-left; any other, such as "en", gets
        // left-to-right with inherited text direction.
        if (locale.language == "ar") {
            rootView.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
            rootView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            rootView.textDirection = View.TEXT_DIRECTION_INHERIT
            rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layoutId of 0 skips setContentView so a subclass can set its content itself.
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        Fabric.with(this, Crashlytics())
        mApplication = application as EtisalatApplicationImpl
        // Reported only after the application field is set, since every later lifecycle report
        // uses it.
        mApplication.onActivityCreate(this, false)
    }

    override fun onStart() {
        super.onStart()
        mApplication.onActivityStart(this)
    }

    override fun onResume() {
        super.onResume()
        mApplication.onActivityResume(this)
    }

    override fun onStop() {
        super.onStop()
        mApplication.onActivityStop(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The application is told about destruction after the framework's own onDestroy has run.
        mApplication.onActivityDestroy(this)

    }

    fun getContext(): Context {
        return this
    }

    override fun showError(error: String?) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()

    }

    override fun showError(error: Throwable?) {
        // A null throwable shows a toast with null text; throwables use the short duration while
        // the other messages stay long.
        Toast.makeText(this, if (error != null) Extensions.getErrorMessage(error, this) else null, Toast
                .LENGTH_SHORT).show()
        // String concatenation turns a null error into the text "null" rather than failing.
        Log.e("errormsg", "" + error)
    }

    override fun showError(@StringRes stringResId: Int) {
        Toast.makeText(this, stringResId, Toast.LENGTH_LONG).show()

    }

    override fun showMessage(srtResId: Int) {
        Toast.makeText(this, srtResId, Toast.LENGTH_LONG).show()

    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    }
}
