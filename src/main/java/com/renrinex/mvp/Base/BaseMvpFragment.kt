/*
 * Gives fragments a shared frame for the presenter pattern. onCreateView stores the application,
 * lets the subclass inject and set mPresenter, inflates getLayoutId, and attaches the fragment as
 * the presenter's view. onDestroyView detaches it again. onStart and onStop report to the
 * application, and the showError and showMessage overloads show toasts.
 */
package com.renrinex.mvp.Base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.app.elisalat.utils.Extensions
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinex.Interface.EtisalatApplication

/**
 * A fragment that attaches its presenter while the view exists and reports its lifecycle to the
 * application.
 */
abstract class BaseMvpFragment<V : BaseMvpView, T : BaseMvpPresenter<in V>> : Fragment(), BaseMvpView {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract var mPresenter: T

    /**
     * Set again at every onCreateView. It is read in onStart and onStop, which come after it.
     */
    lateinit var mApplication: EtisalatApplication

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * mApplication is set before onCreateViewBase, which must assign mPresenter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mApplication = activity?.application as EtisalatApplication
        onCreateViewBase(inflater, container, savedInstanceState)
        val view = inflater.inflate(getLayoutId(), container, false)
        // The cast to V is unchecked, so a subclass must itself implement the View interface its
        // presenter expects.
        mPresenter.attachView(this as V)
        return view
    }

    protected abstract fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)

    override fun onStart() {
        super.onStart()
        mApplication.onFragmentStart(this)
    }

    override fun onStop() {
        super.onStop()
        mApplication.onFragmentStop(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view is detached here rather than in
        // onDestroy.
        mPresenter.detachView()
    }

    override fun showError(error: String?) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
    }

    override fun showError(error: Throwable?) {
        // A null error gives a toast with null text. Otherwise Extensions turns the throwable into
        // a message using the activity.
        Log.e("errormsg", "" + error)
        Toast.makeText(activity, if (error != null) Extensions.getErrorMessage(error, activity!!) else null,
                Toast.LENGTH_SHORT).show()
    }

    override fun showError(@StringRes stringResId: Int) {
        Toast.makeText(activity, stringResId, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(srtResId: Int) {
        Toast.makeText(activity, srtResId, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
