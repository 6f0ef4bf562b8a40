/*
 * Displays the app links in a RecyclerView as the view side of the contract. onCreateViewBase asks
 * the application for a component that injects the fields, then installs the injected presenter as
 * mPresenter. This must happen before onViewCreated, which hides the activity's buttonSub1 row and
 * starts the load. The presenter calls showProgress and hideProgress, which forward to the
 * injected progress handler, and getEtisalatAppResponse, which builds the adapter from the
 * returned links. The item-click, success, error and message callbacks have empty bodies.
 */
package com.renrinex.module.etisalat_apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.EtisalatAppResponse
import com.renrinex.R
import com.renrinex.adapters.EtisalatApps_Adapter1
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import com.renrinex.sharepreference.SharePreferenceManager

import javax.inject.Inject

/**
 * EtisalatApplist View
 */
class EtisalatApps_Fragment : BaseMvpFragment<EtisalatAppContract.View, EtisalatAppContract.Presenter>(),
    EtisalatAppContract.View, OnRecyclerItemClickListener, View.OnClickListener {


    /**
     * Null until the first successful load; replaced by a new adapter on each later one.
     */
    var adapter: EtisalatApps_Adapter1? = null
    @Inject
    lateinit var apputils: AppUtils

    @Inject
    lateinit var mPreferenceEtisalatAppPresenter: EtisalatAppPresenter

    lateinit var mSharePreferenceManager: SharePreferenceManager

    override fun getLayoutId(): Int {
        return R.layout.etisalatapps_fragment
    }





    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    override fun onCreateViewBase(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {

        (activity?.application as EtisalatApplicationImpl).createEtisalatAppComponent(
            getActivity()!!

        )?.inject((this))


        // Hands the injected presenter to the base class; if the inject call above did not fill
        // the field, reading it throws for an uninitialised lateinit.
        mPresenter = mPreferenceEtisalatAppPresenter

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Works on the host activity's layout, so it throws if the fragment is detached or the
        // activity has no such row.
        activity!!.findViewById<LinearLayout>(R.id.buttonSub1).visibility = View.GONE

        mPreferenceEtisalatAppPresenter.etisalatapp (apputils)

    }




    /**
     * Show Etisalat App List
     */
    override fun getEtisalatAppResponse(contentInfo: MutableList<EtisalatAppResponse.ExtLinksBean>) {
        // Any exception while setting up the list is printed and the list is left as it was. One
        // example is requireView throwing because the fragment has no view when the response
        // arrives.
        try {

            requireView().findViewById<RecyclerView>(R.id.eti_recycler)!!
                .setHasFixedSize(true)

            requireView().findViewById<RecyclerView>(R.id.eti_recycler)!!.layoutManager =
                LinearLayoutManager(activity)

            adapter = EtisalatApps_Adapter1(
                mactivity = activity,
                portalInfo = contentInfo,
                listener = this,
                appUtils = apputils
            )

            requireView().findViewById<RecyclerView>(R.id.eti_recycler)!!.adapter = adapter

            // The back image gets its listener only after a successful response, so until then
            // tapping it does nothing.
            requireView().findViewById<ImageView>(R.id.idItemImage_bck)!!.setOnClickListener(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    override fun onItemClick(position: Int) {

    }

    override fun onItemClick(position: Int, value: Int, toString: String) {

    }

    override fun onSuccessful() {

    }

    override fun showError(error: Throwable?) {

    }

    override fun showMessage(message: String) {

    }

    override fun showError(error: String?) {


    }

    override fun showMessage(srtResId: Int) {

    }


    override fun showError(stringResId: Int) {

    }

    override lateinit var mPresenter: EtisalatAppContract.Presenter

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            // Only this id is handled; taps on any other view that uses this listener do nothing.
            com.app.ooredoo.R.id.idItemImage_bck -> {
                activity?.onBackPressed()
            }
        }
    }
}
