/*
 * Runs the login screen: it reads the saved country and operator codes and the device language,
 * asks the presenter for login configuration, and checks that a typed number has the length the
 * launching intent asked for before asking the presenter whether that number is subscribed. The
 * answer comes back through checksub, which stores statusget and either asks for field validation
 * or sends the user to Registerscreen. A successful getValidatePinResponse saves the user and
 * opens TabsActivity. getusernumber, statusget, msisdnlength and defLanguage are shared across
 * these steps, and checksub must run before CallOtpScreen or getValidatePinResponse, because both
 * read the lateinit statusget.
 */
package com.renrinex.ooredoo.LoginScreen

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.ooredoo.LoginImages
import com.app.etisalat.response.LoginNewResponse
import com.app.etisalat.response.ValidatePinResponse
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.renrinex.EtisalatUtil
import com.renrinex.R
import com.renrinex.adapters.LoginImageAdapter
import com.renrinex.constants.AppConstants
import com.renrinex.module.Webviewscreen.Webview
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.ooredoo.OtpScreen.OtpScreen
import com.renrinex.ooredoo.RegisterScreen.Registerscreen
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager

import kotlinx.android.synthetic.main.new_login_screen.*

import java.util.Locale

import javax.inject.Inject

/**
 * Acts as the View side of the login contract and as its own click listener, so one onClick
 * dispatches every tappable view by id.
 */
class LoginScreen : BaseMvpActivity<LoginNewContract.View, LoginNewContract.Presenter>(), LoginNewContract.View, View.OnClickListener, PermissionCallbackListener {

    private val myImageList = intArrayOf(R.drawable.avatars_avatar_default_1, R.drawable.avatars_avatar_default_1,
            R.drawable.avatars_avatar_default_1, R.drawable.avatars_avatar_default_1, R.drawable.avatars_avatar_default_1)
    /**
     * Holds the raw digits from the number field; NextAction and the login and done handlers
     * overwrite it on each attempt.
     */
    var number = ""
    lateinit var edimobile: EditText
    /**
     * Assigned only when the intent carries a non-empty "loginnumber", and then used to prefill
     * the number field.
     */
    lateinit var getMsisdn: String
    lateinit var language: String
    var numberlength = ""
    var gettrnsid = ""
    /**
     * Country code plus typed digits with every '+' removed; this is the number sent to
     * subscriptioncheck and validateFields and passed on to the next screens.
     */
    var getusernumber = ""
    /**
     * Stays empty unless the intent supplies "getmsisdnlength", and NextAction compares the typed
     * length as text, so with no extra every attempt fails: even an empty field gives "0", which
     * is not "".
     */
    var msisdnlength = ""
    var getplus = ""
    var defLanguage = ""
    var getcountrycode = ""
    var getoperatorcode = ""
    lateinit var stra: String
    lateinit var subnumber: String
    @Inject
    lateinit var mAppUtils: AppUtils
    internal lateinit var mCallback: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager
    /**
     * Prefix taken from the intent's "countrycode" extra, or empty when that extra is absent or
     * empty.
     */
    var countrycode = ""
    override fun getLayoutId(): Int {
        return R.layout.new_login_screen
    }

    private var verificationCode: String? = null

    lateinit var imgview: ImageView
    private var recyclerView: RecyclerView? = null

    internal lateinit var auth: FirebaseAuth

    /**
     * Set only by checksub; reading it earlier throws UninitializedPropertyAccessException, which
     * matters for CallOtpScreen and getValidatePinResponse.
     */
    lateinit var statusget: String
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    override lateinit var mPresenter: LoginNewContract.Presenter

    @Inject
    lateinit var loginNewPresenter: LoginNewPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (this.application as EtisalatApplicationImpl).createLoginConfirmationComponent(this,this@LoginScreen)?.inject(this)

        mPresenter = loginNewPresenter

        super.onCreate(savedInstanceState)

        recyclerView = findViewById(com.app.ooredoo.R.id.recycler)
        imgview = findViewById(com.app.ooredoo.R.id.img_back)
        edimobile = findViewById(com.app.ooredoo.R.id.edt_usernumber)

        val login = findViewById(R.id.btn_login) as FontTextView
        login.setOnClickListener(this)
        val bt_pcday: Button = findViewById<View>(R.id.btn_pck_day) as Button
        bt_pcday.setOnClickListener(this)
        val bt_monthly_pack: Button = findViewById<View>(R.id.btn_monthly_pck) as Button
        bt_monthly_pack.setOnClickListener(this)
        val bt_week_pack: Button = findViewById<View>(R.id.btn_week_pck) as Button
        bt_week_pack.setOnClickListener(this)
        val language = findViewById(R.id.txt_arab) as FontTextView
        language.setOnClickListener(this)
        val txtlogin = findViewById(R.id.txt_login) as FontTextView
        txtlogin.setOnClickListener(this)
        val terms_login = findViewById(R.id.terms_login) as FontTextView
        terms_login.setOnClickListener(this)

