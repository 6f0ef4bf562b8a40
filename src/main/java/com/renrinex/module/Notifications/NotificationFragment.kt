/*
 * Shows the stored user's notification history in a list, with a back control and an empty-state
 * text. When its view is created, the fragment injects its presenter, hides the host activity's
 * sub-toolbar and asks the presenter for the history. The presenter calls back on the main thread
 * with the list, with a status description for non-200 replies, or with an error. The fragment
 * applies each result only while it is visible, and onDestroy disposes the pending request through
 * the presenter.
 */
package com.renrinex.module.Notifications

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.NotificationHistoryResponse
import com.renrinex.R
import com.renrinex.adapters.NotificationHistoryAdapter
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import com.renrinex.sharepreference.SharePreferenceManager

import kotlinx.android.synthetic.main.notification_fragment.*

import javax.inject.Inject

class NotificationFragment : BaseMvpFragment<NotificationContract.View, NotificationContract.Presenter>(),
        NotificationContract.View, OnRecyclerItemClickListener, View.OnClickListener {

    override lateinit var mPresenter: NotificationContract.Presenter

    lateinit var mSharePreferenceManager: SharePreferenceManager

    @Inject
    lateinit var apputils: AppUtils

    @Inject
    lateinit var mPreferenceNotificationHistoryPresenter: NotificationPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    var adapter:NotificationHistoryAdapter?=null

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Injection must run here, before onViewCreated, because that method uses the injected
        // presenter. The cast assumes the application is EtisalatApplicationImpl, and activity!!
        // throws if the fragment is detached.
        val component = (activity?.application as EtisalatApplicationImpl).createNotificationHistoryComponent(activity!!)
        component?.inject(this)
        // mPresenter and the injected field point to the same instance, so unRegister in onDestroy
        // disposes the request started in onViewCreated.
        mPresenter = mPreferenceNotificationHistoryPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.notification_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mtoolbarsub=activity!!.findViewById<LinearLayout>(R.id.buttonSub1)
        mtoolbarsub.visibility = View.GONE
        mPreferenceNotificationHistoryPresenter.notificationhistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.unRegister()
    }

    override fun onItemClick(position: Int) {
    }

    override fun onItemClick(position: Int, value: Int, toString: String) {
    }

    /**
     * Results are applied only while the fragment is visible, so a reply that arrives after it is
     * hidden or removed touches no views. A non-empty list gets a fresh adapter on each call, and
     * the back control's listener is attached only in that branch. An empty list shows whatever
     * text the layout gives errorTextNoti, because no text is set here, and hides the list.
     */
    override fun getNotificationHistoryResponse(contentInfo: List<NotificationHistoryResponse.NotificationsBean>) {
        if(isVisible){
            if (contentInfo.isNotEmpty())
            {
                errorTextNoti.visibility = View.GONE
                notify_recycler.setHasFixedSize(true)
                notify_recycler.layoutManager = LinearLayoutManager(activity)
                adapter = NotificationHistoryAdapter(apputils,activity, contentInfo, this)
                notify_recycler.adapter = adapter
                idItemImage_bck.setOnClickListener(this)

            }
            else
            {
                errorTextNoti.visibility = View.VISIBLE
                notify_recycler.visibility = View.GONE
            }
        }
    }

    /**
     * The presenter's failure path calls this after hideProgress, so a failed request only removes
     * the progress indicator.
     */
    override fun showError(error: Throwable?) {

    }

    override fun showMessage(message: String) {

    }

    override fun onSuccessful() {

    }

    /**
     * Called for any non-200 status; the server message is only logged and, while the fragment is
     * visible, a fixed no-data text is shown.
     */
    override fun getNotificationHistory(contentInfo : NotificationHistoryResponse.StatusDescriptionBean) {
        Log.e("statusmessage",""+contentInfo.statusMessage)
        if(isVisible){
           errorTextNoti.text = getString(R.string.nodata_txt)
           errorTextNoti.visibility = View.VISIBLE
        }

    }


    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun showError(error: String?) {

    }

    override fun showMessage(srtResId: Int) {
    }

    override fun showError(stringResId: Int) {

    }

    override fun onClick(v: View?) {
        when(v?.id)
        {
            com.app.ooredoo.R.id.idItemImage_bck ->
            {
                activity?.onBackPressed()
            }
        }
    }
}
