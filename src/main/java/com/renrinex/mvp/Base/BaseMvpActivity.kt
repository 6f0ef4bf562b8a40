/*
 * Base for presenter-backed activities: like BaseActivity, it applies the locale, starts
 * Crashlytics and reports lifecycle steps to the application, but it also binds a presenter of
 * type T to view type V. onCreate inflates the layout, attaches the presenter to this activity,
 * then stores the application and reports creation. onDestroy detaches the presenter before
 * reporting destruction, so the presenter is bound only between those two callbacks. Subclasses
 * must have mPresenter ready by the time super.onCreate reaches attachView.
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

/*
    An activity that provides a separate layer to  handle communication between view and data
 */
abstract class BaseMvpActivity<V : BaseMvpView, T : BaseMvpPresenter<in V>> : AppCompatActivity(), BaseMvpView {
    /**
     * get layout id to inflate.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * @return presenter from child to attach.
     */
    abstract var mPresenter: T

    /**
     * Set in onCreate after the presenter is attached; the start, resume, stop and destroy reports
     * all read it.
     */
    lateinit var mApplication: EtisalatApplication      //Application setup


    override fun attachBaseContext(base: Context) {
        // Wrapping happens before onCreate, so the layout inflates under the chosen locale.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no zero check here, so getLayoutId must return a real layout resource or
        // setContentView throws.
        setContentView(getLayoutId())
        Fabric.with(this, Crashlytics())
        // Generic erasure leaves this cast unchecked, so the subclass must itself implement V for
        // the presenter's view calls to work.
        mPresenter.attachView(this as V)
        mApplication = application as EtisalatApplicationImpl
        mApplication.onActivityCreate(this, false)
    }

    /*
        Set RTL layout
     */
    fun setRtlLogic(rootView: View) {
        val locale = Locale.getDefault()
        // Only the "ar" language code gives right-to-left; every other language gets
        // left-to-right.
        if (locale.language == "ar") {
            rootView.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
            rootView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            rootView.textDirection = View.TEXT_DIRECTION_INHERIT
            rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

    }

    protected override fun onStart() {
        super.onStart()
        mApplication.onActivityStart(this)
    }

    protected override fun onResume() {
        super.onResume()
        mApplication.onActivityResume(this)
    }

    protected override fun onStop() {
        super.onStop()
        mApplication.onActivityStop(this)
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Detaching before notifying the application means the presenter holds no reference to
        // this activity past destruction.
        mPresenter.detachView()
        mApplication.onActivityDestroy(this)
    }

    fun getContext(): Context {
        return this
    }


    override fun showError(error: String?) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()

    }

    override fun showError(error: Throwable?) {
        // Logged before the toast here; a null error logs as "null".
        Log.e("errormsg", "" + error)

        // A null throwable shows a null text, and throwable toasts use the short duration.
        Toast.makeText(this, if (error != null) Extensions.getErrorMessage(error, this) else null, Toast
                .LENGTH_SHORT).show()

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
