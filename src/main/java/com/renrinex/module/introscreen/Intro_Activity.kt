/*
 * Shows a three-slide intro in a ViewPager with a dot indicator and then hands off to the login
 * screen. onCreate injects dependencies and sets the presenter. It then reads the device locale
 * and sets the layout direction, builds the slide texts and images, and attaches the adapter.
 * onClick handles the skip button and the language toggle, while the page listener sends an
 * analytics event per page. The storage permission is checked again when returning from request
 * code 101 or when resuming with sentToSettings set.
 */
package com.renrinex.module.introscreen

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.google.firebase.perf.FirebasePerformance
import com.renrinex.EtisalatUtil
import com.renrinex.R
import com.renrinex.adapters.IntroSlideAdapter
import com.renrinex.analytics.Event
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.login.LoginActivity
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import kotlinx.android.synthetic.main.intro_pages.*

import java.util.Locale

import javax.inject.Inject

class Intro_Activity : BaseMvpActivity<IntroContract.View, IntroContract.Presenter>(), IntroContract.View, View.OnClickListener, PermissionCallbackListener {

    /**
     * Drawable ids for the slides in left-to-right order; flagArabic holds the same three in
     * reverse.
     */
    lateinit var flag: IntArray
    lateinit var flagArabic: IntArray
    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    private var permissionStatus: SharedPreferences? = null
    /**
     * When true, onPostResume checks the storage permission status again.
     */
    private var sentToSettings: Boolean = false
    private var btnCheckPermissions: Button? = null
    private var txtPermissions: TextView? = null
    /**
     * Normalised in onCreate to exactly "ar" or "en", then stored under the "language" preference
     * key when the user skips.
     */
    lateinit var language: String

    lateinit var viewPager: ViewPager
    lateinit var dotsIndicator: DotsIndicator
    var adapter: IntroSlideAdapter? = null


    @Inject
    lateinit var introPresenter: IntroPresenter


    override fun onEnrichRequestFailure(msg: String) {

    }

    @javax.inject.Inject
    lateinit var mAppUtils: AppUtils

    /**
     * Assigned from the injected introPresenter in onCreate before super.onCreate runs.
     */
    override lateinit var mPresenter: IntroContract.Presenter
    override fun getLayoutId() = R.layout.intro_pages


    override fun showProgress() {
        mProgressBarHandler.showProgress()

    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }


    override fun onSuccessfulEnrichedApi() {

    }

    override fun onSuccessful() {

    }

    override fun onSuccessfulLoginApi(msisdn: String) {

    }

    override fun onGrantedCallback() {

    }


    /**
     * Only the skip button and the language label are routed here, since onCreate registers this
     * listener on just those two views.
     */
    override fun onClick(v: View?) {
        if (v == skipBtn) {
            if (mAppUtils.checkConnection(this)) {
                Toast.makeText(this, "Please wait", Toast.LENGTH_SHORT).show()
                val intent = Intent(this, LoginActivity::class.java)
                // Builds a new SharePreferenceManager from this context rather than using the
                // injected mSharePreferenceManager.
                SharePreferenceManager(this).setStringValues("language", language)
                startActivity(intent)
            } else {
                val localString = getResources().getString(R.string.internetconnection)
                mAppUtils.showToast(this, localString)
                // Keeps the skip button clickable so the user can retry once connected.
                skipBtn.setClickable(true)
            }


        } else if (v == language_splash) {
            // If the label shows the English text, the locale switches to "en"; any other label
            // text switches it to "ar".
            if(language_splash.text.equals(getString(R.string.english_txt))){
                EtisalatUtil.setNewLocale(this, "en", false)
            }else{
                EtisalatUtil.setNewLocale(this, "ar", false)
            }
        }

    }

