/*
 * Shows one app's detail page and runs its download, install and launch from a single fragment.
 * onCreateViewBase restores the content from arguments. onViewCreated then fills the views and
 * asks the presenter for recommendations, and the presenter answers through the View callbacks
 * here. A download click runs login and status checks, sets up the notification, asks the
 * presenter for the URL, checks storage permission and then streams the file, updating an
 * on-screen progress view and a notification together. The saved file path and content id pass
 * through shared preferences to the Install button and to the notification's tap intent.
 */
package com.renrinex.module.content_detail.content_download_detail

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.blogc.android.views.ExpandableTextView

import com.app.download.DownloadImpl
import com.app.download.DwonloadListener
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.request.WishlistSaveRequest
import com.app.etisalat.response.ContentDetailResponse
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.ContentDownloadResponse
import com.app.etisalat.response.HomeBannersResponse
import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.utils.FileUtils
import com.app.etisalat.utils.PackageManagerHelper
import com.example.android.notificationchannels.NotificationHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinex.ErrorScreen
import com.renrinex.EtisalatUtil
import com.renrinex.R
import com.renrinex.adapters.ContentViewAdapter
import com.renrinex.adapters.VerticalRecyclerAdapter
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.ooredoo.LoginScreen.LoginScreen
import com.renrinex.ooredoo.RegisterScreen.Registerscreen
import com.renrinex.sharepreference.SharePreferenceManager
import com.yinglan.imageloadingview.ImageLoadingView
import com.zhy.base.fileprovider.FileProvider7

import kotlinx.android.synthetic.main.content_details_screen.*

import java.io.File
import java.util.Locale

import javax.inject.Inject

/**
 * Fragment that is the view of the download contract, the click listener for its own buttons and
 * the item listener for the recommended list, with the content bean and content id as its only
 * inputs.
 */
class ContentDownloadFragment(var mContentInfo: ContentDetailResponse2.ContentDetailBean? = null, var contentId:Int = 0) : BaseMvpFragment<ContentDownloadContract.View, ContentDownloadContract.Presenter>(), ContentDownloadContract.View, View.OnClickListener, ItemClickListener {
    // Kept as arguments too, so a fragment the framework rebuilds with no arguments gets them back.
    init { arguments = Bundle().apply { putParcelable("mContentInfo", mContentInfo); putInt("contentId", contentId) } }
    @Inject
    lateinit var mAppUtils: AppUtils
    lateinit var mDownloadImgeView: ImageView
    /**
     * Bound in onViewCreated; the download listener feeds it fractions from 0.0 to 1.0.
     */
    lateinit var mDownloadProgressView: ImageLoadingView
    lateinit var mAppOpenButton: Button

    @Inject
    lateinit var apputils: AppUtils
    var adapetrtest: ContentViewAdapter? = null
    /**
     * Set from the content's appId in onViewCreated; sent to the presenter to get the download URL
     * and compared with each download callback's appid.
     */
    var appIdValue:Int=0
    /**
     * Trimmed package name of the first APK entry; used to test whether the app is installed,
     * passed to the downloader and used to launch the app.
     */
    var appPackageName:String?=null
    var adapetrtest_downlist:VerticalRecyclerAdapter?=null
    /**
     * Created by notificationSetep, which startDownload() calls before requesting the URL; the
     * download listener uses this and notificationManager, so that setup has to run first.
     */
    lateinit var builder: NotificationCompat.Builder
    lateinit var notificationManager: NotificationManager
     lateinit var portalInfo:List<HomeBannersResponse.PortalInfoBean>
    @Inject
    lateinit var mcontentDownloadPresenter: ContentDownloadPresenter
    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    /**
     * Download URL kept so that the permission callback can restart the download after the user
     * answers the prompt.
     */
    lateinit var url:String
    /**
     * Assigned the injected presenter in onCreateViewBase, so the base class and this fragment
     * share one presenter.
     */
    override lateinit var   mPresenter: ContentDownloadContract.Presenter

