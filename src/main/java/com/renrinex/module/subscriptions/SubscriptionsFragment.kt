/*
 * Fetches the subscription packs, lists them in a RecyclerView, and starts the PIN flow for the
 * tapped pack. Injection happens in onCreateViewBase, which the base class calls before it
 * attaches the presenter. onViewCreated then requests the list. The presenter's callbacks fill the
 * adapter, open OtpVerifyActivity with the PIN token and product id, or toast the failure message.
 * Progress display is handed to the injected ProgressBarHandler.
 */
package com.renrinex.module.subscriptions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.OtpSubscriptionResponse
import com.app.etisalat.response.SubscriptionResponse
import com.renrinex.R
import com.renrinex.adapters.SubscriptionAdapter
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.constants.AppConstants
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.home.TitleList
import com.renrinex.module.otpverify.OtpVerifyActivity
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.sharepreference.SharePreferenceManager
import javax.inject.Inject

/**
 * Lists the packs on sale; choosing one requests a PIN and goes on to OtpVerifyActivity.
 */
class SubscriptionsFragment : BaseMvpFragment<SubscriptionsContract.View, SubscriptionsContract.Presenter>(),
        SubscriptionsContract.View, ItemClickListener {

    /**
     * Holds the key name as a compile-time constant, reachable as
     * SubscriptionsFragment.ClassStatic.selectedPackId.
     */
    object ClassStatic {
        const val selectedPackId = "selectedPackId"
    }

    @Inject
    lateinit var mSubPresenter: SubscriptionsPresenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject
    lateinit var msharePreferenceManager: SharePreferenceManager
    @Inject
    lateinit var apputils: AppUtils
    override lateinit var mPresenter: SubscriptionsContract.Presenter
    /**
     * Null until the first list arrives; each new list replaces it.
     */
    private var adapter: SubscriptionAdapter? = null

    override fun getLayoutId() = R.layout.subscription_fragment

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (activity?.application as EtisalatApplicationImpl).createSubsComponent(activity!!)?.inject(this)
        mPresenter = mSubPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.sub_recycler).layoutManager = LinearLayoutManager(activity)
        // The request starts only once the view exists, so the answer can find sub_recycler
        // through view.
        mSubPresenter.getSubcriptionsPackList(AppConstants.CONTENT_TYPE_ALL.toInt())
    }

    override fun onSuccessfulSubscriptionList(portalInfo: List<SubscriptionResponse.ProductListBean>?) {
        // A null list leaves the screen unchanged, while an empty list installs an empty adapter.
        val packs = portalInfo ?: return
        // Each pack's packType becomes its title, or an empty string when it is null.
        adapter = SubscriptionAdapter(activity!!, packs, ArrayList(packs.map { TitleList(it.packType ?: "") }))
        adapter!!.clickListener = this
        view?.findViewById<RecyclerView>(R.id.sub_recycler)?.adapter = adapter
    }

    override fun onClick(view: View, contentId: Int, position: Int, clicktext: String) {
        // The adapter highlights contentId. The presenter receives position together with the
        // activity's buttonSub1 layout.
        adapter?.setSelected(contentId)
        mSubPresenter.getSubcriptionsOtpRequest(position, activity!!.findViewById<LinearLayout>(R.id.buttonSub1))
    }

    override fun onSuccessfulOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean?, productId: Int) {
        // Passes the stored user's msisdn, the PIN token (null when the response is null) and the
        // product id, with from set to subscriptionOtp.
        startActivity(Intent(activity, OtpVerifyActivity::class.java)
                .putExtra("phonenumber", msharePreferenceManager.user.msisdn)
                .putExtra("from", "subscriptionOtp")
                .putExtra("pinToken", portalInfo?.pinToken)
                .putExtra("productID", productId))
    }

    override fun onSuccessfulOtpRequest() {
    }

    override fun onUnsuccessOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean?) {
        // A null response or message shows an empty toast.
        apputils.showToast(activity!!, portalInfo?.message ?: "")
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onSuccessful() {
    }

    override fun onDestroy() {
        // detachView has already run in the base class's onDestroyView, so only unregistering is
        // left here.
        mSubPresenter.unRegister()
        super.onDestroy()
    }
}
