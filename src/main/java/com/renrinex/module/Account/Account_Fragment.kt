/*
 * Runs the account screen. It gets its presenter and helpers from the application's account
 * component and fills the screen from stored preferences. Taps on its rows open other screens or
 * dialogs, or call the presenter. Language, notification, logout and unsubscribe actions go to the
 * injected AccountPresenter, and the outcomes come back through the AccountContract.View callbacks
 * below. The preference store is the state shared by view setup, click handlers and those
 * callbacks: the login flag, the language and notificationflag.
 */
package com.renrinex.module.Account

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.utils.LocaleHelper
import com.renrinex.EtisalatUtil
import com.renrinex.R
import com.renrinex.analytics.Event
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.billing_history.BillingHistoryFragment
import com.renrinex.module.downloadscreen.DownloadScreen
import com.renrinex.module.login.LoginActivity
import com.renrinex.module.preferencescreen.preferencescreen
import com.renrinex.module.splashscreen.SplashScreen
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import com.renrinex.ooredoo.RegisterScreen.Registerscreen
import com.renrinex.sharepreference.SharePreferenceManager
import java.util.Locale
import javax.inject.Inject

/**
 * Serves as the MVP view and also as the click listener for every row and for the toolbar back
 * image. mPresenter is assigned only in onCreateViewBase, so reading it before then throws the
 * lateinit access exception.
 */