    /**
     * Recommended-list item tap: swaps in a detail fragment for the tapped contentId and ignores
     * the other arguments.
     */
    override fun onClick(view: View, contentId: Int, appid: Int, clicktext: String) {
        apputils.swapFragment(ContentDetailFragment(contentId), activity,"CONTENTDETAIL")

    }

    /**
     * Code 707 opens ErrorScreen; any other code shows the server message as a long toast.
     */
    override fun errorDownloadResponse(errorCode: Int, message: String) {

        if (errorCode==707) {
            activity!!.startActivity(Intent(context, ErrorScreen().javaClass))

        }else{
            Toast.makeText(activity,message,Toast.LENGTH_LONG).show()

        }
    }

    /**
     * Second step of a download: stores the URL and continues through the permission check. A null
     * response or a null URL throws here.
     */
    override fun getDownloadResponse(contentInfo: ContentDownloadResponse.DownloadDataBean?) {

        url= contentInfo!!.downloadURL!!
        startDownload(url,appIdValue)

    }

    /**
     * Lays out recommendations vertically, with this fragment as the item listener, so a tap
     * reaches the four-argument onClick.
     */
    override fun getRecommendedResponse(contentInfo: MutableList<HomeContentResponse.ContentBean>) {
        recommended_recyler_views!!.setHasFixedSize(false)

        val plweasesLayoutManager1=LinearLayoutManager(activity)
        recommended_recyler_views!!.setLayoutManager(plweasesLayoutManager1)
        adapetrtest_downlist= VerticalRecyclerAdapter(apputils,activity,contentInfo,"")
        adapetrtest_downlist!!.SetOnItemClickListener(this)
        recommended_recyler_views!!.adapter = adapetrtest_downlist
    }

    /**
     * Rechecks installation each time the fragment comes back to the foreground, for example after
     * the system installer closes, so the open button replaces the download icon once the package
     * exists. Skipped when the package name is null or empty.
     */
    override fun onResume() {
        super.onResume()
        if (appPackageName!=null){
            if (appPackageName!!.isNotEmpty()) {

                if (PackageManagerHelper.isPackage(activity!!,appPackageName!!)){
                    openApps.setVisibility(View.VISIBLE)
                    downloadIcons.setVisibility(View.GONE)
                    openApps.setText(resources.getString(R.string.open_txt))


                }else{

                    openApps.setVisibility(View.GONE)
                    downloadIcons.setVisibility(View.VISIBLE)


                }
            }
        }
    }

