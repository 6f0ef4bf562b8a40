/*
 * Drives the registration screen: it loads country and operator configuration through the
 * presenter, lays out the subscription packs that configuration offers, checks the typed number's
 * length and sends the full number for a subscription check. GetCountry starts the flow by asking
 * for the device operator's config or, without network data, for a country list; getConfigPack or
 * showConfig then fills the pack views or spinners, and the pack views keep product ids in their
 * tags. NextAction hands the number to the presenter, checksub branches into a PIN push or a
 * not-subscribed request, and the success callbacks end in CallToOtpScreen. The many string fields
 * carry state from one presenter callback to the next, so each step reads values an earlier step
 * wrote.
 */
package com.renrinex.ooredoo.RegisterScreen

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.ConfigAppResponse
import com.app.etisalat.response.ConfigurationSelectModel
import com.app.etisalat.response.LoginNewResponse
import com.app.etisalat.response.PushPinNotSubscriptedResponse
import com.app.etisalat.response.PushPinResponse
import com.app.etisalat.response.ValidatePinResponse
import com.app.ooredoo.R
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.hbb20.CountryCodePicker
import com.renrinex.EtisalatUtil
import com.renrinex.NewInterface.OnItemClick
import com.renrinex.adapters.RegisterImageAdapter
import com.renrinex.adapters.RegisterPlanAdapter
import com.renrinex.analytics.Event
import com.renrinex.constants.AppConstants
import com.renrinex.module.Webviewscreen.Webview
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.ooredoo.LoginScreen.LoginScreen
import com.renrinex.ooredoo.OtpScreen.OtpScreen
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

/**
 * Serves as the MVP view for RegisterScreenContract, as the click listener for every button, link
 * and pack card wired in onCreate, and as the OnItemClick target for list items; the permission
 * callback and several contract callbacks below are empty.
 */
class Registerscreen : BaseMvpActivity<RegisterScreenContract.View, RegisterScreenContract.Presenter>(), RegisterScreenContract.View, View.OnClickListener, PermissionCallbackListener, OnItemClick {
    override fun getLayoutId(): Int {
        return R.layout.register_screen
    }

    /**
     * These empty overrides mean a granted permission, a list size or a confirmation PIN string
     * has no effect on this screen.
     */
    override fun onGrantedCallback() {}
    override fun showlistitems(size: Int) {}
    override fun ConfirmationPin(responsestring: String) {}

    override fun getConfirmationHistory(response: String) {}
    /**
     * Holds the same object as registerScreenPresenter; onCreate assigns it before calling
     * super.onCreate.
     */
    override lateinit var mPresenter: RegisterScreenContract.Presenter