class Account_Fragment : BaseMvpFragment<AccountContract.View, AccountContract.Presenter>(),
    AccountContract.View, OnRecyclerItemClickListener, View.OnClickListener {
    lateinit var number: String
    /**
     * Starts empty and is not reassigned in this class, so each accountupdate call from here sends
     * an empty name.
     */
    var name: String = ""
    lateinit var mProductId: String
    override lateinit var mPresenter: AccountContract.Presenter
    val imagesArray: Array<Int> = arrayOf(
        R.drawable.avatars_avatar_default_1, R.drawable.avatars_avatar_default_3,
        R.drawable.avatars_avatar_default_5, R.drawable.avatars_avatar_default_2,
        R.drawable.avatars_avatar_default_4
    )
    @Inject
    lateinit var mPreferenceAccountPresenter: AccountPresenter
    @Inject
    lateinit var mAppUtils: AppUtils

    @Inject
    lateinit var mSharedPrefernce: SharePreferenceManager
    val MY_PREFS_NAME = "Chekcvalue"
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    override fun getLayoutId(): Int {
        return R.layout.account_screen
    }

    /**
     * Required by OnRecyclerItemClickListener; this screen does nothing on item clicks.
     */
    override fun onItemClick(position: Int) {

    }

    override fun onSuccessful() {

    }

    /**
     * Wipes stored preferences and then starts the splash screen with no login state. Finishing
     * the host activity keeps Back from returning to this account screen.
     */
    override fun onSuccessfulLogout(msg: String) {
        mSharedPrefernce.clearPreferences()
        startActivity(Intent(context, SplashScreen::class.java))
        activity!!.finish()

    }

    /**
     * Acts only when res is false. It stores lang and then switches the app locale; "en" picks
     * English, and any other code, such as "ar", picks Arabic.
     */
    override fun onSuccessfulLanguageConvert(lang: String, res: Boolean) {
        if (!res) {
            mSharedPrefernce.setLanguage(lang)
            if (lang.equals("en")) {
                EtisalatUtil.setNewLocale(context!!, LocaleHelper.LANGUAGE_ENGLISH, false)
            } else {
                EtisalatUtil.setNewLocale(context!!, LocaleHelper.LANGUAGE_ARABIAN, false)
            }
        }

    }

    /**
     * Injection must come first, because the next line copies the injected
     * mPreferenceAccountPresenter into mPresenter. After that, both names point at the same
     * presenter object.
     */
    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (activity?.application as EtisalatApplicationImpl).createAccountComponent(activity!!)?.inject(this)
        mPresenter = mPreferenceAccountPresenter

    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()

    }

    /**
     * Hides any spinner still showing, so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mProgressBarHandler.hideProgress()

    }

    fun emptyAllFields() {
        val emNumber: EditText = requireView().findViewById(com.renrinex.R.id.txt_number)
        emNumber.text
    }

    /**
     * Runs each time the screen comes back, for example after the login screen opened by
     * CheckLogin closes. The last row then reads Logout or Login to match the current login state,
     * and an analytics event is sent with the same label string.
     */
    override fun onResume() {
        super.onResume()
        if (mSharedPrefernce.isLogin()) {
            val logoutLabel: FontTextView = requireView().findViewById(R.id.authentications_logout)
            logoutLabel.setText(resources.getString(R.string.logout))
            Event.Loginout(resources.getString(R.string.logout))
        } else {
            emptyAllFields()
            val logoutLabel: FontTextView = requireView().findViewById(R.id.authentications_logout)
            logoutLabel.setText(resources.getString(R.string.login))
            Event.Login(resources.getString(R.string.login))
        }
    }

    /**
     * Clears the store through both ClearSharePreference and clearPreferences, logs the
     * unsubscribe event, then opens the register screen. Unlike the logout path, it leaves the
     * current activity running.
     */
    override fun onSuccessfullyUnSub(statusmessage: String) {
        Log.e("getunsubstatus", "" + statusmessage)
        mSharedPreference.ClearSharePreference()
        mSharedPreference.clearPreferences()
        Event.requestForUnSubscribe()
        startActivity(Intent(context, Registerscreen::class.java))

    }

    @Inject
    lateinit var mSharedPreference: SharePreferenceManager

    /**
     * Wires each row of this fragment's view, and the back image in the host activity, to onClick.
     * The toolbar views are looked up on the activity, so they must exist in the activity's
     * layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var mMobileNumber: String = ""
        activity!!.findViewById<LinearLayout>(R.id.buttonSub1).visibility = View.GONE
        requireView().findViewById<FontTextView>(R.id.billing).setOnClickListener(this)
        // msisdn is asserted non-null, so a stored user without a number throws here.
        mMobileNumber = mSharedPrefernce.user.msisdn!!
        requireView().findViewById<EditText>(R.id.txt_number).setText(mMobileNumber)
        // Takes a snapshot of the locale language when the view is built. The unsubscribe dialog
        // sends this value, not any language picked later.
        defLanguage = Locale.getDefault().language
        activity!!.findViewById<FontTextView>(R.id.txtToolbar).visibility = (View.VISIBLE)
        activity!!.findViewById<FontTextView>(R.id.txtToolbar).text = activity!!.resources.getString(R.string.accountTitle)
        requireView().findViewById<FontTextView>(R.id.mypreference).setOnClickListener(this)
        requireView().findViewById<FontTextView>(R.id.txt_eng).setOnClickListener(this)
        requireView().findViewById<FontTextView>(R.id.txt_arabic).setOnClickListener(this)
        requireView().findViewById<FontTextView>(R.id.mydownload).setOnClickListener(this)
        requireView().findViewById<FontTextView>(R.id.authentications_logout).setOnClickListener(this)
        requireView().findViewById<FontTextView>(R.id.unsub).setOnClickListener(this)

        activity!!.findViewById<ImageView>(R.id.idItemImage_bck).setOnClickListener(this)

        // Red marks the active language and white the other. "ar" selects the Arabic button; any
        // other language selects English.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            requireView().findViewById<FontTextView>(R.id.txt_arabic).isSelected = true
            requireView().findViewById<FontTextView>(R.id.txt_eng).isSelected = false
            requireView().findViewById<FontTextView>(R.id.txt_eng)
                .setTextColor(ContextCompat.getColor(context!!, R.color.white))
            requireView().findViewById<FontTextView>(R.id.txt_arabic)
                .setTextColor(ContextCompat.getColor(context!!, R.color.red_color))
        } else {
            requireView().findViewById<FontTextView>(R.id.txt_eng)
                .setTextColor(ContextCompat.getColor(context!!, R.color.red_color))
            requireView().findViewById<FontTextView>(R.id.txt_arabic)
                .setTextColor(ContextCompat.getColor(context!!, R.color.white))
            requireView().findViewById<FontTextView>(R.id.txt_arabic).isSelected = false
            requireView().findViewById<FontTextView>(R.id.txt_eng).isSelected = true
        }

        val checkNotification = SharePreferenceManager(context!!).getIntValues("notificationflag")
        // Only a stored 1 turns the switch on; any other value leaves it off.
        if (SharePreferenceManager(context!!).getIntValues("notificationflag") == 1) {
            requireView().findViewById<SwitchCompat>(R.id.switch1).setChecked(true)
        } else {
            requireView().findViewById<SwitchCompat>(R.id.switch1).setChecked(false)
        }
        // Attached after the stored flag is applied, so only the user's own toggles reach
        // onCheckedChanged.
        requireView().findViewById<SwitchCompat>(R.id.switch1)
            .setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChanged(buttonView, isChecked) }
    }

    var defLanguage: String = ""
    lateinit var loginstatusget: String

    /**
     * Deselects both language buttons and then selects only textView, so exactly one stays
     * selected. Callers set the text colors themselves.
     */
    private fun updateButton(textView: FontTextView) {
        requireView().findViewById<FontTextView>(R.id.txt_eng).isSelected = false
        requireView().findViewById<FontTextView>(R.id.txt_arabic).isSelected = false
        textView.isSelected = true
    }

    /**
     * Returns true when the user is logged in. Otherwise it starts LoginActivity through the host
     * activity, with the action string and request code 202, and returns false so the caller skips
     * its screen. Because the host activity starts it, the result goes to the activity's
     * onActivityResult, not this fragment's.
     */
    fun CheckLogin(): Boolean {
        return if (!mSharedPrefernce.isLogin()) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.action = "action.from.content.screen"
            activity!!.startActivityForResult(intent, 202)
            false
        } else {
            true
        }
    }

    /**
     * Branches that open screens or change language log an analytics event with the row's label
     * string first. Back, unsubscribe and logout act directly or open a confirmation dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.app.ooredoo.R.id.mypreference -> {

                val getEventName =
                    activity!!.resources.getString(R.string.preference_txt)
                Event.PreferenceScreen(getEventName)

                // The preference screen needs a logged-in user. The event is logged before the
                // check, so it fires even when the login screen opens instead.
                if (CheckLogin()) {
                    startActivity(Intent(activity, preferencescreen::class.java))
                }

            }


            com.app.ooredoo.R.id.mydownload -> {
                val getEventName =
                    activity!!.resources.getString(R.string.download_txt_small)
                Event.DownloadScreen(getEventName)
                // Downloads open with no login check, unlike preferences.
                mAppUtils.swapFragment(DownloadScreen(), activity, "DOWNLOADS")
            }

            com.app.ooredoo.R.id.txt_eng -> {
                requireView().findViewById<FontTextView>(R.id.txt_eng)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.red_color))
                requireView().findViewById<FontTextView>(R.id.txt_arabic)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.white))
                updateButton(requireView().findViewById<FontTextView>(R.id.txt_eng))
                // The third argument is false here and true from the notification toggle.
                // onSuccessfulLanguageConvert applies a language only when its res is false.
                mPreferenceAccountPresenter.accountupdate("en", name, false)
                val getEventName =
                    activity!!.resources.getString(R.string.english_txt)
                Event.LanguageEnglish(getEventName)
            }
            com.app.ooredoo.R.id.txt_arabic -> {
                requireView().findViewById<FontTextView>(R.id.txt_eng)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.white))
                requireView().findViewById<FontTextView>(R.id.txt_arabic)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.red_color))
                updateButton(requireView().findViewById<FontTextView>(R.id.txt_arabic))
                // Mirrors the English branch with "ar": the Arabic button is selected, colored red
                // and sent to the presenter.
                mPreferenceAccountPresenter.accountupdate("ar", name, false)
                val getEventName =
                    activity!!.resources.getString(R.string.arabic_txt)
                Event.LanguageArabic(getEventName)
            }

            com.app.ooredoo.R.id.idItemImage_bck -> {
                activity?.onBackPressed()
            }

            com.app.ooredoo.R.id.billing -> {
                val getEventName =
                    activity!!.resources.getString(R.string.billing_txt)
                Event.BillingHistoryScreen(getEventName)
                mAppUtils.swapFragment(BillingHistoryFragment(), activity, "BILLING_HISTORY")
            }
            // Unsubscribe asks for confirmation first; only Yes reaches the presenter.
            com.app.ooredoo.R.id.unsub -> {
                dialog()
            }

            // Logout also goes through a yes/no box built from string resources.
            com.app.ooredoo.R.id.authentications_logout -> {

                var getString = resources.getString(R.string.logoutMsg)
                var firstBtnText = resources.getString(R.string.btnyes)
                var secondBtnText = resources.getString(R.string.btnno)
                alertBoxOpen(getString, firstBtnText, secondBtnText)

            }
        }
    }
    /**
     * Yes sends defLanguage, captured in onViewCreated, to unsubapi; No only dismisses the dialog.
     * The builder uses context, so the fragment must be attached when this is called.
     */
    fun dialog() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(resources.getString(R.string.unsub_dialog))
        builder.setPositiveButton(resources.getString(R.string.btnyes)) { dialog, which ->
            mPreferenceAccountPresenter.unsubapi(defLanguage)
        }

        builder.setNegativeButton(resources.getString(R.string.btnno),
            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
 /**
  * A yes/no box whose positive button always calls logoutApi, whatever msg says. The negative
  * button only cancels the box.
  */
 fun alertBoxOpen( msg: String, btn1: String, btn2: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msg)
        builder.setPositiveButton(btn1) { dialog, which -> mPreferenceAccountPresenter.logoutApi() }
        builder.setNegativeButton(btn2) { dialog, which -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Replaces the contents of R.id.container with a new DownloadScreen and adds the change to the
     * back stack, so Back returns to this screen.
     */
    private fun swapFragment() {
        val downloadScreen = DownloadScreen()
        val manager = fragmentManager
        val transaction = manager!!.beginTransaction()
        transaction.replace(R.id.container, downloadScreen)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Stores 1 for on or 0 for off under notificationflag, the key onViewCreated reads back, and
     * logs the same event either way. It then sends the current locale language with true as the
     * third argument, for example "en" with an empty name.
     */
    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            SharePreferenceManager(context!!).setIntValues("notificationflag", 1)
            val getEventName =
                activity!!.resources.getString(R.string.noti_txt)
            Event.Notification(getEventName)
        } else {
            SharePreferenceManager(context!!).setIntValues("notificationflag", 0)
            val getEventName =
                activity!!.resources.getString(R.string.noti_txt)
            Event.Notification(getEventName)
        }
        val language = Locale.getDefault().language
        mPreferenceAccountPresenter.accountupdate(language, name, true)
    }

    /**
     * Required by OnRecyclerItemClickListener; this overload also does nothing on this screen.
     */
    override fun onItemClick(position: Int, value: Int, toString: String) {
    }
}