    /**
     * Starts the file transfer. The target path derived from the URL is saved first so the Install
     * branch of onClick can find the file later. The version code is parsed from the first APK
     * entry, so a non-numeric appVersion throws NumberFormatException. Inside the listener,
     * appIdValue means this parameter, not the field.
     */
    fun StartDwonlaod( url: String,appIdValue: Int){
        mSharedPreferces.setStringValues("downloadPath",FileUtils.getFilePathFromUrl(url))

        DownloadImpl.start(url,appIdValue,Integer.parseInt(mContentInfo!!.appInfo!!.apk!!.get(0).appVersion!!),appPackageName!!,object : DwonloadListener {
            override fun onCompleted(appid: Int) {
                Log.d("downloading", "onCompleted")

                // Done: the notification with id contentId drops its progress bar (max 0, progress
                // 0, not indeterminate) and changes its text.
                builder.setContentText("Download complete")
                builder.setProgress(0, 0, false)
                val notification=builder.build()
                notificationManager.notify(contentId, notification)

                // The view may be gone if the user left the screen. When it is present, the UI
                // switches to the Install state, which the openApps branch of onClick recognises
                // by the button text.
                if (appid==appIdValue && view != null){
                    if (view!!.findViewById<ImageLoadingView>(R.id.downloadProgressViews)!=null) {
                        downloadProgressViews.visibility = View.GONE
                        mAppOpenButton.setVisibility(View.VISIBLE)
                        mAppOpenButton.text = "Install"
                        view!!.findViewById<FontTextView>(R.id.dwnloadText).setVisibility(View.GONE)
                        if (view!!.findViewById<ImageView>(R.id.downloadIcons) != null) {
                            view!!.findViewById<ImageView>(R.id.downloadIcons)!!.setVisibility(
                                    View.GONE
                            )
                        }
                    }
                }



            }
            override fun onError() {
                Log.d("downloading", "onError")
            }

            override fun onProgress(
                    appid: Int,
                    progress: Int,
                    etaInMilliSeconds: Long,
                    downloadedBytesPerSecond: Long
            ) {
                Log.d("downloading", "onProgress " + progress.toString())

                // Callbacks for other downloads are ignored.
                if (appid==appIdValue){
                    Log.d("downloading", "onProgress " + appid + progress.toString())

                    // Turns the whole percent into a fraction. For example, progress 45 gives 0.45
                    // for the loading view, while the notification keeps 45 out of 100.
                    val progressInt = (progress.toDouble())
                    val percentage = (progressInt / 100).toDouble()
                    Log.d("downloading", "onProgress " + appid + percentage.toString())

                    if (view?.findViewById<ImageView>(R.id.downloadIcons)!=null){
                        view!!.findViewById<ImageView>(R.id.downloadIcons).setVisibility(View.GONE)


                    }
                    mDownloadProgressView.setProgress(percentage)
                    builder.setProgress(100, progress, false)
                    val notification = builder.build()
                    // Set on every rebuilt notification, so the repeated notify calls with the
                    // same id update quietly instead of alerting each time.
                    notification.flags = Notification.FLAG_ONLY_ALERT_ONCE
                    notificationManager.notify(contentId, notification)
                }


            }

            override fun onPaused() {
                Log.d("downloading", "onPaused")

            }

            override fun onResumed() {
                Log.d("downloading", "onResumed")

            }

            override fun onCancelled() {
                Log.d("downloading", "onCancelled")

            }
        })

    }

