/*
 * Takes a mobile number and starts the login flow through an injected presenter. Tapping the
 * button or pressing Done runs NextAction. It normalizes the number and, when it is long enough,
 * either validates it directly or asks for the subscription status first. The presenter answers
 * through SubStatusSuccess, loginSuccessful or showInvalidMobileError. A missing or inactive
 * subscription sends RESULT_OK with "ShowSubPage" back to the caller.
 */
package com.renrinex.module.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.AccountDetailResponse
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.renrinex.R
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.otpverify.OtpVerifyActivity
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.permissions.SampleErrorListener
import com.renrinex.permissions.SamplePermissionListener
import kotlinx.android.synthetic.main.login_screen.*

import javax.inject.Inject

class LoginActivity : BaseMvpActivity<LoginContract.View, LoginContract.Presenter>(), LoginContract.View, View.OnClickListener, PermissionCallbackListener {

    @Inject
    lateinit var mAppUtils: AppUtils
    val TAG = "LoginActivity"
    var image: ImageView? = null
    var parent: ViewGroup? = null
    /**
     * Set to this activity in onCreate before the permission listeners are built, because
     * SamplePermissionListener receives it as its callback.
     */
    lateinit var mpermissionListerner: PermissionCallbackListener
    private var permissionListener: PermissionListener? = null
    private var contactsPermissionListener: PermissionListener? = null
    var allPermissionsListener: MultiplePermissionsListener? = null
    private var errorListener: PermissionRequestErrorListener? = null
    /**
     * Holds the last normalized number from NextAction, which the later presenter callbacks put
     * into their intents.
     */
    var mobileNumber: String = ""
    override lateinit var mPresenter: LoginContract.Presenter
    @Inject
    lateinit var loginPresenter: LoginPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    /**
     * An activeStatus of 1 or 2 counts as active and goes on to validateFields. Any other value,
     * or a null bean, finishes with RESULT_OK carrying ShowSubPage=true and the number.
     * activeStatus!! throws if the status is null, and parseInt throws on non-numeric text.
     */
    override fun SubStatusSuccess(mUserSubscriptionListBean: AccountDetailResponse.UserSubscriptionListBean?) {
        if (mUserSubscriptionListBean != null) {
            if (Integer.parseInt(mUserSubscriptionListBean.activeStatus!!) == 1 || Integer.parseInt(mUserSubscriptionListBean.activeStatus!!) == 2) {
                loginPresenter.validateFields(mobileNumber, this, btn_otp)
            } else {
                val returnIntent = Intent()
                returnIntent.putExtra("ShowSubPage", true)
                returnIntent.putExtra("mobile.no", mobileNumber)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("ShowSubPage", true)
            returnIntent.putExtra("mobile.no", mobileNumber.trim())
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

    }

    /**
     * The PIN is typed in OtpVerifyActivity, which hands its result (RESULT_OK with APPID) on to
     * this screen's caller.
     */
    override fun loginSuccessful() {
        val intent = Intent(this, OtpVerifyActivity::class.java)
        // Hands this activity's result target to OtpVerifyActivity, so finishing here right away
        // still lets the OTP screen answer the original caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra("phonenumber", mobileNumber)
        intent.putExtra("from", "login")
        intent.putExtra("pinToken", "")
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EtisalatApplicationImpl).createLoginComponent(this)?.inject(this)
        mPresenter = loginPresenter
        super.onCreate(savedInstanceState)
        setRtlLogic(rootViewLogin)
        idItemImage_bck.setOnClickListener(this)
        parent = findViewById<ViewGroup>(android.R.id.content)
        mpermissionListerner = this
        // Must come after parent and mpermissionListerner are assigned above, since it
        // dereferences parent with !!.
        createPermissionListeners()

        btn_otp.setOnClickListener(this)

        val next = mob_edittext
        next.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int,
                                        event: KeyEvent?): Boolean {
                var handled = false
                // Only the Done action is consumed; returning false for other actions leaves them
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    NextAction()
                    handled = true
                }
                return handled
            }
        })

        mob_edittext?.setOnClickListener(this)
        mob_edittext.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // Only when the length is exactly 5 is the error text cleared and the normal color
                // and background restored; other lengths keep whatever state
                // showInvalidMobileError set.
                if (s.length == 5) {
                    error_text.setText("")
                    mob_edittext.setTextColor(resources.getColor(R.color.white))
                    rvlL.setBackgroundResource(R.drawable.custom_llogin)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })

    }


    private fun createPermissionListeners() {
        // Combines the app's own listener with a snackbar that appears when any permission is
        // denied and offers a settings button.
        allPermissionsListener = CompositeMultiplePermissionsListener(SamplePermissionListener(this, mAppUtils,parent!!,mpermissionListerner),
                SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(parent, R.string.all_permissions_denied_feedback)
                        .withOpenSettingsButton(R.string.permission_rationale_settings_button_text)
                        .build())

        errorListener = SampleErrorListener()
    }



    override fun onGrantedCallback() {

        Log.d("gran?","grantedd")
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }


    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }


    fun NextAction() {
        if (mAppUtils.checkConnection(this)) {
            // Spaces and then "+" are removed, so "+12 3456 789 012" becomes "123456789012": 12
            // characters, which passes the length check below.
            mobileNumber = mob_edittext!!.text.toString().replace(" ", "")
            mobileNumber = mobileNumber.replace("+", "")
            // The button is disabled while a check is pending, and both local failure branches
            // make it clickable again.
            btn_otp.isClickable = false
            if (!TextUtils.isEmpty(mobileNumber.trim()) && mobileNumber.trim().length >= 12) {
                // Launches from the sub screen skip the subscription check and validate straight
                // away; every other launch asks for the status first, which ends in
                // SubStatusSuccess.
                when (intent.action) {
                    "action.from.sub.screen" -> {
                        loginPresenter.validateFields(mobileNumber, this, btn_otp)
                    }
                    else -> {
                        loginPresenter.CheckSubStatus(mobileNumber)
                    }
                }

            } else {
                showInvalidMobileError()
                btn_otp.isClickable = true
            }

        } else {
            val mText = resources.getString(R.string.internetconnection)
            mAppUtils.showToast(this, mText)
            btn_otp.isClickable = true

        }
    }

    /**
     * Sets the error text, the red text color and the error background; afterTextChanged undoes
     * these when the length reaches 5.
     */
    override fun showInvalidMobileError() {
        error_text.setText(resources.getText(R.string.mob_req))
        mob_edittext.setTextColor(resources.getColor(R.color.redish))
        rvlL.setBackgroundResource(R.drawable.custom_llogin2)
    }


    override fun getLayoutId(): Int {
        return R.layout.login_screen
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the synthetic view references.
        when {
            v == btn_otp -> NextAction()
            v == mob_edittext -> {
                mob_edittext.isFocusable = true
            }
            v == idItemImage_bck -> finish()
        }
    }


    /**
     * Releases the login component and detaches the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as EtisalatApplicationImpl).releaseLoginComponent()
        mPresenter.detachView()
        mPresenter.unRegister()

    }


}