    /**
     * Has a single entry, so index 0 is the permission checked on return from settings.
     */
    var permissionsRequired = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )


    /**
     * Grant opens the system screen for allowing installs from unknown sources, and cancel only
     * closes the dialog.
     */
    private fun showDialogBox() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getResources().getString(R.string.needPermission1))
        builder.setMessage(getResources().getString(R.string.needPermission2))
        builder.setPositiveButton(getResources().getString(R.string.Grant)) { dialog, which ->
            dialog.cancel()
            startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES))
        }
        builder.setNegativeButton(getResources().getString(R.string.cancel_btn)) { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Injection must come first: if createIntroComponent returns null, injection is skipped and
     * reading introPresenter throws for an uninitialised lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EtisalatApplicationImpl).createIntroComponent(this)?.inject(this)
        mPresenter = introPresenter
        super.onCreate(savedInstanceState)
        // Starts a Firebase Performance trace named "IntroScreen" for this screen.
        val performanceIntro = FirebasePerformance.getInstance().newTrace("IntroScreen")
        performanceIntro.start()
        //Get the language
        val defaultLang = Locale.getDefault()
        language = defaultLang.language
        dotsIndicator = findViewById(R.id.dots_indicator) as DotsIndicator
        viewPager = findViewById(R.id.pager) as ViewPager
        // Any locale other than Arabic falls into the English branch, so a device set to "fr" ends
        // up with language "en" and left-to-right layout.
        if (language == "ar") {
            splash_root.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG)
            splash_root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            language = "ar"
        } else {
            splash_root.setTextDirection(View.TEXT_DIRECTION_INHERIT)
            splash_root.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            language = "en"
        }
        skipBtn.setOnClickListener(this)
        language_splash.setOnClickListener(this)

        titile = arrayOf<String>(
            getResources().getString(R.string.welcome_Arena_txt),
            getResources().getString(R.string.try_txt),
            getResources().getString(R.string.access_txt)
        )
        subtitle = arrayOf<String>(
            getResources().getString(R.string.explore__greatest_txt),
            getResources().getString(R.string.explore_Action_txt),
            getResources().getString(R.string.set_up_txt)
        )

        flag = intArrayOf(R.drawable.helpp1, R.drawable.helpp2, R.drawable.helpp3)

        // The Arabic arrays are the English ones reversed, so that with right-to-left paging the
        // welcome slide sits at index 2. For example, index 2 holds welcome_Arena_txt,
        // explore__greatest_txt and helpp1.
        titileArabic = arrayOf<String>(
            getResources().getString(R.string.access_txt),
            getResources().getString(R.string.try_txt),
            getResources().getString(R.string.welcome_Arena_txt)
        )
        subtitleArabic = arrayOf<String>(
            getResources().getString(R.string.set_up_txt),
            getResources().getString(R.string.explore_Action_txt),
            getResources().getString(R.string.explore__greatest_txt)
        )

        flagArabic = intArrayOf(R.drawable.helpp3, R.drawable.helpp2, R.drawable.helpp1)

        if (language == "ar") {
            adapter = IntroSlideAdapter(this, titileArabic, subtitleArabic, flagArabic)
            // pager and viewPager refer to the same R.id.pager view. This position is set before
            // any adapter is attached, so the later call made after setAdapter is the one that
            // places the first page.
            pager.setCurrentItem(2, false)
        } else {
            adapter = IntroSlideAdapter(this, titile, subtitle, flag)
            pager.setCurrentItem(0, false)
        }
        pager.setAdapter(adapter)

        // Bound after setAdapter so the indicator can read the page count.
        dotsIndicator.setViewPager(viewPager)
        if (language == "ar") {
            viewPager.setCurrentItem(2, false)
        } else
            viewPager.setCurrentItem(0, false)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // onPageScrolled fires repeatedly while a drag is in progress, so the same page event
            // may be sent many times. position is the leftmost visible page, and values outside
            // 0..2 send nothing.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                if (position == 0) {
                    Event.intropagezero(position)
                } else if (position == 1) {
                    Event.intropageOne(position)
                } else if (position == 2) {
                    Event.intropagetwo(position)
                }
            }


            override fun onPageSelected(position: Int) {

            }

        })
    }

    lateinit var titile: Array<String>
    lateinit var subtitle: Array<String>

    lateinit var titileArabic: Array<String>
    lateinit var subtitleArabic: Array<String>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to request code 101; other results are ignored here.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            ActivityCompat.checkSelfPermission(this, permissionsRequired[0])
        }
    }


    override fun onPostResume() {
        super.onPostResume()

        if (sentToSettings) {
            ActivityCompat.checkSelfPermission(this, permissionsRequired[0])
        }
    }

    companion object {

        /**
         * Request codes; REQUEST_PERMISSION_SETTING is the value matched in onActivityResult.
         */
        private val PERMISSION_CALLBACK_CONSTANT = 100
        private var REQUEST_PERMISSION_SETTING = 101
    }

}
