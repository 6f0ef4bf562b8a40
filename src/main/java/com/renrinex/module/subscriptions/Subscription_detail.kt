/*
 * Shows the user's current subscription and lets them choose another pack or cancel. onCreate
 * reads the stored subscription from shared preferences, fills in the renewal date, amount and
 * product type, then asks the injected presenter for the pack list of the stored mapped item type.
 * The presenter answers through the View callbacks. onSuccessfulSubscriptionList fills
 * mutableportalInfo and the RecyclerView adapter. A row tap records productId and pack_type, which
 * the update and cancel buttons then pass to UpdateSubscriptrionScreen. The unsubscribe and OTP
 * callbacks open SubscriptionSuccessActivity with the server's message.
 */
package com.renrinex.module.subscriptions

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.OtpSubscriptionResponse
import com.app.etisalat.response.SubscriptionDetailResponse
import com.app.etisalat.response.SubscriptionResponse
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinex.R
import com.renrinex.adapters.SubscriptionAdapter
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.analytics.EventFirebase
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.home.TitleList
import com.renrinex.module.subscriptions.update_subscription.UpdateSubscriptrionScreen
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Acts as the presenter's View, the click handler for its own buttons and the adapter's row
 * listener, so one instance receives both presenter results and user taps.
 */
class Subscription_detail : BaseMvpActivity<SubscriptionDetailContract.View, SubscriptionDetailContract.Presenter>(),
    SubscriptionDetailContract.View, View.OnClickListener, PermissionCallbackListener, ItemClickListener {
    override fun onAccountDetail() {
    }
    override fun onSuccessful() {
    }
    override fun onGrantedCallback() {
    }
    /**
     * Row titles handed to the adapter alongside mutableportalInfo; they are built from that list
     * in the same order, so title i names product i.
     */
    var titleArrayMain: ArrayList<TitleList> = ArrayList()
    lateinit var titleList: TitleList
    lateinit var product_type:String
    @Inject
    lateinit var mAppUtils: AppUtils
    override lateinit var mPresenter: SubscriptionDetailContract.Presenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject
    lateinit var subPresenter: SubscriptionDetailPresenter
    /**
     * Product chosen in the list; stays 0 until a row is tapped, and that 0 is what the buttons
     * and the OTP request send otherwise.
     */
    var productId: Int = 0
    /**
     * Language code of the default locale, such as "en", set in onCreate and sent with the account
     * details request.
     */
    var defLanguage: String = ""
    lateinit var subDetail: List<SubscriptionResponse.ProductListBean>
    /**
     * Backing list for the adapter, so row positions reported to onClick index straight into it.
     */
    var mutableportalInfo: MutableList<SubscriptionResponse.ProductListBean> =
        ArrayList<SubscriptionResponse.ProductListBean>()
    lateinit var subItemsAdapter1: SubscriptionAdapter
    /**
     * Pack type of the tapped row; empty until a row is tapped.
     */
    var pack_type: String=""
    override fun getLayoutId(): Int {
        return R.layout.subscription_detail
    }
    override fun onSuccessfulUnsubList(portalInfo: SubscriptionDetailResponse.StatusDescriptionBean) {
        // The toast shows the server's statusMessage, and the same text is forwarded to the
        // success screen below.
        Toast.makeText(this, ""+ portalInfo!!.statusMessage, Toast.LENGTH_LONG).show()
        // Account details are requested again before this screen finishes.
        subPresenter!!.accountDetails(defLanguage)
        val intent = Intent(this, SubscriptionSuccessActivity::class.java)
        // Passes this activity's result target on to the success screen, since this activity
        // finishes right after starting it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra("unsuccess","unsub")
        intent.putExtra("msg", portalInfo.statusMessage)
        startActivity(intent)
        this?.finish()
    }
    override fun onSuccessfulUnsubList1(portalInfo: SubscriptionDetailResponse.StatusDescriptionBean) {
        // Requests an OTP for the row last tapped, or for 0 if none was.
        subPresenter.getSubcriptionsOtpRequest(productId)
    }
    override fun onSuccessfulOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean,productId:Int) {
        Log.d("otpSubscriptionRequest","success")
    }
    override fun onUnsuccessOtpRequest(portalInfo: OtpSubscriptionResponse.UserPinSubscriptionBean) {
        // Unlike the unsubscribe path this does not finish, so this screen stays beneath the
        // message screen.
        val intent = Intent(this, SubscriptionSuccessActivity::class.java)
        intent.putExtra("unsuccess","true")
        intent.putExtra("msg", portalInfo!!.message)
        startActivity(intent)
    }
    override fun onClick(view: View, position: Int, productId: Int, clicktext: String) {
        this.productId=productId
        subItemsAdapter1!!.setSelected(position)
        // position comes from the adapter built on mutableportalInfo, so it indexes the same list;
        // a null packType throws here.
        pack_type = mutableportalInfo.get(position).packType!!
        val uS: LinearLayout = findViewById(R.id.ll_update_main) as LinearLayout
        uS.visibility = View.VISIBLE
        val v: FontTextView = findViewById(R.id.bt1) as FontTextView
        // pricePoint is divided by 100 with integer division, so "2550" shows as 25; a null or
        // non-numeric value throws.
        var amount: Int = mutableportalInfo.get(position).pricePoint!!.toInt() / 100
        v.text = amount.toString()
        val v2: FontTextView = findViewById(R.id.bt2) as FontTextView
        v2.text = getResources().getString(R.string.aed) + " / " +  mutableportalInfo.get(position).packType.toString()
    }
    override fun onSuccessfulSubscriptionList(portalInfo: List<SubscriptionResponse.ProductListBean>) {
        var subsPack: SubscriptionResponse.ProductListBean
        Log.d(Subscription_detail::class.java.name, "onSuccessfulSubscriptionList Start")
        try {
            // The raw response list is kept as given, while the filtered copies go into
            // mutableportalInfo.
            subDetail = portalInfo!!
            titleArrayMain.clear()
            // For an empty response the loop is skipped and the adapter is built from whatever
            // mutableportalInfo already holds.
            if ((portalInfo.size - 1) >= 0) {
                for (j in 0..(portalInfo!!.size - 1)) {
                    // Skip the product the user is currently subscribed to
                    if (!portalInfo!![j].productId!!.equals(SharePreferenceManager(this).getStringValues("productId"))) {
                        // Each kept product is copied field by field into a new bean instead of
                        // adding the response object itself.
                        subsPack = SubscriptionResponse.ProductListBean()
                        subsPack!!.id = portalInfo!![j].id
                        subsPack!!.productId = portalInfo!![j].productId
                        subsPack!!.productName = portalInfo!![j].productName
                        subsPack!!.validity = portalInfo!![j].validity
                        subsPack!!.pricePoint = portalInfo!![j].pricePoint
                        subsPack!!.isActive= portalInfo!![j].isActive
                        subsPack!!.packType = portalInfo!![j].packType
                        subsPack!!.credit = portalInfo!![j].credit
                        subsPack!!.graceDuration = portalInfo!![j].graceDuration
                        subsPack!!.description = portalInfo!![j].description
                        subsPack!!.displayOrder = portalInfo!![j].displayOrder
                        subsPack!!.mappedItemtypeId = portalInfo!![j].mappedItemtypeId
                        mutableportalInfo.add(subsPack!!)
                    }
                    if ((portalInfo.size - 1) == j) {
                        break
                    }
                }
            }
            val index = 0
            // One title per kept product from productName; a null name throws, and the catch below
            // then stops setup before the adapter is attached.
            if ((mutableportalInfo!!.size - 1) >= 0) {
                for (i in index..(mutableportalInfo!!.size -1)) {
                    titleList = TitleList(mutableportalInfo[i].productName!!)
                    titleArrayMain.add(titleList)
                    if ((mutableportalInfo!!.size - 1) == i) {
                        break
                    }
                }
            }
            val layoutManager = LinearLayoutManager(this)
            val recyclerView = findViewById<RecyclerView>(R.id.subdetail_recyclerView)!!
            recyclerView.layoutManager = layoutManager
            subItemsAdapter1 =
                SubscriptionAdapter(
                    this,
                    mutableportalInfo, titleArrayMain
                )
            // Row taps come back to this activity in onClick(view, position, productId,
            // clicktext).
            subItemsAdapter1.clickListener = this@Subscription_detail
            findViewById<RecyclerView>(R.id.subdetail_recyclerView).setAdapter(subItemsAdapter1)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        Log.d(Subscription_detail::class.java.name, "onSuccessfulSubscriptionList End")
    }
    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }
    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }
    override fun onClick(v: View?) {
        // Only the three views registered in onCreate use this listener, and each id below matches
        // one of them.
        when (v!!.getId()) {
            com.app.ooredoo.R.id.idItemImage_bck -> {
                this@Subscription_detail.finish()
            }
            com.app.ooredoo.R.id.unsub -> {
                val intent = Intent(this, UpdateSubscriptrionScreen::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                // The cancel button always sends the fixed pack_type "unsubdirect", not the tapped
                // row's pack type.
                intent.putExtra("pack_type","unsubdirect")
                intent.putExtra("productId", productId)
                startActivity(intent)
                this?.finish()
            }
            com.app.ooredoo.R.id.updateBtn -> {
                val intent = Intent(this, UpdateSubscriptrionScreen::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                // Carries the tapped row's pack type and productId; if no row was tapped they hold
                // their defaults, empty and 0.
                intent.putExtra("pack_type", pack_type)
                intent.putExtra("productId", productId)
                startActivity(intent)
                this?.finish()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The presenter is unregistered after the base class has run its own teardown.
        mPresenter.unRegister()
    }
    /**
     * Injection runs before super.onCreate, and mPresenter is set from subPresenter right after,
     * so both are ready when the base class's onCreate runs. If the component factory returns
     * null, injection is skipped and the first use of an injected field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EtisalatApplicationImpl).createSubDetailComponent(this)?.inject(this)
        mPresenter = subPresenter
        super.onCreate(savedInstanceState)
        val loc: Locale = Locale.getDefault()
        defLanguage = loc.getLanguage()
        // Stores the analytics instance in a shared static field for the event helper.
        EventFirebase.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val baseLayout =
            findViewById<View>(R.id.rootViewSubscription) as LinearLayout
        setRtlLogic(baseLayout)
        findViewById<FontTextView>(R.id.updateBtn).setOnClickListener(this)
        findViewById<FontTextView>(R.id.txtToolbar).setVisibility(View.VISIBLE)
        findViewById<FontTextView>(R.id.txtToolbar).setText(resources.getString(R.string.subsTitle))
        findViewById<ImageView>(R.id.idItemImage_bck).setOnClickListener(this);
        findViewById<FontTextView>(R.id.unsub).setOnClickListener(this);
        // When the stored activeStatus is "2", the cancel button and its image are hidden and the
        // alternative text is shown. Any other value, including a missing one, shows them.
        if ("2".equals(SharePreferenceManager(this).getStringValues("activeStatus"))) {
            findViewById<FontTextView>(R.id.unsub).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.img_SD).visibility =View.GONE
            findViewById<FontTextView>(R.id.subDText).text = resources.getString(R.string.cancel_sub_txt1)
        }
        else{
            findViewById<FontTextView>(R.id.subDText).text = resources.getString(R.string.cancel_sub_txt)
            findViewById<FontTextView>(R.id.unsub).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.img_SD).visibility =View.VISIBLE
        }
        var mappedItemtypeId=SharePreferenceManager(this).getStringValues("mappedItemtypeId")
        product_type = SharePreferenceManager(this).getStringValues("productType")!!
        // expiryDate is read as a string of epoch milliseconds; a missing value makes the !! below
        // throw.
        var lexpiryDate=SharePreferenceManager(this).getStringValues("expiryDate")?.toLong()
        var lamount=SharePreferenceManager(this).getStringValues("amount")
        SharePreferenceManager(this).getStringValues("productId")
        SharePreferenceManager(this).getStringValues("channel")
        val date1: Date = Date(lexpiryDate!!)
        // The pattern uses the default locale, giving a short month name, a two-digit day and a
        // four-digit year.
        val formatter = SimpleDateFormat("MMM dd, yyyy")
        val dt1 = formatter.format(date1)
        findViewById<FontTextView>(R.id.expiryDate).setText(resources.getString(R.string.renewText)+" "+dt1)
        // The stored amount is divided by 100 with integer division, as in the list rows, so
        // "1000" shows as 10.
        findViewById<FontTextView>(R.id.amount).setText(""+(lamount!!.toInt() / 100))
        // Each mapped type id from 0 to 4 picks its own category string before the product type;
        // any other value leaves pro_type as the layout set it.
        if ("0".equals(mappedItemtypeId)) {
            findViewById<FontTextView>(R.id.pro_type).setText(resources.getString(R.string.all_text_2) + " - "+product_type)
        } else if ("1".equals(mappedItemtypeId)) {
            findViewById<FontTextView>(R.id.pro_type).setText(resources.getString(R.string.music_txt_2) + " - "+product_type)
        } else if ("2".equals(mappedItemtypeId)) {
            findViewById<FontTextView>(R.id.pro_type).setText(resources.getString(R.string.video_txt_2) + " - "+product_type)
        } else if ("3".equals(mappedItemtypeId)) {
            findViewById<FontTextView>(R.id.pro_type).setText(resources.getString(R.string.games_txt_2) + " - "+product_type)
        } else if ("4".equals(mappedItemtypeId)) {
            findViewById<FontTextView>(R.id.pro_type).setText(resources.getString(R.string.apps_txt_2) + " - "+product_type)
        }
        // The pack list request uses the same mapped type id, which must parse as an Int; the
        // result arrives in onSuccessfulSubscriptionList.
        subPresenter!!.getSubcriptionsPackList(mappedItemtypeId!!.toInt())
    }
}