        // getStringValues returns a nullable value, so a missing key becomes the text "null" here
        // rather than null.
        getcountrycode = mSharePreferenceManager.getStringValues("countrycode").toString()

        getoperatorcode = mSharePreferenceManager.getStringValues("operatorcode").toString()

        // Uses the device locale's language code (for example "ar" or "en") and saves it under
        // "deflanguage"; later requests in this screen use this value.
        val def = Locale.getDefault().language
        defLanguage = def
        mSharePreferenceManager.setStringValues("deflanguage", defLanguage)


        // For Arabic the main layout is turned right-to-left, but the number field stays
        // left-to-right so digits read in the usual order.
        if (defLanguage == "ar") {
            val lv = findViewById(R.id.ll_main) as LinearLayout
            lv.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
            val llv = findViewById(R.id.ll_main) as LinearLayout
            llv.layoutDirection = View.LAYOUT_DIRECTION_RTL
            this.language = "ar"
            val useredit = findViewById(R.id.edt_usernumber) as EditText
            useredit.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            val lv = findViewById(R.id.ll_main) as LinearLayout
            lv.textDirection = View.TEXT_DIRECTION_INHERIT
            val llv = findViewById(R.id.ll_main) as LinearLayout
            llv.layoutDirection = View.LAYOUT_DIRECTION_LTR
            this.language = "en"
            val useredit = findViewById(R.id.edt_usernumber) as EditText
            useredit.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // Requests configuration for the device language and the saved codes; the images are shown
        // once ConfirmationSuccess receives them.
        loginNewPresenter.confirmationhistory(this.mAppUtils, defLanguage, getcountrycode, getoperatorcode);

        if (intent != null && !intent.equals("")) {

            // Each extra below is applied only when it is present and non-empty, so a missing
            // extra leaves the field's default.
            if (intent.getStringExtra("loginnumber") != null) {
                if (!intent.getStringExtra("loginnumber").equals("")) {
                    getMsisdn = intent.getStringExtra("loginnumber")
                    Log.e("getnumber", "" + getMsisdn)
                    edimobile.setText(getMsisdn)
                    edimobile.isFocusable = true
                    edimobile.isFocusableInTouchMode = true
                    edimobile.isClickable = true
                }
            }

            if (intent.getStringExtra("getmsisdnlength") != null) {
                if (!intent.getStringExtra("getmsisdnlength").equals("")) {
                    msisdnlength = intent.getStringExtra("getmsisdnlength")
                    Log.e("msisdnlength", "" + msisdnlength)

                    val useredit = findViewById(R.id.edt_usernumber) as EditText
                    // parseInt throws on non-numeric text; a value of "8" caps typing at 8
                    // characters, matching the exact length NextAction later requires.
                    useredit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(Integer.parseInt(msisdnlength)))
                }
            }

            if (intent.getStringExtra("countrycode") != null) {
                if (!intent.getStringExtra("countrycode").equals("")) {
                    countrycode = intent.getStringExtra("countrycode")
                    Log.e("newcountrycode", "" + countrycode)
                    val code = findViewById(R.id.txt_code_login) as TextView
                    code.setText(countrycode)

                }
            }

        }

