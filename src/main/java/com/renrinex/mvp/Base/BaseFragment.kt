package com.renrinex.mvp.Base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.renrinex.Interface.EtisalatApplication
import com.renrinex.R
import com.renrinex.module.application.EtisalatApplicationImpl

/**
 * A fragment that provides an application level stuff like onFragmentStarted callback, fragment
 * stack handling
 */
abstract class BaseFragment : Fragment() {

    /**
     * This is set in onCreateView, so onStart and the later callbacks depend on the view having
     * been created first.
     */
    lateinit var mApplication: EtisalatApplication

    /**
     * This is built when the fragment is constructed, before it is attached, so activity may still
     * be null at that point.
     */
    val layoutManager = LinearLayoutManager(activity)

    /**
     * get layout id to inflate
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * onCreateViewBase runs before inflation, so a subclass cannot touch this fragment's views
     * there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onCreateViewBase(inflater, container, savedInstanceState)
        val view = inflater.inflate(getLayoutId(), container, false)
        mApplication = activity?.application as EtisalatApplicationImpl
        // If the host activity has a nestedScroll view, it is stopped and scrolled to the top
        // whenever a fragment creates its view.
        if (activity!!.findViewById<NestedScrollView>(R.id.nestedScroll) != null) {
            activity!!.findViewById<NestedScrollView>(R.id.nestedScroll)?.fling(0)
            activity!!.findViewById<NestedScrollView>(R.id.nestedScroll)?.smoothScrollTo(0, 0)
        }
        // If the host activity has a swipe_refresh_layout, pull-to-refresh is disabled each time a
        // fragment view is created.
        if (activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout) != null) {
            activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isEnabled = false
        }

        return view
    }

    /**
     * Called from onCreateView before the layout is inflated.
     *
     * @param inflater           {@link android.view.LayoutInflater}
     * @param container          {@link android.view.ViewGroup}
     * @param savedInstanceState {@link android.os.Bundle}
     */
    protected abstract fun onCreateViewBase(@NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?, savedInstanceState: Bundle?)

    override fun onStart() {
        super.onStart()
        mApplication.onFragmentStart(this)
    }

    override fun onStop() {
        super.onStop()
        mApplication.onFragmentStop(this)

    }

    override fun onDestroy() {
        super.onDestroy()

        // onDestroy reports the fragment through onFragmentStop, so the application sees stop
        // twice for one fragment.
        mApplication.onFragmentStop(this)

    }

    /**
     * start another fragment in the given `container` with given `args`
     *
     * @param act        activity to host fragment.
     * @param frag       fragment to start.
     * @param args       bundle of arguments to pass to new fragment.
     * @param containId  container id.
     * @param addBackStk add transaction to fragment stack.
     */
    protected fun start(act: FragmentActivity?, frag: Fragment, args: Bundle, containId: Int, addBackStk: Boolean) {
        // A null activity makes this return without doing anything.
        act ?: return
        // A fragment that is already visible is neither given the new arguments nor replaced.
        if (!frag.isVisible) {
            frag.arguments = args
            try {
                val transaction = act.supportFragmentManager.beginTransaction()
                // The tag is the fragment's simple class name, so two instances of one class share
                // a tag.
                transaction.replace(containId, frag, frag.javaClass.simpleName)
                if (addBackStk)
                    transaction.addToBackStack(null)
                transaction.commit()
            } catch (e: IllegalStateException) {
                // The exception is built but never thrown, so a failed commit is silently ignored.
                RuntimeException("Exception on " + act.javaClass.simpleName + " starting " +
                        frag.javaClass.simpleName + " Add to backstack?" + addBackStk + " Bundle: " + args, e)
            }

        }
    }
}