    /**
     * Resumes a download that was waiting on the storage prompt. An empty grantResults, as when
     * the prompt is dismissed, falls into the denied branch, which restores the download icon.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.size > 0 && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
            StartDwonlaod(url,appIdValue)
            Toast.makeText(context!!, getString(R.string.permission_enable), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context!!, getString(R.string.permission_disable), Toast.LENGTH_LONG).show()
            DownloadingInit()
        }
    }
    /**
     * Returns the download area to its idle look: progress view hidden, download icon shown.
     */
    fun DownloadingInit(){
        downloadProgressViews.visibility = View.GONE
        downloadIcons.setVisibility(View.VISIBLE)
    }
    /**
     * Below Android 6.0 the storage permission is granted at install time, so the download starts
     * at once. Otherwise it starts only if the permission is already granted, or later, when
     * onRequestPermissionsResult sees the grant for STORAGE_PERMISSION_CODE.
     */
    private fun startDownload(url: String,appIdValue: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                StartDwonlaod(url,appIdValue)

            } else {
                requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        STORAGE_PERMISSION_CODE
                )
            }
        } else {
            StartDwonlaod(url,appIdValue)

        }
    }

    fun OpenSubPage(){
        startActivity(Intent(context, Registerscreen::class.java))

    }
    /**
     * First step of a download, run from the download icon. A null or empty loginStatus does
     * nothing, and LOGOUT opens the login screen with request code 202. Otherwise activeStatus
     * decides: the string "null" opens registration, "0" opens OpenSubPage, "706" does nothing,
     * and any other value, given a connection, sets up the notification and asks the presenter for
     * the URL, which comes back in getDownloadResponse.
     */
    fun startDownload() {
        var loginStatus=mSharedPreferces.getStringValues("loginStatus")
        Log.d("LoginStatus",loginStatus+"")

        if (loginStatus != null) {
            if (loginStatus.isNotEmpty() ){
            if (loginStatus=="LOGOUT"){
                activity!!.startActivityForResult(Intent(context, LoginScreen::class.java), 202)

            }else{
                val activeStatus = mSharedPreferces.getStringValues("activeStatus")
                if (activeStatus!="null"){
                 if(activeStatus=="0") {
                     OpenSubPage()
                 }else if (activeStatus=="706"){


                 }else{
                     if (apputils.checkConnection(activity!!)){
                         // Has to run before the request, because the download listener posts
                         // through builder and notificationManager.
                         notificationSetep()
                         mcontentDownloadPresenter.getContentDownloadList(appIdValue)

                     }else{
                         apputils.showToast(activity!!, resources.getString(R.string.internetconnection))

                     }
                 }
                }else{   startActivity(Intent(context, Registerscreen::class.java))}
            }
    }  }


    }

    /**
     * Intent behind the download notification. It opens TabsActivity in a fresh task, stacked on
     * its declared parent, with the content id saved at the download click. FLAG_ONE_SHOT lets the
     * PendingIntent fire only once.
     */
    fun getPendingIntent(): PendingIntent {
        val intent = Intent(activity, TabsActivity::class.java)
        intent.putExtra("CONTENT_ID", mSharedPreferces.getStringValues("ContentID"))
        Log.e("contentId_D_PENDING ", "" + mSharedPreferces.getStringValues("ContentID"))
        intent.action = "action.content"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val stackBuilder = TaskStackBuilder.create(activity)
        stackBuilder.addParentStack(TabsActivity::class.java)
        stackBuilder.addNextIntent(intent)
        return stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_ONE_SHOT
        )

    }
    /**
     * Prepares notificationManager and builder for a new download. On Android 8.0 and above the
     * channel is created on every call; creating a channel id that already exists keeps the user's
     * settings for it. The title is the app name, or empty when no content is set.
     */
    fun notificationSetep(){
        notificationManager = activity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel = NotificationChannel(NotificationHelper.FOLLOWERS_CHANNEL,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT)

            // Configure the notification channel.
            notificationChannel.lightColor = Color.GREEN
            // Vibration timings in milliseconds, alternating off and on and starting with a delay.
            notificationChannel.vibrationPattern = longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    500,
                    200,
                    500)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        var notificationUser = ""
        if (mContentInfo!=null){
            notificationUser =mContentInfo!!.appInfo!!.appName.toString()

        }else{
            notificationUser =""

        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {  // use local method to create notification
            builder = getGeneralNotificationBuilder(notificationUser,"Downloading ...",  R.drawable.download_green,R.drawable.splash,true)
        }
        builder.setContentIntent(getPendingIntent())

        // DEFAULT_ALL asks for the default sound, vibration and lights.
        builder.setDefaults(Notification.DEFAULT_ALL )

    }
    /**
     * Builds a notification from the given title, text and icons. The cast needs the large-icon
     * resource to be a BitmapDrawable. On 8.0 and above the notification goes to the channel that
     * notificationSetep creates.
     */
    private fun getGeneralNotificationBuilder(title:String, textContent:String, smallIconResId:Int, largeIconResId:Int, autoCancel:Boolean): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(activity)
        builder.setSmallIcon(smallIconResId)
        builder.setLargeIcon((getActivity()!!.getDrawable(largeIconResId) as BitmapDrawable).getBitmap())

        builder.setContentTitle(title)
        builder.setContentText(textContent)
        builder.setAutoCancel(autoCancel)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NotificationHelper.FOLLOWERS_CHANNEL);

        }
          return builder
    }
    /**
     * Handles clicks on this fragment's own views, chosen by view id.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            com.app.ooredoo.R.id.ImageViewPromo -> {
                if (mContentInfo!!.promoVideoUrl.isNullOrEmpty()) return
            }

            com.app.ooredoo.R.id.ImageViewPromoBottom -> {
                if (mContentInfo!!.promoVideoUrl.isNullOrEmpty()) return
            }
            com.app.ooredoo.R.id.idItemImage_bck -> {
                val ditailData = activity!! as TabsActivity
                ditailData.onBackPressed()

            }
            // Saves the content id for the notification's tap intent, then runs the login and
            // status checks.
            com.app.ooredoo.R.id.downloadIcons -> {
                mSharedPreferces.setStringValues("ContentID", contentId.toString())

                startDownload()
            }
            // Sends the opposite of the current flag: wishListed 1 sends addFlag 0, any other
            // value sends 1. The local flag flips only when wishlistResponse arrives.
            com.app.ooredoo.R.id.wishlistIcon, com.app.ooredoo.R.id.wishlistText -> {
                val item = WishlistSaveRequest.UserWishListBean()
                item.appId = mContentInfo!!.appId
                item.contentId = contentId
                item.addFlag = if (mContentInfo!!.wishListed == 1) 0 else 1
                mcontentDownloadPresenter.saveWishListList(mContentInfo, mutableListOf(item))
            }
            // Shares fixed text through the system chooser; any failure to start it is swallowed.
            com.app.ooredoo.R.id.shareText -> {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample App")
                    var shareMessage = "\nLet me recommend you this application\n\n"
                    shareMessage =
                        shareMessage + "store.example/api/rd?a=1\n" + "\n" + "\n\n"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    startActivity(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: Exception) {
                }
            }
            // The button text separates two states. "Install", set by onCompleted, hands the saved
            // APK to the package installer; any other text launches the installed app.
            com.app.ooredoo.R.id.openApps -> {
                if(openApps.text=="Install"){
                    // On 8.0 and above the app must be allowed to install packages. If it is not,
                    // the settings screen for that permission opens instead, and the user has to
                    // tap again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (context!!.packageManager.canRequestPackageInstalls()) {
                            val path = mSharedPreferces.getStringValues("downloadPath")
                            val file = File(path)
                            val intent = Intent(Intent.ACTION_VIEW)
                            FileProvider7.setIntentDataAndType(
                                context,
                                intent,
                                "application/vnd.android.package-archive",
                                file,
                                true
                            )
                            startActivity(intent)
                        } else {
                            startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES))
                        }
                    } else {
                        val path =mSharedPreferces.getStringValues("downloadPath")
                        val file = File(path)
                        val intent = Intent(Intent.ACTION_VIEW)
                        FileProvider7.setIntentDataAndType(
                            context,
                            intent,
                            "application/vnd.android.package-archive",
                            file,
                            true
                        )
                        startActivity(intent)
                    }
                }else{
                    // Launching requires the subscription check to pass for the content's
                    // category. A non-empty deep link opens through ACTION_VIEW and is also passed
                    // as the "data" extra; a null or empty link falls back to the package's launch
                    // intent.
                    if (EtisalatUtil.CheckSub(mSharedPreferces,context!!,mContentInfo!!.categoryId.toString())){


                        if (appPackageName!=null){
                            if (appPackageName!!.isNotEmpty()) {
                                if (mContentInfo!!.deepLink!=null){

                                    if (!mContentInfo!!.deepLink!!.isEmpty()) {
                                        val uri = Uri.parse(mContentInfo!!.deepLink)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)

                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        intent.putExtra("data", mContentInfo!!.deepLink)
                                        startActivity(intent)

                                    }else{
                                        val i = activity!!.packageManager.getLaunchIntentForPackage(appPackageName)
                                        startActivity(i)

                                    }


                                }else{

                                    val i = activity!!.packageManager.getLaunchIntentForPackage(appPackageName)
                                    startActivity(i)
                                }
                            }else{
                                Toast.makeText(
                                        context,
                                        "Not able to find package name",
                                        Toast.LENGTH_SHORT
                                ).show()

                            }
                        }else{
                            Toast.makeText(
                                    context,
                                    "Not able to find package name",
                                    Toast.LENGTH_SHORT
                            ).show()

                        }
                    }}

            }
        }
    }

    /**
     * Both progress methods pass straight to the injected ProgressBarHandler.
     */
    override fun showProgress() {
        mProgressBarHandler!!.showProgress()

    }
    override fun hideProgress() {
        mProgressBarHandler!!.hideProgress()
    }


    /**
     * Runs before onViewCreated. It injects dependencies through the download component, hands the
     * presenter to the base class and reads both constructor values back from arguments, so a
     * recreated instance shows the same content.
     */
    override fun onCreateViewBase(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) {
        val component = (activity?.application as EtisalatApplicationImpl).createContentDownloadComponent(activity)
        component?.inject(this)
        mPresenter = mcontentDownloadPresenter
        mContentInfo = arguments!!.getParcelable("mContentInfo"); contentId = arguments!!.getInt("contentId")
    }

    /**
     * Hides any progress still on screen before teardown.
     */
    override fun onDestroy() {
        mProgressBarHandler!!.hideProgress()

        super.onDestroy()
    }
    override fun onSuccessful() {}

    override fun getLayoutId() = R.layout.content_details_screen
    override fun getContentResponse(contentInfo: ContentDetailResponse2.ContentDetailBean?) {

    }

    override fun getNoContentResponse(contentInfo: String) {
    }

    /**
     * Confirms a wishlist change: shows the message, flips the local flag and sets the icon tag
     * and label color to match the new state.
     */
    override fun wishlistResponse(contentInfo: String?) {
        Toast.makeText(activity, contentInfo, Toast.LENGTH_LONG).show()
        mContentInfo!!.wishListed = if (mContentInfo!!.wishListed == 1) 0 else 1
        view!!.findViewById<ImageView>(R.id.wishlistIcon).tag = if (mContentInfo!!.wishListed == 1) R.drawable.detail_wishlist_white else null
        view!!.findViewById<FontTextView>(R.id.wishlistText).setTextColor(ContextCompat.getColor(context!!, if (mContentInfo!!.wishListed == 1) R.color.white else R.color.black))
    }
    override fun getDetail(contentInfo: ContentDetailResponse.ContentDetailBean.ContentInfoBean?) {

    }

    fun onItemClick(position: Int) {}

    /**
     * Hides the activity's own bars and lists so the detail page fills the screen, logs the screen
     * to Firebase Analytics, fills every field from mContentInfo and wires the clicks. It needs
     * mContentInfo with appInfo, appId and at least one APK entry; any of these missing throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)

        firebaseAnalytics.setCurrentScreen(activity!!,"Fragment_content_download",activity!!::class.java.simpleName)


        activity!!.findViewById<LinearLayout>(R.id.mainView1).setVisibility(View.GONE)
        activity!!.findViewById<LinearLayout>(R.id.toolbarLayout2).setVisibility(View.GONE)
        activity!!.findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList).setVisibility(View.GONE)
        activity!!.findViewById<View>(R.id.view_line).setVisibility(View.GONE)
        activity!!.findViewById<LinearLayout>(R.id.toolbarLayout).setVisibility(View.GONE)
        activity!!.findViewById<Toolbar>(R.id.toolbarTab).setVisibility(View.GONE)
        view.findViewById<LinearLayout>(R.id.shareText).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.downloadIcons).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.wishlistIcon).setOnClickListener(this)
        view.findViewById<FontTextView>(R.id.wishlistText).setOnClickListener(this)

        view.findViewById<RecyclerView>(R.id.recyclerViewShots).setHasFixedSize(false)
        val plweasesLayoutManager=LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        view.findViewById<RecyclerView>(R.id.recyclerViewShots).setLayoutManager(plweasesLayoutManager)
        adapetrtest= ContentViewAdapter(apputils,activity,mContentInfo)
      
        view.findViewById<RecyclerView>(R.id.recyclerViewShots).adapter = adapetrtest

        view.findViewById<FontTextView>(R.id.app_titles).setText(mContentInfo?.appInfo?.appName)
        view.findViewById<FontTextView>(R.id.ratingText1s).setText(mContentInfo?.appInfo!!.rating)

        view.findViewById<FontTextView>(R.id.categoryText1s).setText(mContentInfo?.subCategories)
        view.findViewById<FontTextView>(R.id.categoryText1s).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        view.findViewById<FontTextView>(R.id.detailText1s).setText(mContentInfo?.description)
        view.findViewById<ExpandableTextView>(R.id.sellerValue).setText(mContentInfo?.appInfo!!.appName)
        view.findViewById<FontTextView>(R.id.sizevalue).setText(mContentInfo?.appInfo!!.apk!![0].size)
        view.findViewById<FontTextView>(R.id.categoryvalue).setText(mContentInfo?.appInfo!!.category)
        view.findViewById<FontTextView>(R.id.compatibilityValue).setText("Requires Android version 5.0 or above.")
        view.findViewById<FontTextView>(R.id.languagesValue).setText(mContentInfo?.appInfo!!.language)
        view.findViewById<ExpandableTextView>(R.id.age_rating_value).setText(mContentInfo?.appInfo!!.ageRating)
        view.findViewById<FontTextView>(R.id.copyritevalue).setText(mContentInfo?.appInfo!!.copyright)
         // The rating is text; a missing or non-numeric value is caught and the bar keeps its
         // current value.
         try {
             view.findViewById<com.app.elisalat.utils.RatingBar>(R.id.ratingbar1s).rating = mContentInfo?.appInfo!!.rating!!.toFloat()
         }catch (e:Exception){
             e.printStackTrace()
         }
        // Set here because every later download step reads the field.
        appIdValue=mContentInfo?.appId!!
        if (apputils.checkConnection(activity!!) ){
            mcontentDownloadPresenter.getRecommendedList(contentId)

        }else{
            apputils.showToast(activity!!, resources.getString(R.string.internetconnection))

        }

        mDownloadImgeView = view.findViewById<ImageView>(com.app.ooredoo.R.id.downloadIcons)
        mDownloadProgressView = view.findViewById<ImageLoadingView>(com.app.ooredoo.R.id.downloadProgressViews)
        mAppOpenButton = view.findViewById<Button>(com.app.ooredoo.R.id.openApps)

        mAppOpenButton.setOnClickListener(this);
        // Only the first APK entry is used.
        appPackageName=mContentInfo!!.appInfo!!.apk!!.get(0).appPackage!!.trim().toString()

         mContentInfo!!.wishListed
        // Only the wishlisted state gets styling; otherwise the layout's default look stays.
        if (mContentInfo!!.wishListed==1){


                view.findViewById<ImageView>(R.id.wishlistIcon).setImageResource(R.drawable.detail_wishlist_white)
                view.findViewById<FontTextView>(R.id.wishlistText).setTextColor(ContextCompat.getColor(context!!,R.color.white))

            view.findViewById<ImageView>(R.id.wishlistIcon).tag=R.drawable.detail_wishlist_white



        }
        // Same installed-package check as in onResume, and it also toggles the download label.
        if (PackageManagerHelper.isPackage(activity!!,appPackageName!!)){
            openApps.setVisibility(View.VISIBLE)
            downloadIcons.setVisibility(View.GONE)
            openApps.setText(resources.getString(R.string.open_txt))
            dwnloadText.setVisibility(View.GONE)


        }else{

            openApps.setVisibility(View.GONE)
            downloadIcons.setVisibility(View.VISIBLE)
            dwnloadText.setVisibility(View.VISIBLE)


        }
        view.findViewById<ImageView>(R.id.idItemImage_bck).setOnClickListener(this)
        val locale = Locale.getDefault()
        val language = locale.language
        // For Arabic, text direction follows the first strong character, so the text block takes
        // the direction of its content; other languages inherit the direction.
        if (language == "ar") {
            view.findViewById<LinearLayout>(R.id.ll_text).textDirection =  LinearLayout.TEXT_DIRECTION_FIRST_STRONG
            view.findViewById<ImageView>(R.id.share_icon).rotation=360f
        } else {
            view.findViewById<LinearLayout>(R.id.ll_text).textDirection =  LinearLayout.TEXT_DIRECTION_INHERIT
            view.findViewById<ImageView>(R.id.share_icon).rotation=0f

        }
    }

    companion object {

    }
    /**
     * Request code shared by requestPermissions in startDownload and the check in
     * onRequestPermissionsResult.
     */
    var STORAGE_PERMISSION_CODE = 12343

}