        // Every stage of a text change makes the image grid visible.
        edimobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                recyclerView!!.visibility = View.VISIBLE
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recyclerView!!.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {
                recyclerView!!.visibility = View.VISIBLE
            }
        })

        // Because && binds tighter than ||, this fires on an Enter key event or on the IME done
        // action; returning false lets the default editor handling continue.
        findViewById<EditText>(R.id.edt_usernumber).setOnEditorActionListener { view, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("Donebutton", "Enterpressed")
                number = edt_usernumber.text.toString()
                NextAction()
            }
            false
        }

        val mNotifyCM = Paint()
        mNotifyCM.color = ContextCompat.getColor(this, android.R.color.holo_red_dark)

        // Adds the underline flag while keeping the view's other paint flags.
        findViewById<FontTextView>(R.id.terms_login).paintFlags = findViewById<FontTextView>(R.id.terms_login).paintFlags or Paint.UNDERLINE_TEXT_FLAG

    }

    override fun showInvalidMobileError() {
        Toast.makeText(this, resources.getString(R.string.enter_correct_number), Toast.LENGTH_SHORT).show()
    }


    /**
     * Example: countrycode "+974" and typed "55123456" give usernumber "+97455123456" and
     * getusernumber "97455123456"; numberlength "8" must equal msisdnlength "8" as text. The
     * connection check comes first, so offline users get a toast and nothing is sent.
     */
    fun NextAction() {
        number = edt_usernumber.text.toString()

        Log.e("numberlogin", "" + number)

        val usernumber = countrycode + number

        numberlength = edt_usernumber.length().toString()

        getusernumber = usernumber.replace("+", "")

        Log.e("usernumber", "" + usernumber)
        Log.e("getusernumber", "" + getusernumber)
        Log.e("numberlength", "" + numberlength)

        if (mAppUtils.checkConnection(this)) {
            if (numberlength == msisdnlength) {
                loginNewPresenter.subscriptioncheck(getusernumber, defLanguage, this@LoginScreen);
            } else {
                showInvalidMobileError()
            }
        } else {
            mAppUtils.showToast(this, resources.getString(R.string.internetconnection))
        }
    }

    /**
     * Login completes only on status 200 with non-null user details and a non-empty subscription
     * list; other 200 replies show a generic error, and non-200 replies show the server's message.
     */
    override fun getValidatePinResponse(validPinResponse: ValidatePinResponse) {
        val statusCode = validPinResponse.statusDescription.statusCode

        Log.e(Registerscreen::class.java.name, "statuscode_646  " + statusCode)

        if (statusCode == 200) {

            if (validPinResponse.userDetails != null && validPinResponse.userSubscriptionList != null && validPinResponse.userSubscriptionList!!.size > 0) {

                mSharePreferenceManager.saveUser(validPinResponse.userDetails)
                mSharePreferenceManager.saveUserAccount(validPinResponse.userSubscriptionList)

                // Stores the language returned by the server as the selected language for later
                // screens.
                mSharePreferenceManager.setStringValues("selectlanguage", validPinResponse.language)

                // statusget is forwarded to TabsActivity, and finish removes this screen so Back
                // does not return to login.
                val intent = Intent(this, TabsActivity::class.java)
                intent.putExtra("substatus", statusget)
                startActivity(intent)
                finish()

            } else {
                Toast.makeText(this, resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, validPinResponse.statusDescription.statusMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun loginSuccessful() {

    }

    override fun onSuccessful() {

    }

    /**
     * Stores the transaction id and reads it back; the !! throws if the stored value comes back
     * null. The log call also records "loginscreen" under "screenname" as a side effect before
     * CallOtpScreen decides where to go.
     */
    override fun onSuccessfulsubscribeduser(transactionId: String) {
        mSharePreferenceManager.setStringValues("logintransactionid", transactionId)
        val logintransactionid = mSharePreferenceManager.getStringValues("logintransactionid")
        gettrnsid = logintransactionid!!
        Log.e("screennamelogin", "" + mSharePreferenceManager.setStringValues("screenname", "loginscreen"))

        CallOtpScreen()
    }

    private var imageModelArrayList: ArrayList<LoginImages>? = null
    lateinit var listImage: ArrayList<String>

    /**
     * Entries of type "bg" set the background image when their image is non-empty; every other
     * entry's image is added to listImage for the grid. The adapter receives both the full
     * configuration and this filtered list.
     */
    override fun ConfirmationSuccess(configuration: List<LoginNewResponse.Configuration>) {
        val imageModelArrayList = java.util.ArrayList<String>()
        listImage = java.util.ArrayList()
        // "bg" entries become the background image, all others go to the grid
        for (pos in configuration.indices) {
            imageModelArrayList.add(configuration[pos].image)
            if (configuration[pos].type.equals("bg")) {
                val image = configuration[pos].image
                if (image != null && image.isNotEmpty()) {
                    mAppUtils.showImage(this, image, img_back, true)
                }

            } else {
                listImage.add(configuration[pos].image)
            }
        }

        recyclerView!!.visibility = View.VISIBLE
        recyclerView!!.setHasFixedSize(true)
        // Lays the images out in a five-column grid.
        recyclerView!!.layoutManager = GridLayoutManager(applicationContext, 5)
        adapter = LoginImageAdapter(mAppUtils, this, configuration, listImage)
        recyclerView!!.adapter = adapter
        adapter!!.notifyItemRemoved(0)
        adapter!!.notifyDataSetChanged()
    }


    private var adapter: LoginImageAdapter? = null


    /**
     * A value of exactly "true" means subscribed and leads to validateFields with the portal id
     * parsed as an Int, which throws if it is not numeric; any other value opens registration with
     * the number and closes this screen.
     */
    override fun checksub(statusget: String) {
        this.statusget = statusget
        Log.e(LoginScreen::class.java.name, "statusget   " + statusget)

        if (this.statusget == "true") {
            loginNewPresenter.validateFields(getusernumber, defLanguage, AppConstants.PORTAL_ID.toInt(), this@LoginScreen)
        } else {
            val intent = Intent(this, Registerscreen::class.java)
            intent.putExtra("loginnumber", getusernumber)
            startActivity(intent)
            finish()
        }
    }

    override fun getConfirmationHistory(confirmationHistoryList: String) {
    }


    override fun enriched(message: String) {
    }

    /**
     * A null view or unmatched id does nothing.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id

        if (viewId != null) {
            // The three pack buttons act as a single choice: the tapped one gets plan_back_red and
            // the other two are reset to plan_back_new.
            if (viewId == com.app.ooredoo.R.id.btn_pck_day) {
                val bt_daypack: Button = findViewById<View>(R.id.btn_pck_day) as Button
                bt_daypack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_red)
                val bt_monthpack: Button = findViewById<View>(R.id.btn_monthly_pck) as Button
                bt_monthpack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                val bt_week_pack: Button = findViewById<View>(R.id.btn_week_pck) as Button
                bt_week_pack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)

            } else if (viewId == com.app.ooredoo.R.id.btn_week_pck) {
                val bt_week_pack: Button = findViewById<View>(R.id.btn_week_pck) as Button
                bt_week_pack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_red)
                val bt_daypack: Button = findViewById<View>(R.id.btn_pck_day) as Button
                bt_daypack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                val bt_monthpack: Button = findViewById<View>(R.id.btn_monthly_pck) as Button
                bt_monthpack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)

            } else if (viewId == com.app.ooredoo.R.id.btn_monthly_pck) {
                val bt_monthpack: Button = findViewById<View>(R.id.btn_monthly_pck) as Button
                bt_monthpack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_red)
                val bt_daypack: Button = findViewById<View>(R.id.btn_pck_day) as Button
                bt_daypack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)
                val bt_week_pack: Button = findViewById<View>(R.id.btn_week_pck) as Button
                bt_week_pack.background = ContextCompat.getDrawable(this, R.drawable.plan_back_new)

            } else if (viewId == com.app.ooredoo.R.id.btn_login) {
                number = edt_usernumber.text.toString()
                NextAction()

            } else if (viewId == com.app.ooredoo.R.id.txt_arab) {
                Log.e("language", "" + resources.getString(R.string.englishtxtnew))
                // The toggle reads its own label: if it shows the English text, the locale
                // switches to "en", otherwise to "ar", and configuration is reloaded for that
                // language. defLanguage is not changed here, so later requests keep the language
                // read in onCreate.
                if (txt_arab.text == getString(R.string.englishtxtnew)) {

                    EtisalatUtil.setNewLocale(this, "en", false)

                    loginNewPresenter.confirmationhistory(mAppUtils, "en", getcountrycode, getoperatorcode)

                } else {
                    EtisalatUtil.setNewLocale(this, "ar", false)

                    loginNewPresenter.confirmationhistory(mAppUtils, "ar", getcountrycode, getoperatorcode)
                }

            } else if (viewId == com.app.ooredoo.R.id.txt_login) {
                // Opens registration without a number extra and closes this screen.
                val registerScreen = Intent(this, Registerscreen::class.java)
                startActivity(registerScreen)
                finish()
            } else if (viewId == com.app.ooredoo.R.id.terms_login) {
                // The terms page receives the device language read in onCreate.
                val intent = Intent(this, Webview::class.java)
                intent.putExtra("deflanguage", defLanguage)
                startActivity(intent)
            }
        }
    }

    /**
     * When subscribed, OtpScreen opens with the status and number while this screen stays on the
     * back stack; otherwise registration opens with the number and this screen finishes.
     */
    fun CallOtpScreen() {
        if (statusget == "true") {
            val intent = Intent(this, OtpScreen::class.java)
            intent.putExtra("checkstatus", statusget)
            intent.putExtra("registernumber", getusernumber)
            startActivity(intent)
        } else {
            val intent = Intent(this, Registerscreen::class.java)
            intent.putExtra("loginnumber", getusernumber)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Only prepares the FirebaseAuth instance and the verification callbacks; when a code is sent,
     * its verification id is kept in verificationCode and OtpScreen opens with no extras.
     * Completion and failure are ignored.
     */
    fun StartFirebaseLogin() {
        auth = FirebaseAuth.getInstance()

        mCallback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {}

            override fun onVerificationFailed(e: FirebaseException) {}

            override fun onCodeSent(s: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
                super.onCodeSent(s, forceResendingToken)
                verificationCode = s
                Log.e(LoginScreen::class.java.name, "checkstatus_574   ")
                val intent = Intent(this@LoginScreen, OtpScreen::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onGrantedCallback() {

    }

}
