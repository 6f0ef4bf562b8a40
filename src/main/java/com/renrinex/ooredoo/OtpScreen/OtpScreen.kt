/*
 * Runs the screen where a user types a verification code for their number. onCreate reads the
 * number and flag extras from the intent and a transaction id from preferences, then asks the
 * presenter for configuration images, which come back through ConfirmationSuccess and fill a
 * five-column grid. The confirm button, or Enter/Done on the keyboard, leads to checkotp, which
 * checks the code's length and sends it with the number, transaction id, language and flags to
 * checkpinvalidate. The reply arrives in getValidatePinResponse, which either saves the user and
 * opens TabsActivity or re-enables the button. Resend clears the field and, after a one-second
 * delay, calls one of two presenter requests depending on getpackid.
 */
package com.renrinex.ooredoo.OtpScreen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.ooredoo.OtpImageModel
import com.app.etisalat.response.LoginNewResponse
import com.app.etisalat.response.ValidatePinResponse
import com.renrinex.R
import com.renrinex.adapters.OtpImageAdapter
import com.renrinex.constants.AppConstants
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager

import kotlinx.android.synthetic.main.new_otp_screen.*

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class OtpScreen : BaseMvpActivity<OtpScreenContract.View, OtpScreenContract.Presenter>(), OtpScreenContract.View, View.OnClickListener, PermissionCallbackListener {

    /**
     * Set from the injected otpScreenPresenter in onCreate, before super.onCreate runs.
     */
    override lateinit var mPresenter: OtpScreenContract.Presenter

    @Inject
    lateinit var mAppUtils: AppUtils

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager

    @Inject
    lateinit var otpScreenPresenter: OtpScreenPresenter

    /**
     * Set only when the intent carries a non-empty "registernumber"; checkotp and the resend
     * branch read it, so they need that extra to have been present.
     */
    lateinit var getusernumber: String
    /**
     * Starts as the "regisetertransid" preference value, is replaced by
     * onSuccessfulsubscribeduser, and is the id sent with each checkpinvalidate call.
     */
    lateinit var gettransactionid: String
    lateinit var getcode: String
    /**
     * Numeric form of the typed code; toInt drops leading zeros, so "0123" is sent as 123.
     */
    var getotp = 0
    /**
     * Holds the image of each configuration entry whose type is not "bg"; it is rebuilt on every
     * ConfirmationSuccess call.
     */
    lateinit var listImage: ArrayList<String>
    lateinit var language: String
    lateinit var transactionId: String
    lateinit var transactionid: String
    private var imageModelArrayList: ArrayList<OtpImageModel>? = null
    private var adapter: OtpImageAdapter? = null

    private var recyclerView: RecyclerView? = null

    private val myImageList = intArrayOf(R.drawable.avatars_avatar_default_2, R.drawable.avatars_avatar_default_2,
            R.drawable.avatars_avatar_default_2, R.drawable.avatars_avatar_default_2, R.drawable.avatars_avatar_default_2)

    /**
     * An empty value sends resend to pushpinapi, and any other value sends it to
     * NotSubscribedUSer.
     */
    var getpackid = ""
    var getscreenname = ""
    var defLanguage = ""
    /**
     * Passed to TabsActivity as the "substatus" extra.
     */
    var status = "success"
    var getcountrycode = ""
    var getoperatorcode = ""
    /**
     * This field and getsubsscription stay "" unless the matching intent extra is non-empty, and
     * checkotp passes them on unchanged.
     */
    var getbillinglog = ""
    var getsubsscription = ""
    var getCountryCode = ""


    override fun getLayoutId(): Int {

        return R.layout.new_otp_screen
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        (application as EtisalatApplicationImpl).createOtpConfirmationComponent(this, this)?.inject(this)
        mPresenter = otpScreenPresenter

        super.onCreate(savedInstanceState)

        // getStringValues can return null, and calling toString on null gives the text "null", so
        // a missing key is stored as "null" rather than "".
        getcountrycode = mSharedPreferces.getStringValues("countrycode").toString()
        getoperatorcode = mSharedPreferces.getStringValues("operatorcode").toString()

        Log.e("getoperatornameotp", "" + getcountrycode)
        Log.e("getoperatorcodeotp", "" + getoperatorcode)
        recyclerView = findViewById<View>(com.app.ooredoo.R.id.recycler_otp) as RecyclerView


        // A language code such as "en"; it is sent with the configuration, validation and resend
        // requests.
        defLanguage = Locale.getDefault().language
        Log.e(OtpScreen::class.java.name, "deflanguage_otp  " + defLanguage)
       // Its result comes back asynchronously through ConfirmationSuccess, which builds the image
       // grid.
       otpScreenPresenter.confirmationhistory(mAppUtils, defLanguage, getcountrycode, getoperatorcode)

        btn_confirm.setOnClickListener(this)
        txt_resend.setOnClickListener(this)


        if (intent != null && !intent.equals("")) {

            if (intent.getStringExtra("registernumber") != null && !intent.getStringExtra("registernumber").equals("")) {
                getusernumber = intent.getStringExtra("registernumber")
                Log.e("getnumber", "" + getusernumber)

                txt_number.setText("+" + getusernumber)

            }

            // "true" selects the confirm label, and any other non-empty value selects the
            // subscription label; if the extra is missing, the layout's own text stays.
            if (intent.getStringExtra("checkstatus") != null && !intent.getStringExtra("checkstatus").equals("")) {

                if (intent.getStringExtra("checkstatus").equals("true")) {
                    btn_confirm.setText(resources.getString(R.string.txtconfirm))

                } else {
                    btn_confirm.setText(resources.getString(R.string.confirm_subscription))
                }
            }

            if (intent.getStringExtra("isbillinglog") != null && !intent.getStringExtra("isbillinglog").equals("")) {

                getbillinglog = intent.getStringExtra("isbillinglog")
                Log.e("getbillinglog", "   " + getbillinglog)
            }

            if (intent.getStringExtra("issubscription") != null && !intent.getStringExtra("issubscription").equals("")) {

                getsubsscription = intent.getStringExtra("issubscription")
                Log.e("getsubsscription", "   " + getsubsscription)
            }


        }


        Log.e("regisetertransid", "" + mSharedPreferces.getStringValues("regisetertransid"))
        // The !! throws a NullPointerException if the preference is missing, so registration must
        // have stored this id before this screen opens.
        gettransactionid = mSharedPreferces.getStringValues("regisetertransid")!!


        // Only a non-empty "selectcountrycode" triggers this, but the value read is the
        // "countrycode" key.
        if (mSharedPreferces.getStringValues("selectcountrycode") != null) {

            if (!mSharedPreferces.getStringValues("selectcountrycode").equals("")) {

                getCountryCode = SharePreferenceManager(this).getStringValues("countrycode")!!
                Log.e(OtpScreen::class.java.name, "getcCountryCode_115    " + getCountryCode)

            }

        }

        // Forces left-to-right layout so the typed digits keep their order under right-to-left
        // locales.
        ViewCompat.setLayoutDirection(findViewById<View>(com.app.ooredoo.R.id.edt_number), ViewCompat.LAYOUT_DIRECTION_LTR);
        // Both the hardware Enter key and the IME Done action call checkotp at once, without the
        // button's one-second delay; returning false leaves the event to default handling.
        edt_number.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                checkotp()

            }
            false
        })



    }

    /**
     * Re-enables the confirm button, which checkotp and onClick disable while a request is
     * running.
     */
    override fun showError(error: String?) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        Log.e(OtpScreen::class.java.name, "error_193   " + error)
        btn_confirm.isClickable = true

    }

    override fun ConfirmationPin(message: String) {

    }

    /**
     * Example: with entries of type ["bg", "a", "b"], the field list gets two images; the adapter
     * receives the full Configuration list plus that filtered list.
     */
    override fun ConfirmationSuccess(Configuration: List<LoginNewResponse.Configuration>) {
        mAppUtils = mAppUtils
        var listVal = Configuration
        listImage = ArrayList()
        var listImage = ArrayList<String>()

        for (i in 0..(listVal.size - 1)) {
            listImage.add(listVal[i].image)

            if (listVal[i].type.equals("bg")) {
                listVal[i].image
            } else {
                this.listImage.add(listVal[i].image)
            }


        }

        recycler_otp.visibility = View.VISIBLE
        recycler_otp.setHasFixedSize(true)
        // Five columns, so five images fill one row.
        recycler_otp.layoutManager = androidx.recyclerview.widget.GridLayoutManager(applicationContext, 5)
        adapter = OtpImageAdapter(mAppUtils, this, Configuration, this.listImage)

        recycler_otp.adapter = adapter

    }


    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onSuccessful() {

    }

    override fun onSuccessfulnotsubscribeduser(transactionId: String) {

    }

    /**
     * The next checkotp call sends this new id instead of the one from preferences.
     */
    override fun onSuccessfulsubscribeduser(transactionId: String) {

        gettransactionid = transactionId

    }

    override fun getConfirmationHistory(contentInfo: String) {
    }

    override fun loginSuccessfulregister() {

    }

    override fun onGrantedCallback() {

    }

    /**
     * The user is saved and TabsActivity opened only when the status code is 200, userDetails is
     * non-null and the subscription list is non-empty; every other case shows a message and
     * re-enables the button.
     */
    override fun getValidatePinResponse(response: ValidatePinResponse) {

        if (response.statusDescription.statusCode == 200) {
            if (response.userDetails != null && response.userSubscriptionList != null &&
                    response.userSubscriptionList!!.isNotEmpty()) {

                mSharedPreferces.saveUser(response.userDetails)
                mSharedPreferces.saveUserAccount(response.userSubscriptionList)
                // Stores the language returned by the server under "selectlanguage".
                mSharedPreferces.setStringValues("selectlanguage", response.language)

                val main = Intent(this, TabsActivity::class.java)
                getcurrentdate()
                main.putExtra("substatus", status)
                main.putExtra("packid", getpackid)
                startActivity(main)
                // Closes this screen so Back from TabsActivity does not return to code entry.
                finish()

            } else {
                Toast.makeText(this, resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                btn_confirm.isClickable = true
            }
        } else {
            Toast.makeText(this, response.statusDescription.statusMessage, Toast.LENGTH_SHORT).show()
            btn_confirm.isClickable = true
        }
    }

    fun getcurrentdate() {
        var calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.MILLISECOND is just the millisecond part of the current second (0–999), not a
        // full timestamp.
        Log.e("currentdatelong", "" + calendar.get(Calendar.MILLISECOND))
    }

    /**
     * Disables the button first; each path that does not send a request re-enables it.
     */
    fun checkotp() {

        btn_confirm.isClickable = false
        getcode = edt_number.text.toString()

        // Removes hyphens before sending, e.g. "974-5551" becomes "9745551".
        getusernumber = getusernumber.toString().replace("-", "")


        if (getcode != null && !getcode.equals("")) {

            // Only codes of 4 or 6 characters pass; for example, "12345" is rejected with a
            // centred toast.
            if (getcode.length != 6 && getcode.length != 4) {
                btn_confirm.isClickable = true
                val toast = Toast.makeText(applicationContext, resources.getString(R.string.enter_otp_new_vali), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return
            }

            getotp = getcode.toInt()
            // AppConstants.PORTAL_ID is parsed to an Int on each call.
            otpScreenPresenter.checkpinvalidate(getusernumber, getotp, gettransactionid, defLanguage, Integer.parseInt(AppConstants.PORTAL_ID), getbillinglog, getsubsscription,this)


        } else {
            btn_confirm.isClickable = true
            val toast = Toast.makeText(applicationContext, resources.getString(R.string.enter_otp_new), Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {

            com.app.ooredoo.R.id.btn_confirm -> {

                // checkotp runs one second later on the main thread; hideProgress on the line
                // after postDelayed runs right away, not after checkotp.
                btn_confirm.isClickable = false
                mProgressBarHandler.showProgress()
                Handler().postDelayed({
                    checkotp()

                }, 1000)
                mProgressBarHandler.hideProgress()
            }

            com.app.ooredoo.R.id.txt_resend -> {

                // Clears any code already typed, because a new code is being requested.
                edt_number.setText("")
                Log.e("resend", "resend")
                if (getpackid.equals("")) {
                    Handler().postDelayed({
                        otpScreenPresenter.pushpinapi(getusernumber, defLanguage, Integer.parseInt(AppConstants.PORTAL_ID), this)
                    }, 1000)

                    mProgressBarHandler.hideProgress()
                } else {
                    Handler().postDelayed({
                        otpScreenPresenter.NotSubscribedUSer(getusernumber, getpackid,  defLanguage, Integer.parseInt(AppConstants.PORTAL_ID), this) }, 1000)

                    mProgressBarHandler.hideProgress()

                }

            }
        }
    }


}
