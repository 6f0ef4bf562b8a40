/*
 * Shows the active pack and the billing history inside a host activity, with rendering split from
 * the injected BillingHistoryPresenter. onCreateViewBase injects dependencies and sets mPresenter.
 * onViewCreated then adjusts the host toolbar and, when stored country and operator codes are both
 * present, asks the presenter for the active pack and then the history. The View callbacks render
 * whatever comes back by toggling the nohistory panel, the list, the pack section and the
 * errorText1 that they share.
 */
package com.renrinex.module.billing_history

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.ActivePackResponse
import com.app.etisalat.response.BillingHistoryResponse
import com.renrinex.R
import com.renrinex.adapters.BillingHistoryAdapter
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import com.renrinex.sharepreference.SharePreferenceManager

import java.util.Locale

import javax.inject.Inject

class BillingHistoryFragment : BaseMvpFragment<BillingHistoryContract.View, BillingHistoryContract.Presenter>()
    ,BillingHistoryContract.View,OnRecyclerItemClickListener,View.OnClickListener {

  /**
   * Assigned from the injected presenter in onCreateViewBase; any read before that throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var mPresenter: BillingHistoryContract.Presenter

  @Inject
  lateinit var mSharePreferenceManager: SharePreferenceManager

  @Inject
  lateinit var apputils: AppUtils
  var adapter:BillingHistoryAdapter?=null
  @Inject
  lateinit var mProgressBarHandler: ProgressBarHandler
  lateinit var language:String
  @Inject
  lateinit var mPreferenceBillingHistoryPresenter: BillingHistoryPresenter
  /**
   * Holds the device locale's language code, captured in onViewCreated and passed to
   * getAvtivePack; it stays empty until then.
   */
  var defLanguage:String=""
  /**
   * Injection has to finish here because onViewCreated reads the injected preference manager and
   * presenter. If createBillingHistoryComponent returns null, the safe call skips inject and the
   * next line throws on the unset lateinit.
   */
  override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
    (activity?.application as EtisalatApplicationImpl).createBillingHistoryComponent(activity!!)?.inject(
        this
    )
    mPresenter = mPreferenceBillingHistoryPresenter

  }

  override fun getLayoutId(): Int {
    return R.layout.billing_history_screen
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // These views belong to the host activity, not the fragment layout, so activity!! throws if
    // the fragment is detached.
    var buttonSub1 = activity!!.findViewById<LinearLayout>(R.id.buttonSub1)
    buttonSub1.visibility = View.GONE
    var txtToolbar = activity!!.findViewById<FontTextView>(R.id.txtToolbar)
    txtToolbar.visibility = View.VISIBLE
    // Looks up the same toolbar view again by the same id.
    var txtToolbar1 = activity!!.findViewById<FontTextView>(R.id.txtToolbar)
    txtToolbar1.text = resources.getString(R.string.active_pack)


    val locale = Locale.getDefault()
    // This local shadows the language property, which stays uninitialized here. For an Arabic
    // locale the code is "ar".
    val language = locale.language
    defLanguage = language


    // Both codes must be non-null and non-empty before anything is requested. For example, a saved
    // country code with an empty operator code sends nothing, and the screen keeps its layout
    // defaults.
    if (mSharePreferenceManager.getStringValues("selectcountrycode") != null) {
      if (mSharePreferenceManager.getStringValues("selectcountrycode") != "") {
        if (mSharePreferenceManager.getStringValues("selectopertorcode") != null) {
          if (mSharePreferenceManager.getStringValues("selectopertorcode") != "") {
            // The codes are re-read after the checks, so the !! relies on the stored values not
            // changing in between.
            getcountrycode =
              mSharePreferenceManager.getStringValues("selectcountrycode")!!
            getoperatorcode =
              mSharePreferenceManager.getStringValues("selectopertorcode")!!

            mPreferenceBillingHistoryPresenter.getAvtivePack(defLanguage, getcountrycode, getoperatorcode)
            mPreferenceBillingHistoryPresenter.billinghistory()

          }
        }
      }
    }
  }

  /**
   * Filled only when both preferences pass the checks in onViewCreated; otherwise both remain "".
   */
  var getcountrycode=""
  var getoperatorcode=""





  /**
   * Error path: shows the nohistory panel, hides the list and writes the message into errorText1.
   * It does not change errorText1's visibility.
   */
  override fun getBillingHistory(contentInfo: String) {
    var nohistory = requireView().findViewById<LinearLayout>(R.id.nohistory)
    nohistory.setVisibility(View.VISIBLE)
    var recyclerview_billing = requireView().findViewById<RecyclerView>(R.id.recyclerview_billing)
    recyclerview_billing.setVisibility(View.GONE)
    var error1 = requireView().findViewById<FontTextView>(R.id.errorText1)
    error1.setText(contentInfo)
  }

  /**
   * A non-empty list builds a new adapter on every call, with this fragment as its click listener.
   * An empty list shows nohistory and leaves the errorText1 text unchanged.
   */
  override fun getBillingHistoryResponse(contentInfo: List<BillingHistoryResponse.BillHistoryListBean>) {
    if (contentInfo.size > 0) {
      var nohistory = requireView().findViewById<LinearLayout>(R.id.nohistory)
      nohistory.setVisibility(View.GONE)
      var recyclerview_billing = requireView().findViewById<RecyclerView>(R.id.recyclerview_billing)
      recyclerview_billing.setVisibility(View.VISIBLE)
      // Looks up the same RecyclerView as recyclerview_billing again.
      val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerview_billing)
      recyclerView.setHasFixedSize(true)
      val layoutManager = LinearLayoutManager(activity)
      recyclerView.layoutManager = layoutManager
      adapter = BillingHistoryAdapter(apputils,activity,contentInfo,this)
      recyclerView.adapter = adapter
      // The back arrow gets its listener only here, so back taps are handled only after a
      // non-empty history has arrived.
      var idItemImage_bck = activity!!.findViewById<ImageView>(R.id.idItemImage_bck)
      idItemImage_bck.setOnClickListener(this)
    } else {
      var nohistory = requireView().findViewById<LinearLayout>(R.id.nohistory)
      nohistory.setVisibility(View.VISIBLE)
      var recyclerview_billing = requireView().findViewById<RecyclerView>(R.id.recyclerview_billing)
      recyclerview_billing.setVisibility(View.GONE)
    }
  }

  override fun onItemClick(position: Int) {

  }

  override fun showMessage(message: String) {
  }

  override fun showMessage(srtResId: Int) {

  }

  override fun showError(error: String?) {

  }

  override fun showError(stringResId: Int) {

  }

  override fun showError(error: Throwable?) {

  }

  override fun showProgress() {
    mProgressBarHandler.showProgress()
  }

  override fun hideProgress() {
    mProgressBarHandler.hideProgress()
  }

  override fun onSuccessful() {
  }
  /**
   * Hides the progress bar so a request still in flight does not leave the spinner on screen after
   * the fragment is gone.
   */
  override fun onDestroy() {
    super.onDestroy()
    mProgressBarHandler.hideProgress()
  }

  override fun onItemClick(position: Int, value: Int, toString: String) {

  }

  /**
   * Reads the current locale again rather than using defLanguage. Only "ar" centers the pack
   * description; every other language keeps the layout's gravity.
   */
  override fun ActivePackHistory(contentInfo: ActivePackResponse) {
    val locale = Locale.getDefault()
    val current = locale.language

    if (current.equals("ar")) {
      requireView()!!.findViewById<TextView>(R.id.btn_pack_bill).gravity=Gravity.CENTER_HORIZONTAL
    }

    // A null activePack hides the list too, so the list's final state depends on whether this
    // callback or getBillingHistoryResponse runs last.
    if (contentInfo.activePack == null){
      var error1 = requireView().findViewById<FontTextView>(R.id.errorText1)
      error1.setVisibility(View.VISIBLE)
      var recyclerview_billing = requireView().findViewById<RecyclerView>(R.id.recyclerview_billing)
      recyclerview_billing.setVisibility(View.GONE)
      var ll_billinghistory=requireView().findViewById<LinearLayout>(R.id.ll_billinghistory)
      ll_billinghistory.visibility=View.GONE
    }else{
      // The trimmed description fills btn_pack_bill and the trimmed packType fills btn_pck_bill.
      val pack_amt = contentInfo.activePack.description.trim()
      val pack_type = contentInfo.activePack.packType.trim()

      Log.e(BillingHistoryFragment::class.java.name, "packamt   $pack_amt")
      Log.e(BillingHistoryFragment::class.java.name, "packtype   $pack_type")

      var ll_billinghistory=requireView().findViewById<LinearLayout>(R.id.ll_billinghistory)
      ll_billinghistory.visibility=View.VISIBLE

      // errorText1 is shared with getBillingHistory, so a successful pack arriving later hides any
      // history error text written there.
      var error1 = requireView().findViewById<FontTextView>(R.id.errorText1)
      error1.setVisibility(View.GONE)



      requireView().findViewById<TextView>(R.id.btn_pack_bill).setText(pack_amt)
      requireView().findViewById<TextView>(R.id.btn_pck_bill).setText(pack_type)


    }

  }

  /**
   * Only back-arrow clicks act; a null view or any other id falls through the when and does
   * nothing.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      // The ID comes from the com.app.ooredoo R class, not com.renrinex.R, so the two values must
      // match for a back tap to be handled.
      com.app.ooredoo.R.id.idItemImage_bck -> {
        // The safe call makes this a no-op when the fragment is no longer attached to an activity.
        activity?.onBackPressed()
      }


    }
  }

}
