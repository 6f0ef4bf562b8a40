/*
 * Runs the launch screen that decides where the app goes next: logged-in users go straight to
 * TabsActivity, and everyone else goes through an operator header-enrichment lookup that ends on
 * Registerscreen. onCreate stores the country, operator and carrier codes in shared preferences
 * and asks the presenter for header config. The presenter answers through enrichedoperatorinfo,
 * enriched, enrichedmsisdn or showError, and these callbacks share state through fields.
 * enrichedoperatorinfo has to run first, because it sets headerUrl and gethetoken, which
 * internetType and enriched read later. On cellular data the header URL is requested; on Wi-Fi, or
 * once an MSISDN response arrives, Registerscreen opens with the operator code and any number as
 * extras.
 */
package com.renrinex.module.splashscreen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.app.elisalat.utils.AppUtils
import com.app.etisalat.response.EnrichedResponse
import com.app.etisalat.response.GetMsisdnResponse
import com.app.etisalat.response.HeaderConfigResponse
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.renrinex.Logger
import com.renrinex.R
import com.renrinex.constants.AppConstants
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.ooredoo.RegisterScreen.Registerscreen
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager

import java.util.Locale

import javax.inject.Inject

class SplashScreen : BaseMvpActivity<SplashScreenContract.View, SplashScreenContract.Presenter>()
        , SplashScreenContract.View, PermissionCallbackListener{

    @Inject
    lateinit var mSharedPreference:SharePreferenceManager
    /**
     * Filled by the injected component in onCreate and also assigned to mPresenter, so both names
     * refer to the same presenter instance.
     */
    @Inject
    lateinit var msplashScreenPresenter: SplashScreenPresenter
    @Inject
    lateinit var apputils: AppUtils
    internal lateinit var ccp: CountryCodePicker
    /**
     * Overwritten in onCreate with "ar" or "en" from the device locale.
     */
    var language = "language"
    /**
     * Starts false and is forwarded as the "subotpstatus" extra whenever Registerscreen receives a
     * login number.
     */
    var SubOtpStatus=false

    /**
     * headerUrl, hetoken, gethetoken and typeinfo are set only in enrichedoperatorinfo; reading
     * any of them before that callback throws UninitializedPropertyAccessException.
     */
    lateinit var headerUrl: String
    lateinit var simpleProgressBar: ProgressBar
    var logger: Logger?=null
    lateinit var hetoken: String
    lateinit var gethetoken: String
    /**
     * Holds the "operatorname" extra, which is the MCC+MNC code from
     * TelephonyManager.networkOperator, not a display name.
     */
    var msisdn: String = ""
    var getoperatorname = ""
    var getcountrycode  = ""
    var carrierName = ""
    lateinit var typeinfo: String
    override lateinit var mPresenter: SplashScreenContract.Presenter

    override fun getLayoutId(): Int {
        return R.layout.splash_new
    }

    override fun showError(error: Throwable?) {
        simpleProgressBar.visibility = View.GONE
        // Opens Registerscreen without calling finish, so on an error the splash stays on the back
        // stack, unlike the other navigation paths.
        startActivity(Intent(this@SplashScreen, Registerscreen::class.java))
    }

    override fun enriched(contentinfo: EnrichedResponse) {

        // The !! throws if the response has no statusDescription; only code 200 moves on to the
        // MSISDN lookup.
        var errr = contentinfo.statusDescription!!.statusCode
        Log.e("getstatuscode","" +errr)
        if (errr==200) {
            // Needs gethetoken, which enrichedoperatorinfo stored, so this callback has to come
            // after the header config response.
            msplashScreenPresenter!!.headerconfiggetmsisdn(gethetoken)
            logger!!.e("enriched 200")
            Log.d(SplashScreen::class.java.name, "msisdnget  " + msisdn)
            val intent = Intent(this@SplashScreen, Registerscreen::class.java)

            intent.putExtra("operatorname", getoperatorname)
            // Registerscreen is started only when msisdn is non-empty. msisdn starts empty and is
            // set when the MSISDN response arrives.
            if (msisdn != null && msisdn != "") {
                logger!!.e("enriched -> not empty -> call startActivity ")
                intent.putExtra("loginnumber", msisdn)
                intent.putExtra("subotpstatus", SubOtpStatus)
                startActivity(intent)
                finish()
            }
        }else{
            logger!!.e("enriched else")
            Log.d(SplashScreen::class.java.name, "enrichedelse  " )
        }
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }
    override fun enrichedoperatorinfo(response: HeaderConfigResponse) {

        // Each !! throws a NullPointerException if the header config response lacks operatorInfo,
        // its url or type, or the heToken.
        headerUrl = response.operatorInfo!!.url!!
        hetoken = response.heToken!!
        typeinfo = response.operatorInfo!!.type!!
        Log.e("hetoken", "" +hetoken.length)
        Log.e("headerUrl", "" +headerUrl)
        mSharedPreference!!.setStringValues("hetoken", hetoken)
        logger!!.e("enrichedoperatorinfo -> result -> " + Gson().toJson(response.operatorInfo))
        // Reads back the token just written, so gethetoken matches hetoken unless the preference
        // manager changes it on storage.
        gethetoken = mSharedPreference!!.getStringValues("hetoken")!!
        if(apputils.checkConnection(this@SplashScreen)){
            logger!!.e("enrichedoperatorinfo -> checkConnection -> True ")
            internetType()
        }else{
            logger!!.e("enrichedoperatorinfo -> checkConnection -> False ")
            // With no connection only a toast is shown, and the user stays on the splash screen
            // with no further request.
            apputils.showToast(this@SplashScreen,resources.getString(R.string.internetconnection))
        }
    }

    override fun enrichedmsisdn(response: GetMsisdnResponse) {
        // A null MSISDN is normalised to "", so the first branch below handles both a missing and
        // an empty number.
        msisdn = response.msisdn ?: ""
        Log.d(SplashScreen::class.java.name, "getnumber " + msisdn)
        logger!!.e("GetMsisdnResponse -> result -> " + Gson().toJson(response))
        // Both branches open Registerscreen and finish, so an empty or non-empty MSISDN leads to
        // the same screen; a non-empty MSISDN is passed along to it.
        if(msisdn != null && msisdn == ""){
            logger!!.e("getnumberenriched -> TRANSPORT_WIFI -> True ")
            Log.d(SplashScreen::class.java.name, "getnumber If " )
            startActivity(Intent(this@SplashScreen, Registerscreen::class.java))
            finish()
        }else{
            logger!!.e("getnumberenriched -> TRANSPORT_WIFI -> False ")
            Log.d(SplashScreen::class.java.name, "getnumber else " )
            val intent = Intent(this@SplashScreen, Registerscreen::class.java)
            intent.putExtra("operatorname", getoperatorname)
            intent.putExtra("loginnumber", msisdn)
            intent.putExtra("subotpstatus", SubOtpStatus)
            startActivity(intent)
            finish()
        }
    }
    /**
     * Picks the next step from the active network's transport: on cellular it asks the presenter
     * to call the operator header URL, and on Wi-Fi it goes straight to Registerscreen.
     */
    fun internetType(){
        val cm = this@SplashScreen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm != null) {
            cm.activeNetworkInfo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                when  {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> TODO("VERSION.SDK_INT < M")
                }
                val nw      = cm.activeNetwork
                // The !! on the next branch throws when there is no active network or its
                // capabilities are unavailable.
                val actNw = cm.getNetworkCapabilities(nw)
                when
                {
                    // Cellular is tested before Wi-Fi, so a network that reports both transports
                    // takes the header-enrichment path. A network with neither, for example
                    // Ethernet only, matches no branch and nothing happens.
                    actNw!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    logger!!.e("TRANSPORT_CELLULAR -> TRANSPORT_CELLULAR -> True ")
                        // On mobile data the operator header URL can enrich the request with the MSISDN
                        if (headerUrl != null) {
                            msplashScreenPresenter!!.enrichedUrl(headerUrl)
                            logger!!.e("headerUrl -> headerUrl -> True ")
                            Log.d(SplashScreen::class.java.name, "headerUrl-> True" )
                        }else{
                            logger!!.e("headerUrl -> headerUrl -> False ")
                            Log.d(SplashScreen::class.java.name, "headerUrl-> False" )

                            startActivity(Intent(this@SplashScreen, Registerscreen::class.java))
                            finish()
                        }


                    }
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        logger!!.e("TRANSPORT_WIFI -> TRANSPORT_WIFI -> True ")
                        Log.d(SplashScreen::class.java.name, "TRANSPORT_WIFI-> True" )

                        startActivity(Intent(this@SplashScreen, Registerscreen::class.java))
                        finish()
                    }
                }
            }else {
                // Below Lollipop the method only logs, so no navigation follows.
                logger!!.e("TRANSPORT_WIFI -> TRANSPORT_WIFI -> False ")
                Log.d(SplashScreen::class.java.name, "TRANSPORT_WIFI-> False" )
            }

        }
    }

    override fun onGrantedCallback() {
    }
    override fun onSuccessful() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EtisalatApplicationImpl).createSplashScreenComponent(this)?.inject(this)
        mPresenter = msplashScreenPresenter
        super.onCreate(savedInstanceState)

        ccp = findViewById(R.id.ccp)
        simpleProgressBar = findViewById(R.id.simpleProgressBar)


        getcountrycode = ccp!!!!.defaultCountryCode.toString()
        val telManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkOperator is the MCC followed by the MNC, for example five or six digits, and may
        // be empty when there is no registered network.
        getoperatorname = telManager.networkOperator as String
        carrierName = telManager.networkOperatorName
        Log.e(SplashScreen::class.java.name, "operatornamesplash   " + getoperatorname)
        Log.e(SplashScreen::class.java.name, "countrynamesplash   " + getcountrycode)
        Log.e(SplashScreen::class.java.name, "carrierNamesplash    " + carrierName)

        // These three values are written on every launch, overwriting any previous ones, before
        // the login check.
        mSharedPreference!!.setStringValues("countrycode",getcountrycode)
        mSharedPreference!!.setStringValues("operatorcode",getoperatorname)
        mSharedPreference!!.setStringValues("carriername",carrierName)
        val portalId = mSharedPreference!!.getStringValues("PORTAL_ID")
        // A stored non-empty portal id overrides the AppConstants default for the rest of the
        // process, while a null or empty one leaves it unchanged.
        if(portalId != null && portalId != ""){
            AppConstants.PORTAL_ID = portalId
            Log.e(SplashScreen::class.java.name, "getPortalID   " + portalId)
            Log.e(SplashScreen::class.java.name, "getPortalID   " + AppConstants.PORTAL_ID)
        }

        // The logger is created here, so presenter callbacks that use logger!! must not arrive
        // before this point in onCreate.
        logger = Logger.getLogger(SplashScreen::class.java)


        // A logged-in user skips header enrichment entirely and lands on TabsActivity.
        if (mSharedPreference!!.isLogin()) {
            logger!!.e("IsLogin True")
            startActivity(Intent(this@SplashScreen, TabsActivity::class.java))
            finish()
        } else {
            logger!!.e("else ISLogin False")
            try {
                logger!!.e("Try ISLogin")
                msplashScreenPresenter!!.headerconfig(getcountrycode,getoperatorname,this@SplashScreen)
            } catch (e: Throwable) {
                logger!!.e("Catch ISLogin")
                Log.d(SplashScreen::class.java.name, "catch   " + e)
                e.printStackTrace()
                // The request is retried once after any throwable. A second failure is not caught
                // and propagates out of onCreate.
                msplashScreenPresenter!!.headerconfig(getcountrycode,getoperatorname,this@SplashScreen)
            }

        }

        val defLanguage = Locale.getDefault().language
        Log.d(SplashScreen::class.java.name, "defLanguage_splash   " + defLanguage)
        mSharedPreference!!.setStringValues("deflanguage", defLanguage);
        Log.e(SplashScreen::class.java.name, "deflanguage_register_150  " + mSharedPreference!!.getStringValues("deflanguage"))
        // Both branches apply the same text and layout direction, so even Arabic keeps a
        // left-to-right splash layout; only the stored language value differs.
        if (defLanguage.equals("ar")){
            val splash_img: RelativeLayout = findViewById(R.id.splash_root)
            splash_img.setTextDirection(View.TEXT_DIRECTION_INHERIT)
            val splash_img1: RelativeLayout = findViewById(R.id.splash_root)
            splash_img1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            language = "ar"
        }else{
            val splash_img: RelativeLayout = findViewById(R.id.splash_root)
            splash_img.setTextDirection(View.TEXT_DIRECTION_INHERIT)
            val splash_img1: RelativeLayout = findViewById(R.id.splash_root)
            splash_img1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            language = "en"
        }



    }


}