    /**
     * These four fields are filled by the inject call at the start of onCreate; reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAppUtils: AppUtils

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var registerScreenPresenter: RegisterScreenPresenter

    @Inject
    lateinit var sharePreferenceManager: SharePreferenceManager

    /**
     * Set only inside StartFirebaseLogin, so reading either before that call throws.
     */
    internal lateinit var mCallback: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    internal lateinit var auth: FirebaseAuth
    /**
     * Looked up in onCreate just before GetCountry, which reads its default country code and
     * selected name.
     */
    internal lateinit var ccp: CountryCodePicker
    /**
     * Country list received in showConfig; both spinner listeners index into it by position, which
     * works because the country spinner only gets an adapter after this is assigned.
     */
    lateinit var ContentInfo: List<ConfigAppResponse.CountryConfig>
    lateinit var imgview: ImageView
    /**
     * Holds the row view the country adapter bound last, not a fixed view; the country listener
     * adjusts its gravity for Arabic.
     */
    lateinit var textViewcountry: FontTextView
    lateinit var textoperator: FontTextView
    /**
     * Rebuilt on each ConfirmationSuccess from the non-background items and handed to
     * RegisterImageAdapter.
     */
    lateinit var listImage: ArrayList<String>
    /**
     * Filled by getpacks; the day, week and monthly clicks read indices 0, 1 and 2, and checksub
     * reads index 0, so those paths need getpacks to have delivered that many packs first.
     */
    lateinit var listpack: ArrayList<ConfigurationSelectModel>
    lateinit var productidday: String
    lateinit var productidweek: String
    lateinit var productidmonth: String
    /**
     * Pack count of the operator last laid out; 1, 2 and 3 pick different layouts, and checksub
     * uses 1 to choose productidonepack as the fallback product.
     */
    var packSize: Int = 0
    lateinit var number: String
    internal lateinit var objOperatorAdapter: SpinneropoeratorAdapter
    internal lateinit var objCountryAdapter: SpinnerCountryAdapter
    /**
     * Position of the selected country, stored so the operator listener can index ContentInfo;
     * getConfigPack also uses it as an index, where it stays 0 unless a country was picked.
     */
    var countryIndex = 0
    private var recyclerView: RecyclerView? = null
    private var adapter: RegisterImageAdapter? = null
    private var planadapter: RegisterPlanAdapter? = null
    private lateinit var verificationCode: String
    lateinit var language: String
    var gettrasid = ""
    /**
     * Local digits typed by the user, without the country code.
     */
    var usernumber = ""
    var getproductid = ""
    /**
     * Text of txt_code at submit time; CallToOtpScreen compares it with "+966" including the plus.
     */
    var getCode = ""
    var getusernumber = ""
    var getnumber = ""
    var positionid = ""
    /**
     * Transaction id read from preferences in loginSuccessfulregister and passed on to
     * checkpinvalidate.
     */
    var gettrnsid = ""
    /**
     * Ids from the not-subscribed callbacks; CallToOtpScreen forwards both to OtpScreen as extras.
     */
    var isbillinglog = ""
    var issubscription = ""
    /**
     * Product id of the chosen pack; while it is empty checksub falls back to the single pack or
     * the first entry of listpack.
     */
    var packageid = ""
    var defLanguage = ""
    var productidonepack = ""
    var CurrenrCountryName = ""
    var CurrentCountryCode = ""
    var CurrentOperatorCode = ""
    var CurrentCarrierName = ""
    /**
     * Required number length from config, kept as text; NextAction compares it as a string with
     * numberlength, so "9" matches only a nine-character entry.
     */
    var msisdnlength: String = ""
    var numberlength: String = ""
    var countrycode: String = ""
    /**
     * Portal id of the selected operator's first pack; it is copied into AppConstants.PORTAL_ID,
     * which later calls parse with toInt, and "6" and "63" change how the not-subscribed callbacks
     * store ids.
     */
    var portalidapp: String = ""
    /**
     * Country code with a leading plus, set by the country listener and passed to LoginScreen.
     */
    var selectcountrycodewithplus: String = ""
    /**
     * Read from the "subotpstatus" extra; true makes onCreate bill the passed number directly
     * instead of unlocking the number field.
     */
    var getSubOtpStatus = false
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EtisalatApplicationImpl).createRegisterConfirmationComponent(this, this)?.inject(this)
        mPresenter = registerScreenPresenter
        // Runs after mPresenter is assigned; the view lookups that follow need the layout named by
        // getLayoutId to be in place.
        super.onCreate(savedInstanceState)
        recyclerView = findViewById(R.id.recycler_register)
        imgview = findViewById(R.id.img_back_register)
        findViewById<View>(R.id.btn_register_register).setOnClickListener(this)
        findViewById<View>(R.id.ll_day_pack).setOnClickListener(this)
        findViewById<View>(R.id.ll_week_pack).setOnClickListener(this)
        findViewById<View>(R.id.ll_monthly_pack).setOnClickListener(this)
        findViewById<View>(R.id.txt_arab_register).setOnClickListener(this)
        findViewById<View>(R.id.txt_login_register).setOnClickListener(this)
        findViewById<View>(R.id.txt_terms).setOnClickListener(this)
        findViewById<View>(R.id.ll_pack_two).setOnClickListener(this)
        findViewById<View>(R.id.ll_pack_one).setOnClickListener(this)
        ccp = findViewById(R.id.ccpregister)
        // Reads ccp and the TelephonyManager itself and sends the first config request, whose
        // reply drives the spinners or pack views.
        GetCountry()
        defLanguage = Locale.getDefault().language
        Log.e(Registerscreen::class.java.name, "deflanguage_register  $defLanguage")
        sharePreferenceManager.setStringValues("deflanguage", defLanguage.toString())
        Log.e(Registerscreen::class.java.name, "deflanguage_register_150  " + sharePreferenceManager.getStringValues("deflanguage"))

        // Same lookups GetCountry just made; these values feed the confirmationhistory request
        // below and later the language-toggle requests.
        CurrenrCountryName = ccp.selectedCountryName
        CurrentCountryCode = ccp.defaultCountryCode
        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        CurrentOperatorCode = tm.networkOperator
        CurrentCarrierName = tm.networkOperatorName
        // Only the exact language code "ar" switches the root layout to right-to-left; the number
        // field is kept left-to-right in both branches so the digits stay in order.
        if (defLanguage.equals("ar")) {
            val linearLayout = findViewById<LinearLayout>(R.id.ll_main_register)
            linearLayout.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
            linearLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            language = "ar"
            val receipientnumber = findViewById<EditText>(R.id.number_register)
            receipientnumber.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            val linearLayout = findViewById<LinearLayout>(R.id.ll_main_register)
            linearLayout.textDirection = View.TEXT_DIRECTION_INHERIT
            linearLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
            language = "en"
            val receipientnumber = findViewById<EditText>(R.id.number_register)
            receipientnumber.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // Asks for the images of the grid and background; the reply arrives in
        // ConfirmationSuccess.
        registerScreenPresenter.confirmationhistory(mAppUtils, language, CurrentCountryCode, CurrentOperatorCode)
        val paint = Paint()
        paint.color = ContextCompat.getColor(this, android.R.color.holo_red_dark)
        val txt_terms = findViewById<FontTextView>(R.id.txt_terms)
        txt_terms.paintFlags = txt_terms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // A non-empty "loginnumber" extra either goes straight to BillDirect, whose reply comes to
        // directsubuser, or, when subotpstatus is false, makes the number field editable and hides
        // the txt_oops message.
        if (intent != null && !intent.equals("")) {
            if (intent.getStringExtra("loginnumber") != null && !intent.getStringExtra("loginnumber").equals("")) {
                val getnumber = intent.getStringExtra("loginnumber")
                usernumber = getnumber!!
                getSubOtpStatus = intent.getBooleanExtra("subotpstatus", getSubOtpStatus)
                if (getSubOtpStatus) {
                    registerScreenPresenter.BillDirect(usernumber, CurrentCountryCode, CurrentOperatorCode, defLanguage, this)
                } else {
                    val receipientnumber = findViewById<EditText>(R.id.number_register)
                    receipientnumber.isFocusable = true
                    receipientnumber.isFocusableInTouchMode = true
                    receipientnumber.isClickable = true
                    val txt_oops = findViewById<TextView>(R.id.txt_oops)
                    txt_oops.visibility = View.GONE
                }
            }
        }
        val receipientnumber = findViewById<EditText>(R.id.number_register)
        // Returns false, so the event is not consumed and the keyboard's own handling still runs
        // after NextAction.
        receipientnumber.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            // Submit on the Enter key or the IME "done" action
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                val receipientnumber = findViewById<EditText>(R.id.number_register)
                usernumber = receipientnumber.text.toString()
                NextAction()
            }
            false
        }
        // Each country pick builds a new operator adapter from that country's operatorList; once
        // that adapter is set, the operator spinner selects an item and runs the operator listener
        // below.
        val spinnercountry = findViewById<Spinner>(R.id.spinnerCountry)
        spinnercountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val operatorList = ContentInfo[position].operatorList
                // countryIndex is stored before the operator adapter is replaced, because the
                // operator listener reads ContentInfo[countryIndex].
                countryIndex = position
                val operatorsize = ContentInfo[position].operatorList.size
                Log.e(Registerscreen::class.java.name, "getOperatorSize    $operatorsize")
                objOperatorAdapter = SpinneropoeratorAdapter(this@Registerscreen, ContentInfo[position].operatorList)
                val spinneroperator = findViewById<Spinner>(R.id.spinnerOperator)
                spinneroperator.adapter = objOperatorAdapter
                // txt_code shows the code with a plus, e.g. countrycode "44" shows "+44";
                // NextAction strips the plus again when it builds the full number.
                selectcountrycodewithplus = "+" + ContentInfo[position].countrycode
                (findViewById<View>(R.id.txt_code) as TextView).text = selectcountrycodewithplus
                Log.e(Registerscreen::class.java.name, "selectcountrycode   $selectcountrycodewithplus")
                sharePreferenceManager.setStringValues("selectcountrycode", ContentInfo[position].countrycode)
                // Right-aligns the last bound country row for Arabic, the same change getView
                // makes for each row.
                if (defLanguage.equals("ar")) {
                    textViewcountry.gravity = Gravity.RIGHT
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val spinneroperator = findViewById<Spinner>(R.id.spinnerOperator)
        // Each operator pick stores the operator code and portal id, sets the number length limit,
        // and shows the pack layout that matches the operator's pack count.
        spinneroperator.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Log.e(Registerscreen::class.java.name, "operator_position   $position")
                sharePreferenceManager.setStringValues("selectopertorcode", ContentInfo[countryIndex].operatorList[position].operatorcode)
                val pack = ContentInfo[countryIndex].operatorList[position].packs
                // Takes the portal id of the first pack; with no packs firstOrNull gives null and
                // the earlier portalidapp is kept.
                portalidapp = pack.firstOrNull()?.portal_id_app?.toString() ?: portalidapp
                Log.e(Registerscreen::class.java.name, "portalidapp_293   $portalidapp")
                AppConstants.PORTAL_ID = portalidapp
                sharePreferenceManager.setStringValues("PORTAL_ID", AppConstants.PORTAL_ID)
                Log.e(Registerscreen::class.java.name, "portalidapp_295  " + AppConstants.PORTAL_ID)
                val packlistsize = ContentInfo[countryIndex].operatorList[position].packs.size
                // The body never uses the loop variable and reads the same operator on every pass,
                // so each pass sets the same values and views.
                for (packs in 0..packlistsize) {
                    packSize = ContentInfo[countryIndex].operatorList[position].packs.size
                    Log.e(Registerscreen::class.java.name, "SelectOperatorPackSize   $packSize")
                    // A list never equals a String, so this test passes whenever packs is not
                    // null.
                    if (ContentInfo[countryIndex].operatorList[position].packs != null && !ContentInfo[countryIndex].operatorList[position].packs.equals("")) {
                        val pack_list = ContentInfo[countryIndex].operatorList[position].packs
                        Log.e(Registerscreen::class.java.name, "packs_list   $pack_list")
                        // Empty string when the operator has no packs; checksub uses this id when
                        // packSize is 1 and no pack was tapped.
                        productidonepack = pack_list.firstOrNull()?.productId ?: ""
                        msisdnlength = ContentInfo[countryIndex].operatorList[position].msisdnlength
                        Log.e(Registerscreen::class.java.name, "msisdnlength_387  $msisdnlength")
                        val receipientnumber = findViewById<EditText>(R.id.number_register)
                        // The filter caps input at msisdnlength characters, e.g. "9" allows nine;
                        // toInt throws NumberFormatException if the config value is not a whole
                        // number.
                        receipientnumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(msisdnlength.toInt()))
                        // Each of the counts 1, 2 and 3 shows one block and hides the others;
                        // descriptions go into the text and productIds into the view tags, which
                        // the two-pack clicks read back into packageid. Any other count, including
                        // 0, hides the plan title and the three-pack cards.
                        if (packSize == 1) {
                            findViewById<View>(R.id.txt_plan).visibility = View.GONE
                            findViewById<View>(R.id.ll_day_pack).visibility = View.GONE
                            findViewById<View>(R.id.ll_week_pack).visibility = View.GONE
                            findViewById<View>(R.id.ll_monthly_pack).visibility = View.GONE
                            findViewById<View>(R.id.ll_two_packs).visibility = View.GONE
                            findViewById<View>(R.id.ll_onepack).visibility = View.VISIBLE
                            (findViewById<View>(R.id.txt_onepack) as FontTextView).text = ContentInfo[countryIndex].operatorList[position].packs[0].description
                            (findViewById<View>(R.id.txt_pack_one) as TextView).setTag(ContentInfo[countryIndex].operatorList[position].packs[0].productId)
                        } else if (packSize == 2) {
                            findViewById<View>(R.id.ll_onepack).visibility = View.GONE
                            findViewById<View>(R.id.ll_two_packs).visibility = View.VISIBLE
                            findViewById<View>(R.id.ll_day_pack).visibility = View.GONE
                            findViewById<View>(R.id.ll_week_pack).visibility = View.GONE
                            findViewById<View>(R.id.ll_monthly_pack).visibility = View.GONE
                            (findViewById<View>(R.id.txt_pack_one) as TextView).text = ContentInfo[countryIndex].operatorList[position].packs[0].description
                            (findViewById<View>(R.id.txt_pack_one) as TextView).setTag(ContentInfo[countryIndex].operatorList[position].packs[0].productId)
                            (findViewById<View>(R.id.txt_pack_two) as TextView).text = ContentInfo[countryIndex].operatorList[position].packs[1].description
                            (findViewById<View>(R.id.txt_pack_two) as TextView).setTag(ContentInfo[countryIndex].operatorList[position].packs[1].productId)
                        } else if (packSize == 3) {
                            // For Arabic the three amount labels get 20 px of top padding before
                            // their text is set.
                            if (defLanguage.equals("ar")) {
                                (findViewById<View>(R.id.btn_pack_register_amt) as TextView).setPadding(0, 20, 0, 0)
                                (findViewById<View>(R.id.btn_week_register_amt) as TextView).setPadding(0, 20, 0, 0)
                                (findViewById<View>(R.id.btn_month_register_amt) as TextView).setPadding(0, 20, 0, 0)
                            }
                            findViewById<View>(R.id.ll_onepack).visibility = View.GONE
                            findViewById<View>(R.id.ll_two_packs).visibility = View.GONE
                            findViewById<View>(R.id.ll_day_pack).visibility = View.VISIBLE
                            findViewById<View>(R.id.ll_week_pack).visibility = View.VISIBLE
                            findViewById<View>(R.id.ll_monthly_pack).visibility = View.VISIBLE
                            (findViewById<View>(R.id.btn_pack_register_amt) as TextView).text = ContentInfo[countryIndex].operatorList[position].packs[0].description
                            (findViewById<View>(R.id.btn_pack_register_amt) as TextView).setTag(ContentInfo[countryIndex].operatorList[position].packs[0].productId)
                            (findViewById<View>(R.id.btn_week_register_amt) as TextView).text = ContentInfo[countryIndex].operatorList[position].packs[1].description
                            (findViewById<View>(R.id.btn_week_register_amt) as TextView).setTag(ContentInfo[countryIndex].operatorList[position].packs[1].productId)
                            (findViewById<View>(R.id.btn_month_register_amt) as TextView).text = ContentInfo[countryIndex].operatorList[position].packs[2].description
                            (findViewById<View>(R.id.btn_month_register_amt) as TextView).setTag(ContentInfo[countryIndex].operatorList[position].packs[2].productId)
                        } else {
                            // No matching layout for this count: the plan title and the three-pack
                            // cards are hidden, while the one-pack and two-pack blocks keep
                            // whatever visibility they had.
                            Log.e(Registerscreen::class.java.name, "no_pack   ")
                            findViewById<View>(R.id.txt_plan).visibility = View.GONE
                            findViewById<View>(R.id.ll_day_pack).visibility = View.GONE
                            findViewById<View>(R.id.ll_week_pack).visibility = View.GONE
                            findViewById<View>(R.id.ll_monthly_pack).visibility = View.GONE
                            findViewById<View>(R.id.txt_plan).visibility = View.GONE
                        }
                    }
                    if (packs == packlistsize) {
                        break
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Last answer of the subscription check; only the exact text "true" counts as subscribed, and
     * the value is also forwarded to OtpScreen and TabsActivity.
     */
    var checkstatus = ""

    /**
     * Receives the result of subscriptioncheckregister started in NextAction: "true" triggers a
     * PIN push for the full number, any other value registers the chosen pack through
     * NotSubscribedUSer.
     */
    override fun checksub(checkstatus: String) {
        this.checkstatus = checkstatus
        Log.e("checkstatus", "" + this.checkstatus)
        if (this.checkstatus == "true") {
            // PORTAL_ID.toInt throws NumberFormatException unless an operator or config pick has
            // stored a numeric portal id.
            registerScreenPresenter.pushpinapi(getusernumber, defLanguage, AppConstants.PORTAL_ID.toInt(), this)
        } else {
            // Both writes use the key "setproductid", so the second replaces the first and the
            // stored value is packageid before any fallback below.
            sharePreferenceManager.setStringValues("setproductid", positionid)
            sharePreferenceManager.setStringValues("setproductid", packageid)
            // No pack tapped yet: a single-pack operator uses productidonepack, any other count
            // takes listpack[0], which throws if getpacks delivered no packs.
            if (packageid == "") {
                if (packSize == 1) {
                    packageid = productidonepack
                    Log.e(Registerscreen::class.java.name, "pkg_511   $packageid")
                    Log.e(Registerscreen::class.java.name, "pkg_511   $productidonepack")
                } else {
                    packageid = listpack[0].productId
                }
            }
            // The resolved id is saved under "packid" before the request, so it is stored even if
            // the request later fails.
            sharePreferenceManager.setStringValues("packid", packageid)
            registerScreenPresenter.NotSubscribedUSer(getusernumber, packageid, defLanguage, AppConstants.PORTAL_ID.toInt(), this)
        }
    }

    /**
     * Keeps the tapped product id and marks only that position as clicked = 1, all others 0, e.g.
     * position 2 of four items gives 0, 0, 1, 0; a null productid throws on the !!.
     */
    override fun onClick(productid: String?, position: Int) {
        getproductid = productid!!
        for (i in listpack.indices) {
            if (position == i) {
                listpack[i].clicked = 1
            } else {
                listpack[i].clicked = 0
            }
        }
    }

    /**
     * Fills the country spinner and preselects the entry whose countrycode equals
     * CurrentCountryCode ignoring case; with no match ps stays 0, so the first country is
     * selected.
     */
    override fun showConfig(contentInfo: List<ConfigAppResponse.CountryConfig>) {
        ContentInfo = contentInfo
        objCountryAdapter = SpinnerCountryAdapter(this, contentInfo)
        val spinnercountry = findViewById<Spinner>(R.id.spinnerCountry)
        spinnercountry.adapter = objCountryAdapter
        var ps = 0
        // Stops at the first match, so with duplicate codes the earliest entry wins.
        for (position in contentInfo.indices) {
            if (contentInfo[position].countrycode.equals(CurrentCountryCode, ignoreCase = true)) {
                (findViewById<View>(R.id.txt_code) as TextView).text = contentInfo[position].countrycode
                ps = position
                break
            }
        }
        // Selecting a position runs the country listener from onCreate, which builds the operator
        // spinner for that country.
        spinnercountry.setSelection(ps)
    }

    /**
     * Reply to BillDirect: status 200 with user details and at least one subscription saves both
     * and opens TabsActivity, closing this screen; status 200 without them shows the generic
     * error, and any other status shows the server message.
     */
    override fun directsubuser(response: ValidatePinResponse) {
        if (response.statusDescription.statusCode == 200) {
            if (response.userDetails != null && response.userSubscriptionList != null && response.userSubscriptionList!!.size > 0) {
                sharePreferenceManager.saveUser(response.userDetails)
                sharePreferenceManager.saveUserAccount(response.userSubscriptionList)
                val intent = Intent(this, TabsActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, response.statusDescription.statusMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reply to the PIN push for a subscribed number; only the status code is logged and the flow
     * does not move on from here.
     */
    override fun getLoginCode(response: PushPinResponse) {
        val statusCode = response.statusDescription.statusCode.toString()
        Log.e(Registerscreen::class.java.name, "getStatusCode $statusCode")
    }

    /**
     * Error reply to a push: re-enables the register button that NextAction disabled, shows the
     * server message only for status 804, and hides the progress indicator in every case.
     */
    override fun getLoginErrorCode(response: PushPinNotSubscriptedResponse) {
        val statusCode = response.statusDescription.statusCode
        val statusMessage = response.statusDescription.statusMessage
        Log.e(Registerscreen::class.java.name, "getStatusCode_615 $statusCode")
        val btn_register_register = findViewById<FontTextView>(R.id.btn_register_register)
        btn_register_register.isClickable = true
        if (statusCode == 804) {
            Toast.makeText(this, statusMessage, Toast.LENGTH_SHORT).show()
        }
        mProgressBarHandler.hideProgress()
    }

    /**
     * Reply to checkpinvalidate from CallToOtpScreen; it follows the same rules as directsubuser,
     * and on success also stores the response language and passes checkstatus and packageid to
     * TabsActivity.
     */
    override fun getValidatePinResponse(response: ValidatePinResponse) {
        val statuscode = response.statusDescription.statusCode
        Log.e(Registerscreen::class.java.name, "statuscode_646  $statuscode")
        if (statuscode == 200) {
            if (response.userDetails != null && response.userSubscriptionList != null && response.userSubscriptionList!!.size > 0) {
                sharePreferenceManager.saveUser(response.userDetails)
                sharePreferenceManager.saveUserAccount(response.userSubscriptionList)
                // Saved under "selectlanguage" only on this path, not after BillDirect.
                sharePreferenceManager.setStringValues("selectlanguage", response.language)
                val intent = Intent(this, TabsActivity::class.java)
                intent.putExtra("substatus", checkstatus)
                intent.putExtra("packid", packageid)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, response.statusDescription.statusMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adapter for the country spinner over the config list; getView also points the activity's
     * textViewcountry at the row it binds.
     */
    inner class SpinnerCountryAdapter : BaseAdapter {
        var context: Context
        private var countries: List<ConfigAppResponse.CountryConfig>?
        var inflater: LayoutInflater

        constructor(context: Context, arrayList: List<ConfigAppResponse.CountryConfig>) {
            this.context = context
            countries = arrayList
            inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            // A null list counts as empty, but getItem and getItemId still use !! and would throw.
            return if (countries == null) 0 else countries!!.size
        }

        override fun getItem(i: Int): Any {
            return countries!![i]
        }

        override fun getItemId(i: Int): Long {
            // Uses the country code as the item id, e.g. "44" gives 44; a code that is not a whole
            // number throws NumberFormatException.
            return countries!![i].countrycode.toLong()
        }

        /**
         * Reuses the recycled row when one is passed in and inflates layout_spinner_country only
         * otherwise, so rows are not inflated again on each scroll.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            if (view == null) {
                view = inflater.inflate(R.layout.layout_spinner_country, viewGroup, false)
            }
            // Overwrites the activity field on every call, so after a redraw it holds whichever
            // row was bound last.
            textViewcountry = view!!.findViewById<View>(R.id.spinnerValue) as FontTextView
            textViewcountry.text = countries!![i].countryname
            if (defLanguage.equals("ar")) {
                textViewcountry.gravity = Gravity.RIGHT
            }
            return view
        }
    }

    /**
     * Same pattern as SpinnerCountryAdapter for one country's operator list; getView writes the
     * activity's textoperator field.
     */
    inner class SpinneropoeratorAdapter(context: Context, arrayList: List<ConfigAppResponse.Operator>?) : BaseAdapter() {
        var context: Context
        private var countries: List<ConfigAppResponse.Operator>?
        var inflater: LayoutInflater
        override fun getCount(): Int {
            return if (countries == null) 0 else countries!!.size
        }

        override fun getItem(i: Int): Any {
            return countries!![i]
        }

        override fun getItemId(i: Int): Long {
            // operatorcode.toLong throws NumberFormatException for a code that is not a whole
            // number.
            return countries!![i].operatorcode.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            if (view == null) {
                view = inflater.inflate(R.layout.layout_spinner_operators, viewGroup, false)
            }
            // Like the country adapter, this overwrites the shared textoperator field with each
            // row it binds.
            textoperator = view!!.findViewById<View>(R.id.spinnervalueoperator) as FontTextView
            textoperator.text = countries!![i].operatorname
            Log.e(Registerscreen::class.java.name, "operatorcode    " + countries!![i].operatorcode)
            if (defLanguage.equals("ar")) {
                textoperator.gravity = Gravity.RIGHT
            }
            return view
        }

        /**
         * Assigns the three properties declared above without initializers; getCount, getItem and
         * getView all read them.
         */
        init {
            this.context = context
            countries = arrayList
            inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    /**
     * Rebuilds listpack in the order received, keeping description, packType and productId with
     * clicked = 0, e.g. three packs give indices 0, 1 and 2 for the day, week and monthly cards;
     * it also stores the device language under "deflanguage".
     */
    override fun getpacks(contetinfo: List<LoginNewResponse.Pack>) {
        listpack = ArrayList()
        val language = Locale.getDefault().language
        sharePreferenceManager.setStringValues("deflanguage", language)
        for (i in contetinfo.indices) {
            val pric_point = contetinfo[i].pricePoint
            val pric_name = contetinfo[i].productName
            // pricePoint and productName are read into locals but not stored in the model.
            listpack.add(ConfigurationSelectModel(contetinfo[i].description, contetinfo[i].packType, 0, contetinfo[i].productId))
        }
    }

    /**
     * Code 901 falls back to asking for the full country list in defLanguage, which leads to
     * showConfig; any other code only shows the generic error toast.
     */
    override fun showConfigPackError(errorcode: Int) {
        if (errorcode == 901) {
            Log.e(Registerscreen::class.java.name, "deflang_756   $defLanguage")
            registerScreenPresenter.GetConfigCountries(defLanguage)
        } else {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Config for the device's own operator: both spinners are hidden, txt_code shows
     * CurrentCountryCode, the layout is forced to left-to-right with language "en", and the pack
     * views are filled from the returned details.
     */
    override fun getConfigPack(details: List<ConfigAppResponse.CountryConfig>) {
        findViewById<View>(R.id.spinnerCountry).visibility = View.GONE
        findViewById<View>(R.id.spinnerOperator).visibility = View.GONE
        (findViewById<View>(R.id.txt_code) as TextView).text = CurrentCountryCode
        for (i in details.indices) {
            // i indexes both details and that entry's operatorList, so i = 0 reads the first
            // operator of the first country.
            packSize = details[i].operatorList[i].packs.size
            Log.e(Registerscreen::class.java.name, "packsize_584   $packSize")
            msisdnlength = details[i].operatorList[i].msisdnlength
            // packs[0] throws IndexOutOfBoundsException when that operator has no packs, before
            // the no-pack branch below is reached.
            portalidapp = details[i].operatorList[i].packs[0].portal_id_app.toString()
            AppConstants.PORTAL_ID = portalidapp
            val receipientnumber = findViewById<EditText>(R.id.number_register)
            // Same length cap as in the operator listener; toInt throws if msisdnlength is not a
            // whole number.
            receipientnumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(msisdnlength.toInt()))
            sharePreferenceManager.setStringValues("PORTAL_ID", AppConstants.PORTAL_ID)
            val linearLayout = findViewById<LinearLayout>(R.id.ll_main_register)
            linearLayout.textDirection = View.TEXT_DIRECTION_INHERIT
            linearLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
            language = "en"
            // Same three layouts as the operator listener, here reading pack data through
            // countryIndex and index 0, and also showing each pack type after a "/ " in the
            // two-pack block.
            if (packSize == 1) {
                findViewById<View>(R.id.txt_plan).visibility = View.GONE
                findViewById<View>(R.id.ll_day_pack).visibility = View.GONE
                findViewById<View>(R.id.ll_week_pack).visibility = View.GONE
                findViewById<View>(R.id.ll_monthly_pack).visibility = View.GONE
                findViewById<View>(R.id.ll_two_packs).visibility = View.GONE
                findViewById<View>(R.id.ll_onepack).visibility = View.VISIBLE
                (findViewById<View>(R.id.txt_onepack) as FontTextView).text = details[countryIndex].operatorList[0].packs[0].description
                (findViewById<View>(R.id.txt_pack_one) as TextView).setTag(details[0].operatorList[countryIndex].packs[0].productId)
                // Kept so checksub can fall back to this product when nothing was tapped.
                productidonepack = details[0].operatorList[countryIndex].packs[0].productId
            } else if (packSize == 2) {
                findViewById<View>(R.id.ll_onepack).visibility = View.GONE
                findViewById<View>(R.id.ll_two_packs).visibility = View.VISIBLE
                findViewById<View>(R.id.ll_day_pack).visibility = View.GONE
                findViewById<View>(R.id.ll_week_pack).visibility = View.GONE
                findViewById<View>(R.id.ll_monthly_pack).visibility = View.GONE
                (findViewById<View>(R.id.txt_pack_one) as TextView).text = details[countryIndex].operatorList[0].packs[0].description
                (findViewById<View>(R.id.one_pack_type) as TextView).text = "/ " + details[countryIndex].operatorList[0].packs[0].packType
                (findViewById<View>(R.id.txt_pack_one) as TextView).setTag(details[0].operatorList[countryIndex].packs[0].productId)
                (findViewById<View>(R.id.txt_pack_two) as TextView).text = details[countryIndex].operatorList[0].packs[1].description
                (findViewById<View>(R.id.two_pack_type) as TextView).text = "/ " + details[countryIndex].operatorList[0].packs[1].packType
                (findViewById<View>(R.id.txt_pack_two) as TextView).setTag(details[countryIndex].operatorList[0].packs[1].productId)
            } else if (packSize == 3) {
                if (defLanguage.equals("ar")) {
                    (findViewById<View>(R.id.btn_pack_register_amt) as TextView).setPadding(0, 20, 0, 0)
                    (findViewById<View>(R.id.btn_week_register_amt) as TextView).setPadding(0, 20, 0, 0)
                    (findViewById<View>(R.id.btn_month_register_amt) as TextView).setPadding(0, 20, 0, 0)
                }
                findViewById<View>(R.id.ll_onepack).visibility = View.GONE
                findViewById<View>(R.id.ll_two_packs).visibility = View.GONE
                findViewById<View>(R.id.ll_day_pack).visibility = View.VISIBLE
                findViewById<View>(R.id.ll_week_pack).visibility = View.VISIBLE
                findViewById<View>(R.id.ll_monthly_pack).visibility = View.VISIBLE
                (findViewById<View>(R.id.btn_pack_register_amt) as TextView).text = details[countryIndex].operatorList[0].packs[0].description
                (findViewById<View>(R.id.btn_pack_register_amt) as TextView).setTag(details[countryIndex].operatorList[0].packs[0].productId)
                (findViewById<View>(R.id.btn_week_register_amt) as TextView).text = details[countryIndex].operatorList[0].packs[1].description
                (findViewById<View>(R.id.btn_week_register_amt) as TextView).setTag(details[countryIndex].operatorList[0].packs[1].productId)
                (findViewById<View>(R.id.btn_month_register_amt) as TextView).text = details[countryIndex].operatorList[0].packs[2].description
                (findViewById<View>(R.id.btn_month_register_amt) as TextView).setTag("/ " + details[countryIndex].operatorList[0].packs[2].productId)
            } else {
                Log.e(Registerscreen::class.java.name, "no_pack   ")
                findViewById<View>(R.id.txt_plan).visibility = View.GONE
                findViewById<View>(R.id.ll_day_pack).visibility = View.GONE
                findViewById<View>(R.id.ll_week_pack).visibility = View.GONE
                findViewById<View>(R.id.ll_monthly_pack).visibility = View.GONE
                findViewById<View>(R.id.txt_plan).visibility = View.GONE
            }
        }
    }

    /**
     * Only re-enables the register button so the user can try again; the error text is not shown.
     */
    override fun showError(error: String?) {
        val btn_register_register = findViewById<FontTextView>(R.id.btn_register_register)
        btn_register_register.isClickable = true
    }

    /**
     * Splits the confirmation items: any item of type "bg" with a non-empty image is loaded into
     * img_back_register, and every other item sets the dark root background and adds its image to
     * listImage for the grid.
     */
    override fun ConfirmationSuccess(confirmationlist: List<LoginNewResponse.Configuration>) {
        mAppUtils = mAppUtils
        val totalConfirmation = ArrayList<String>()
        listImage = ArrayList()
        for (i in confirmationlist.indices) {
            totalConfirmation.add(confirmationlist[i].image)
            // A null type would make this call throw, because equals is called on the type itself.
            if (confirmationlist.get(i).type.equals("bg")) {
                val imagebg = confirmationlist[i].image
                if (imagebg != null && imagebg.length > 0) {
                    mAppUtils.showImage(this, imagebg, findViewById<ImageView>(R.id.img_back_register), true)
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_main_register).setBackgroundColor(Color.parseColor("#141720"))
                listImage.add(confirmationlist.get(i).image)
            }
        }
        // The grid uses five columns with a fixed size, and a new adapter replaces the old one on
        // each call, e.g. after a language toggle.
        recyclerView!!.visibility = View.VISIBLE
        (findViewById<View>(R.id.recycler_register) as RecyclerView).setHasFixedSize(true)
        (findViewById<View>(R.id.recycler_register) as RecyclerView).layoutManager = GridLayoutManager(applicationContext, 5)
        // The MutableList cast does not copy, so the adapter shares the list the presenter passed
        // in.
        adapter = RegisterImageAdapter(mAppUtils, this, confirmationlist as MutableList, listImage)
        (findViewById<View>(R.id.recycler_register) as RecyclerView).adapter = adapter
        adapter!!.notifyItemRemoved(0)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Stores the transaction id from the subscribed-user reply; nothing else here changes.
     */
    override fun onSuccessfulsubscribeduser(response: String) {
        gettrasid = response
    }

    /**
     * Not-subscribed request succeeded: records this screen under "screenname" so later screens
     * can tell where the user came from, then continues to CallToOtpScreen.
     */
    override fun onSuccessfulnotsubscribeduser(response: String) {
        sharePreferenceManager.setStringValues("screenname", "registerscreen")
        CallToOtpScreen()
    }

    /**
     * Keeps the billing-log id only for portal "63"; portal "6" clears it, and any other portal
     * leaves the previous value in place.
     */
    override fun onSuccessfulnotsubscribedbilling(response: String) {
        if (portalidapp == "6") {
            isbillinglog = ""
        } else if (portalidapp == "63") {
            isbillinglog = response
        }
        Log.e(Registerscreen::class.java.name, "isbilling_1180    $isbillinglog")
    }

    /**
     * Same portal rule as for the billing log: kept for "63", cleared for "6", unchanged
     * otherwise.
     */
    override fun onSuccessfulnotsubscribedsubscription(response: String) {
        if (portalidapp == "6") {
            issubscription = ""
        } else if (portalidapp == "63") {
            issubscription = response
        }
        Log.e(Registerscreen::class.java.name, "issubscription_1186    $issubscription")
    }

    /**
     * Takes both ids straight from the response, whatever the portal.
     */
    override fun onSucceddfullynotsuer(response: PushPinNotSubscriptedResponse) {
        isbillinglog = response.idBillingLog
        issubscription = response.idSubscription
        Log.e(Registerscreen::class.java.name, "billinglog_1215   $isbillinglog")
        Log.e(Registerscreen::class.java.name, "issubscription_1216   $issubscription")
    }

    override fun onSuccessful() {}
    /**
     * The !! throws if "regisetertransid" was never stored, so the key spelling must match
     * whatever writes it.
     */
    override fun loginSuccessfulregister() {
        gettrnsid = sharePreferenceManager.getStringValues("regisetertransid")!!
        sharePreferenceManager.setStringValues("screenname", "registerscreen")
        CallToOtpScreen()
    }

    override fun showInvalidMobileError() {
        Toast.makeText(this, resources.getString(R.string.enter_correct_number), Toast.LENGTH_SHORT).show()
    }

    /**
     * Final step of registration: it either validates a PIN directly or opens OtpScreen carrying
     * the pack, the status, the full number and both ids.
     */
    fun CallToOtpScreen() {
        // Matches only a subscribed number whose txt_code text is "+966" with the plus, which the
        // country listener writes; getConfigPack writes CurrentCountryCode there without adding
        // one.
        if (checkstatus == "true" && getCode == "+966") {
            Log.e(Registerscreen::class.java.name, "1093   ")
            // The reply comes to getValidatePinResponse; the OTP screen is skipped on this path.
            registerScreenPresenter.checkpinvalidate(getusernumber, 5757, gettrnsid, defLanguage, AppConstants.PORTAL_ID.toInt(), "", "", this)
        } else {
            // Every other case opens OtpScreen and finishes this screen, so returning from
            // OtpScreen does not come back here.
            val intent = Intent(this, OtpScreen::class.java)
            Log.e(Registerscreen::class.java.name, "1099   ")
            intent.putExtra("packid", packageid)
            intent.putExtra("checkstatus", checkstatus)
            intent.putExtra("registernumber", getusernumber)
            intent.putExtra("isbillinglog", isbillinglog)
            intent.putExtra("issubscription", issubscription)
            startActivity(intent)
            finish()
            // Logs the pack selection after the OTP screen is started, with packageid as chosen or
            // as resolved in checksub.
            Event.requestForPackSelect(packageid)
            val btn_register_register = findViewById<FontTextView>(R.id.btn_register_register)
            btn_register_register.isClickable = true
        }
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    /**
     * Clicks from the views registered in onCreate; the pack cards set packageid, and the register
     * button starts NextAction.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Three-pack layout: the tapped card gets plan_back_red and white text, the other two
            // get plan_back_new and plan_color, and packageid is read from listpack by index,
            // which throws if getpacks delivered fewer packs.
            R.id.ll_day_pack -> {
                packageid = listpack[0].productId
                findViewById<TextView>(R.id.btn_pck_day_register).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.btn_pack_register_amt).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<LinearLayout>(R.id.ll_day_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_red)
                findViewById<LinearLayout>(R.id.ll_week_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                findViewById<TextView>(R.id.btn_week_register_amt).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<TextView>(R.id.btn_week_pck_register).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<LinearLayout>(R.id.ll_monthly_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                findViewById<TextView>(R.id.btn_month_register_amt).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<TextView>(R.id.btn_monthly_pck_register).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
            }
            R.id.ll_week_pack -> {
                packageid = listpack[1].productId
                findViewById<LinearLayout>(R.id.ll_week_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_red)
                findViewById<TextView>(R.id.btn_week_pck_register).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.btn_week_register_amt).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<LinearLayout>(R.id.ll_day_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                findViewById<TextView>(R.id.btn_pack_register_amt).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<TextView>(R.id.btn_pck_day_register).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<LinearLayout>(R.id.ll_monthly_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                findViewById<TextView>(R.id.btn_month_register_amt).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<TextView>(R.id.btn_monthly_pck_register).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
            }
            R.id.ll_monthly_pack -> {
                packageid = listpack[2].productId
                findViewById<LinearLayout>(R.id.ll_monthly_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_red)
                findViewById<TextView>(R.id.btn_monthly_pck_register).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.btn_month_register_amt).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<LinearLayout>(R.id.ll_day_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                findViewById<TextView>(R.id.btn_pack_register_amt).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<TextView>(R.id.btn_pck_day_register).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<LinearLayout>(R.id.ll_week_pack).background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                findViewById<TextView>(R.id.btn_week_register_amt).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
                findViewById<TextView>(R.id.btn_week_pck_register).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
            }
            // Disables the button at once so repeated taps do not queue more checks, then runs
            // NextAction 1000 ms later on the handler of the current thread.
            R.id.btn_register_register -> {
                findViewById<FontTextView>(R.id.btn_register_register).isClickable = false
                mProgressBarHandler.showProgress()
                val handler = Handler()
                // The Runnable keeps a reference to this activity until it runs.
                handler.postDelayed({ NextAction() }, 1000)
                mProgressBarHandler.hideProgress()
            }
            // Toggles by the label's current text: if it equals englishtxtnew the locale switches
            // to English, otherwise to Arabic, and the images are then requested again for that
            // language.
            R.id.txt_arab_register -> if (findViewById<FontTextView>(R.id.txt_arab_register).text == getString(R.string.englishtxtnew)) {
                EtisalatUtil.setNewLocale(this, "en", false)
                registerScreenPresenter.confirmationhistory(mAppUtils, "en", CurrentCountryCode, CurrentOperatorCode)
            } else {
                EtisalatUtil.setNewLocale(this, "ar", false)
                registerScreenPresenter.confirmationhistory(mAppUtils, "ar", CurrentCountryCode, CurrentOperatorCode)
            }
            // Opens LoginScreen with the number length and plus-prefixed code; loginnumber is
            // added only when the getnumber field is not empty, and this screen is not finished.
            R.id.txt_login_register -> {
                val intent: Intent
                getnumber = getnumber
                if (this.getnumber != "") {
                    intent = Intent(this, LoginScreen::class.java)
                    intent.putExtra("loginnumber", getnumber)
                    intent.putExtra("getmsisdnlength", msisdnlength)
                    intent.putExtra("countrycode", selectcountrycodewithplus)
                    startActivity(intent)
                } else {
                    intent = Intent(this, LoginScreen::class.java)
                    intent.putExtra("getmsisdnlength", msisdnlength)
                    intent.putExtra("countrycode", selectcountrycodewithplus)
                    startActivity(intent)
                }
            }
            // Opens the terms page and passes defLanguage so it can pick the language.
            R.id.txt_terms -> {
                val intent = Intent(this, Webview::class.java)
                intent.putExtra("deflanguage", defLanguage)
                Log.e("languagedef", "" + defLanguage)
                startActivity(intent)
            }
            // Two-pack layout: packageid comes from the tag the operator listener or getConfigPack
            // set, and the tapped card gets plan_red_new with white text while the other is reset.
            R.id.ll_pack_two -> {
                packageid = findViewById<TextView>(R.id.txt_pack_two).tag.toString()
                Log.e(Registerscreen::class.java.name, "packageid_1125  $packageid")
                findViewById<LinearLayout>(R.id.ll_pack_two).background = ContextCompat.getDrawable(this, R.drawable.plan_red_new)
                (findViewById<View>(R.id.txt_pack_two) as TextView).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<LinearLayout>(R.id.ll_pack_one).background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                (findViewById<View>(R.id.txt_pack_one) as TextView).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
            }
            // Mirror of the second-pack case with the two cards swapped.
            R.id.ll_pack_one -> {
                packageid = findViewById<TextView>(R.id.txt_pack_one).tag.toString()
                Log.e(Registerscreen::class.java.name, "packageid_1174  $packageid")
                findViewById<LinearLayout>(R.id.ll_pack_one).background = ContextCompat.getDrawable(this, R.drawable.plan_red_new)
                (findViewById<View>(R.id.txt_pack_one) as TextView).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<LinearLayout>(R.id.ll_pack_two).background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                (findViewById<View>(R.id.txt_pack_two) as TextView).setTextColor(ContextCompat.getColor(this, R.color.plan_color))
            }
        }
    }

    /**
     * Reads the number and code, builds the full number, then checks connectivity and length; only
     * when both pass is the button disabled and subscriptioncheckregister called, with its answer
     * arriving in checksub.
     */
    fun NextAction() {
        val receipientnumber = findViewById<EditText>(R.id.number_register)
        usernumber = receipientnumber.text.toString()
        getCode = (findViewById<View>(R.id.txt_code) as TextView).text.toString()
        // Drops the plus and prepends the code, e.g. "+44" and "7700900123" give "447700900123".
        getusernumber = getCode.replace("+", "") + usernumber
        // length() of the EditText counts characters, so the filter and this check both count
        // typed characters, not digits.
        numberlength = findViewById<EditText>(R.id.number_register).length().toString()
        Log.e(Registerscreen::class.java.name, "usernumber_482  $usernumber")
        Log.e(Registerscreen::class.java.name, "getusernumber_482  $getusernumber")
        Log.e(Registerscreen::class.java.name, "getusernumber_482_length  $numberlength")
        if (mAppUtils.checkConnection(this)) {
            // Compared as strings, so "9" and "9" match, while any other length shows the
            // invalid-number toast.
            if (numberlength == msisdnlength) {
                val btn_register_register = findViewById<FontTextView>(R.id.btn_register_register)
                btn_register_register.isClickable = false
                registerScreenPresenter.subscriptioncheckregister(getusernumber, defLanguage, this)
            } else {
                showInvalidMobileError()
            }
        } else {
            mAppUtils.showToast(this, resources.getString(R.string.internetconnection))
        }
    }

    /**
     * Reads ccp's default country code and name and the network operator code and name; with all
     * three tested values non-empty it asks for that operator's config, else for the country list
     * in the device language, answered by getConfigPack, showConfig or showConfigPackError.
     */
    fun GetCountry() {
        CurrenrCountryName = ccp.defaultCountryNameCode
        CurrenrCountryName = ccp.selectedCountryName
        CurrentCountryCode = ccp.defaultCountryCode
        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        CurrentOperatorCode = tm.networkOperator
        CurrentCarrierName = tm.networkOperatorName
        Log.e(Registerscreen::class.java.name, "countrycode_680    $CurrentCountryCode")
        Log.e(Registerscreen::class.java.name, "operatorcode_681    $CurrentOperatorCode")
        Log.e(Registerscreen::class.java.name, "countryname_682    $CurrenrCountryName")
        // Operator code and carrier name come back empty without a network registration, which
        // sends the flow to the country spinners instead.
        if (CurrenrCountryName != "" && CurrentCarrierName != "" && CurrentOperatorCode != "") {
            Log.e(Registerscreen::class.java.name, "country_933   ")
            registerScreenPresenter.GetConfigPack(CurrentCountryCode, CurrentOperatorCode, defLanguage);
        } else {
            val language = Locale.getDefault().language
            Log.e(Registerscreen::class.java.name, "deflanguage_register_1446  $language")
            sharePreferenceManager.setStringValues("deflanguage", language)
            Log.e(Registerscreen::class.java.name, "deflang_1446   $language")
            registerScreenPresenter.GetConfigCountries(language)
            Log.e(Registerscreen::class.java.name, "country_938   ")
        }
    }

    /**
     * Sets up Firebase phone authentication by storing the auth instance and a callback set; no
     * verification is started here, so the callbacks run only once a request uses mCallback.
     */
    fun StartFirebaseLogin() {
        auth = FirebaseAuth.getInstance()
        mCallback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                Log.e(Registerscreen::class.java.name, "PhoneAuthCredential_1558   $phoneAuthCredential")
            }

            override fun onVerificationFailed(e: FirebaseException) {
                Log.e(Registerscreen::class.java.name, "FirebaseException_1562   $e")
            }

            override fun onCodeSent(s: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
                super.onCodeSent(s, forceResendingToken)
                // Keeps the verification id, then opens OtpScreen with no extras while this screen
                // stays open.
                verificationCode = s
                Log.e(Registerscreen::class.java.name, "code_sent_1570   ")
                val intent = Intent(this@Registerscreen, OtpScreen::class.java)
                startActivity(intent)
                Toast.makeText(this@Registerscreen, "Code sent", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
