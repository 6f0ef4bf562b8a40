/*
 * Sets up process-wide services when the application starts, then builds per-screen dependency
 * graphs on request. Construction logs a startup banner, attachBaseContext wraps the base context
 * through LocaleHelper, and onCreate installs the default-font interceptor, injects the database
 * source, initialises SecurityUtils and the two download libraries, and creates Analytics. Each
 * create method builds a fresh AppComponent, extends it with plus() and a screen module, stores
 * the result in a matching field and returns it. The lifecycle overrides forward activity and
 * fragment events to Analytics once onCreate has created it.
 */
package com.renrinex.module.application

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.app.download.DownloadImpl
import com.app.download.DwonlaodFetchListener
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.database.RoomModule
import com.app.etisalat.utils.LocaleHelper
import com.app.security.SecurityUtils
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.renrinex.Interface.EtisalatApplication
import com.renrinex.R
import com.renrinex.analytics.Analytics
import com.renrinex.dagger.Component.AccountComponent
import com.renrinex.dagger.Component.AllEpisodeComponent
import com.renrinex.dagger.Component.AppComponent
import com.renrinex.dagger.Component.AppsComponent
import com.renrinex.dagger.Component.AppsPreferenceComponent
import com.renrinex.dagger.Component.BillingHistoryComponent
import com.renrinex.dagger.Component.ContentComponent
import com.renrinex.dagger.Component.ContentDownloadComponent
import com.renrinex.dagger.Component.DaggerAppComponent
import com.renrinex.dagger.Component.EtisalatAppComponent
import com.renrinex.dagger.Component.ForYouComponent
import com.renrinex.dagger.Component.GamePreferenceComponent
import com.renrinex.dagger.Component.GamesComponent
import com.renrinex.dagger.Component.HomeComponent
import com.renrinex.dagger.Component.ImageUploadComponent
import com.renrinex.dagger.Component.IntroComponent
import com.renrinex.dagger.Component.LoginComponent
import com.renrinex.dagger.Component.LoginNewComponent
import com.renrinex.dagger.Component.MoreItemsComponent
import com.renrinex.dagger.Component.MusicPreferenceComponent
import com.renrinex.dagger.Component.NotificationDetailComponent
import com.renrinex.dagger.Component.NotificationHistoryComponent
import com.renrinex.dagger.Component.OtpScreenComponent
import com.renrinex.dagger.Component.OtpVerifyComponent
import com.renrinex.dagger.Component.PreferenceComponent
import com.renrinex.dagger.Component.RegisterSceenComponent
import com.renrinex.dagger.Component.SearchComponent
import com.renrinex.dagger.Component.SongsComponent
import com.renrinex.dagger.Component.SplashComponent
import com.renrinex.dagger.Component.SplashScreenComponent
import com.renrinex.dagger.Component.SubscriptionComponent
import com.renrinex.dagger.Component.SubscriptionDetailComponent
import com.renrinex.dagger.Component.TabComponent
import com.renrinex.dagger.Component.UpdateSubComponent
import com.renrinex.dagger.Component.VideoComponent
import com.renrinex.dagger.Component.VideoPreferenceComponent
import com.renrinex.dagger.Component.WishListComponent
import com.renrinex.dagger.Module.AccountModule
import com.renrinex.dagger.Module.AllEpisodeModule
import com.renrinex.dagger.Module.AppModule
import com.renrinex.dagger.Module.AppsModule
import com.renrinex.dagger.Module.AppsPreferenceModule
import com.renrinex.dagger.Module.BillingHistoryModule
import com.renrinex.dagger.Module.ContentDownloadModule
import com.renrinex.dagger.Module.ContentModule
import com.renrinex.dagger.Module.EtisalatAppModule
import com.renrinex.dagger.Module.ForYouModule
import com.renrinex.dagger.Module.GamePreferenceModule
import com.renrinex.dagger.Module.GamesModule
import com.renrinex.dagger.Module.HomeModule
import com.renrinex.dagger.Module.ImageUploadModule
import com.renrinex.dagger.Module.IntroModule
import com.renrinex.dagger.Module.LoginModule
import com.renrinex.dagger.Module.LoginNewModule
import com.renrinex.dagger.Module.MoreItemsModule
import com.renrinex.dagger.Module.MusicPreferenceModule
import com.renrinex.dagger.Module.NotificationDetailModule
import com.renrinex.dagger.Module.NotificationHistoryModule
import com.renrinex.dagger.Module.OtpScreenModule
import com.renrinex.dagger.Module.PreferenceModule
import com.renrinex.dagger.Module.RegisterScreenModule
import com.renrinex.dagger.Module.SearchModule
import com.renrinex.dagger.Module.SongsModule
import com.renrinex.dagger.Module.SplashModule
import com.renrinex.dagger.Module.SplashScreenModule
import com.renrinex.dagger.Module.SubscriptionDetailModule
import com.renrinex.dagger.Module.SubscriptionModule
import com.renrinex.dagger.Module.TabModule
import com.renrinex.dagger.Module.UpdateSubModule
import com.renrinex.dagger.Module.VideoModule
import com.renrinex.dagger.Module.VideoPreferenceModule
import com.renrinex.dagger.Module.WishListModule
import com.renrinex.module.dashboard.OtpVerifyModule
import com.renrinex.module.introscreen.Intro_Activity
import com.renrinex.module.login.LoginActivity
import com.renrinex.module.more_items.MoreItemsActivity
import com.renrinex.module.otpverify.OtpVerifyActivity
import com.renrinex.module.preference.PreferenceOptionsActivity
import com.renrinex.module.subscriptions.Subscription_detail
import com.renrinex.module.subscriptions.update_subscription.UpdateSubscriptrionScreen
import com.renrinex.ooredoo.LoginScreen.LoginScreen
import com.renrinex.ooredoo.OtpScreen.OtpScreen
import com.renrinex.ooredoo.RegisterScreen.Registerscreen

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import javax.inject.Inject

/**
 * The lifecycle hooks and the debug, version, analytics and logout members overridden below come
 * from the superclass chain, so their signatures must stay as declared there.
 */
class EtisalatApplicationImpl : EtisalatApplication() {

    /**
     * Set by the inject call in onCreate. Because it is lateinit, reading it earlier, from the
     * init block or attachBaseContext for example, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAppDataBaseSource: AppDataBaseSource
    /**
     * Each field below keeps the most recent component built by its create method. All start as
     * null, and a second call replaces the earlier component. Only loginComponent and
     * otpVerifyComponent have release methods that reset them; the rest stay referenced until
     * overwritten.
     */
    private var loginComponent: LoginComponent? = null
    private var introComponent: IntroComponent? = null
    private var updateSubComponent: UpdateSubComponent? = null
    private var preferenceComponent: PreferenceComponent? = null
    private var moreItemsComponent: MoreItemsComponent? = null
    private var otpVerifyComponent: OtpVerifyComponent? = null
    private var gameComponent: GamesComponent? = null
    private var homeComponent: HomeComponent? = null
    private var searchComponent: SearchComponent? = null
    private var tabComponent: TabComponent? = null
    private var foryouComponent: ForYouComponent? = null
    private var videoComponent: VideoComponent? = null
    private var songsComponent: SongsComponent? = null
    private var appsComponent: AppsComponent? = null
    private var allepisodecontent: AllEpisodeComponent? = null
    private var contentDownloadComponent: ContentDownloadComponent? = null
    private var videopreferencecomponent: VideoPreferenceComponent? = null
    private var accountComponent: AccountComponent? = null
    private var musicItemsComponent: MusicPreferenceComponent? = null
    private var gamePreferenceComponent: GamePreferenceComponent? = null
    private var appsPreferenceComponent: AppsPreferenceComponent? = null
    private var subComponent: SubscriptionComponent? = null
    private var subDetailComponent: SubscriptionDetailComponent? = null
    private var billingHistoryComponent: BillingHistoryComponent? = null
    private var imgComponent: ImageUploadComponent? = null
    private var etisalatAppComponent: EtisalatAppComponent? = null
    private var contentComponent: ContentComponent? = null
    private var notificationHistoryComponent: NotificationHistoryComponent? = null
    private var notificationDetailComponent: NotificationDetailComponent? = null
    private var wishlistComponent: WishListComponent? = null
    private var splashComponent: SplashComponent? = null
    private var splashScreenComponent: SplashScreenComponent? = null
    private var loginNewComponent: LoginNewComponent? = null
    private var otpScreenComponent: OtpScreenComponent? = null
    private var registerSceenComponent: RegisterSceenComponent? = null

    /**
     * Null until onCreate assigns it. The forwarders below use safe calls, so events that arrive
     * earlier are dropped rather than failing.
     */
    private var analytics: Analytics? = null


    /**
     * Runs when the application object is constructed, which Android does before attachBaseContext
     * and onCreate, so this is the first log line the class writes.
     */
    init {
        Log.i(
            "Norvalia", """.
+--------------------------------------------------------+
|                  Norvalia is starting...                 |
+--------------------------------------------------------+"""
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Installed right after super.onCreate and before any activity starts. Views inflated
        // through ViewPump-wrapped contexts then default to roboto_regular from the assets, and
        // the fontPath attribute can override the font per view.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/roboto_regular.ttf")
                            .setFontAttrId(R.attr.fontPath).build()
                    )
                )
                .build()
        )
        // Builds an AppComponent only to inject this application and then discards that graph.
        // This call must come before DownloadImpl.init below, which reads mAppDataBaseSource.
        createAppComponent().inject(this)
        SecurityUtils.init(this)


        // Both the read timeout and the connect timeout are 30000 milliseconds, that is 30
        // seconds.
        val config: PRDownloaderConfig = PRDownloaderConfig.newBuilder()
            .setReadTimeout(30000)
            .setConnectTimeout(30000)
            .build()

        PRDownloader.initialize(getApplicationContext(), config)

        // Assigned after injection and security setup; from here on the forwarders below reach
        // Analytics.
        analytics = Analytics(this)

        // A new listener is passed to DownloadImpl together with the injected database source,
        // which must already be set at this point.
        val fetchConfiguration = DwonlaodFetchListener()
        DownloadImpl.init(this, fetchConfiguration,mAppDataBaseSource)

    }

    /**
     * Android calls this before onCreate, so LocaleHelper.onAttach runs before any setup there.
     * The context it returns becomes the application's base context for everything resolved later,
     * such as resources.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
        // The same message goes to logcat at debug level under tag TAG and, through print, to
        // standard output.
        Log.d("TAG", "attachBaseContext")
        print("TAG  attachBaseContext")
    }

    // Builds a new graph on every call; each feature component below is created from a fresh one.
    fun createAppComponent(): AppComponent {
        // Both modules receive this application instance. Since build() creates a separate
        // component on each call, any binding scoped to AppComponent gets its own instance per
        // graph. Such objects are therefore not shared between screens or with the graph used in
        // onCreate.
        return DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .roomModule(
                RoomModule(this)
            )
            .build()
    }

    /**
     * Builds a fresh graph and extends it with a LoginModule for the given activity. The result
     * stays in loginComponent until releaseLoginComponent clears it or the next call replaces it.
     * The return type is nullable because the method returns the field, so callers must unwrap it.
     */
    fun createLoginComponent(loginActivity: LoginActivity): LoginComponent? {
        loginComponent = createAppComponent().plus(LoginModule(loginActivity))
        return loginComponent
    }

    /**
     * Same pattern, keyed to an Intro_Activity. introComponent has no release method, so the last
     * component built stays referenced.
     */
    fun createIntroComponent(intro_Activity: Intro_Activity): IntroComponent? {
        introComponent = createAppComponent().plus(IntroModule(intro_Activity))
        return introComponent
    }

    fun createPreferenceComponent(prefernceActivity: PreferenceOptionsActivity): PreferenceComponent? {
        preferenceComponent = createAppComponent().plus(PreferenceModule(prefernceActivity))
        return preferenceComponent
    }

    /**
     * Held in otpVerifyComponent until releaseOtpVerifyComponent clears it. OtpVerifyModule is
     * imported from the dashboard package, while the other modules come from the dagger Module
     * package.
     */
    fun createOtpVerifyComponent(otpverifyActivity: OtpVerifyActivity): OtpVerifyComponent? {
        otpVerifyComponent = createAppComponent().plus(OtpVerifyModule(otpverifyActivity))
        return otpVerifyComponent
    }

    fun createMoreItemsComponent(moreActivity: MoreItemsActivity): MoreItemsComponent? {
        moreItemsComponent = createAppComponent().plus(MoreItemsModule(moreActivity))
        return moreItemsComponent
    }

    /**
     * From here on most factories take a plain Context instead of a specific activity type. Any
     * Context, including this application, can therefore be passed to the module.
     */
    fun createGameComponent(context: Context): GamesComponent? {
        gameComponent = createAppComponent().plus(GamesModule(context))
        return gameComponent
    }

    fun createHomeComponent(context: Context): HomeComponent? {
        homeComponent = createAppComponent().plus(HomeModule(context))
        return homeComponent
    }

    fun createSearchComponent(context: Context): SearchComponent? {
        searchComponent = createAppComponent().plus(SearchModule(context))
        return searchComponent
    }


    fun createTabComponent(context: Context): TabComponent? {
        tabComponent = createAppComponent().plus(TabModule(context))
        return tabComponent
    }

    fun createForYouComponent(context: Context): ForYouComponent? {
        foryouComponent = createAppComponent().plus(ForYouModule(context))
        return foryouComponent
    }

    fun createVideoComponent(context: Context): VideoComponent? {
        videoComponent = createAppComponent().plus(VideoModule(context))
        return videoComponent
    }

    fun createSongComponent(context: Context): SongsComponent? {
        songsComponent = createAppComponent().plus(SongsModule(context))
        return songsComponent
    }

    fun createAppsComponent(context: Context): AppsComponent? {
        appsComponent = createAppComponent().plus(AppsModule(context))
        return appsComponent
    }

    fun createContentComponent(context: Context): ContentComponent? {
        contentComponent = createAppComponent().plus(ContentModule(context))
        return contentComponent
    }

    fun createAllEpisodeComponent(context: Context): AllEpisodeComponent? {
        allepisodecontent = createAppComponent().plus(AllEpisodeModule(context))
        return allepisodecontent
    }

    fun createContentDownloadComponent(context: Context): ContentDownloadComponent? {
        contentDownloadComponent = createAppComponent().plus(ContentDownloadModule(context))
        return contentDownloadComponent
    }

    fun createVideoPreferenceComponenet(context: Context): VideoPreferenceComponent? {
        videopreferencecomponent = createAppComponent().plus(VideoPreferenceModule(context))
        return videopreferencecomponent
    }

    fun createAccountComponent(context: Context): AccountComponent? {
        accountComponent = createAppComponent().plus(AccountModule(context))
        return accountComponent
    }

    fun createMusicPreferenceComponenet(context: Context): MusicPreferenceComponent? {
        musicItemsComponent = createAppComponent().plus(MusicPreferenceModule(context))
        return musicItemsComponent
    }

    fun createGamePreferenceComponenet(context: Context): GamePreferenceComponent? {
        gamePreferenceComponent = createAppComponent().plus(GamePreferenceModule(context))
        return gamePreferenceComponent
    }

    fun createAppsPreferenceComponenet(context: Context): AppsPreferenceComponent? {
        appsPreferenceComponent = createAppComponent().plus(AppsPreferenceModule(context))
        return appsPreferenceComponent
    }

    /**
     * Takes any Context. The detail and update subscription screens below use their own factories,
     * which require their activity types.
     */
    fun createSubsComponent(context: Context): SubscriptionComponent? {
        subComponent = createAppComponent().plus(SubscriptionModule(context))
        return subComponent
    }

    /**
     * Accepts only a Subscription_detail activity, so only that screen can build this component.
     */
    fun createSubDetailComponent(subActivity: Subscription_detail): SubscriptionDetailComponent? {
        subDetailComponent = createAppComponent().plus(SubscriptionDetailModule(subActivity))
        return subDetailComponent
    }

    /**
     * Same pattern for the update screen. The result is kept in updateSubComponent, which has no
     * release method.
     */
    fun createUpdateSub(subActivity: UpdateSubscriptrionScreen): UpdateSubComponent? {
        updateSubComponent = createAppComponent().plus(UpdateSubModule(subActivity))
        return updateSubComponent
    }

    fun createBillingHistoryComponent(context: Context): BillingHistoryComponent? {
        billingHistoryComponent = createAppComponent().plus(BillingHistoryModule(context))
        return billingHistoryComponent
    }

    fun createImageComponent(context: Context): ImageUploadComponent? {
        imgComponent = createAppComponent().plus(ImageUploadModule(context))
        return imgComponent
    }

    fun createEtisalatAppComponent(context: Context): EtisalatAppComponent? {
        etisalatAppComponent = createAppComponent().plus(EtisalatAppModule(context))
        return etisalatAppComponent
    }

    fun createNotificationHistoryComponent(context: Context): NotificationHistoryComponent? {
        notificationHistoryComponent = createAppComponent().plus(NotificationHistoryModule(context))
        return notificationHistoryComponent
    }

    fun createNotificationDetailComponent(context: Context): NotificationDetailComponent? {
        notificationDetailComponent = createAppComponent().plus(NotificationDetailModule(context))
        return notificationDetailComponent
    }

    fun createWishListComponent(context: Context): WishListComponent? {
        wishlistComponent = createAppComponent().plus(WishListModule(context))
        return wishlistComponent
    }

    fun createSplashComponent(context: Context): SplashComponent? {
        splashComponent = createAppComponent().plus(SplashModule(context))
        return splashComponent
    }

    fun createSplashScreenComponent(context: Context): SplashScreenComponent? {
        splashScreenComponent = createAppComponent().plus(SplashScreenModule(context))
        return splashScreenComponent
    }

    /**
     * loginScreen is passed to LoginNewModule as given, and context is cast to LoginScreen. The
     * cast needs a non-null LoginScreen; a null or any other Context makes it throw. The receiver
     * is evaluated first, so a fresh AppComponent has already been built by then.
     */
    fun createLoginConfirmationComponent(loginScreen: LoginScreen, context: Context?): LoginNewComponent? {
        loginNewComponent = createAppComponent().plus(LoginNewModule(loginScreen, context as LoginScreen))
        return loginNewComponent
    }

    /**
     * context is declared non-null here, but it must still be an OtpScreen; any other Context
     * makes the cast throw ClassCastException.
     */
    fun createOtpConfirmationComponent(otpScreen: OtpScreen, context: Context): OtpScreenComponent? {
        otpScreenComponent = createAppComponent().plus(OtpScreenModule(otpScreen, context as OtpScreen))
        return otpScreenComponent
    }

    /**
     * Mirrors the login factory: context is nullable in the signature yet must be a non-null
     * Registerscreen for the cast to succeed.
     */
    fun createRegisterConfirmationComponent(registerscreen: Registerscreen, context: Context?): RegisterSceenComponent? {
        registerSceenComponent = createAppComponent().plus(RegisterScreenModule(registerscreen, context as Registerscreen))
        return registerSceenComponent
    }

    /**
     * Clears only this class's reference. A caller that kept the returned component can still use
     * it, and a later createLoginComponent call builds a new one either way.
     */
    fun releaseLoginComponent() {
        loginComponent = null
    }

    /**
     * Clears otpVerifyComponent the same way. Nothing checks whether one was created, so repeated
     * calls simply set null again.
     */
    fun releaseOtpVerifyComponent() {
        otpVerifyComponent = null
    }


    override fun isDebug(): Boolean {
        TODO("not implemented")
    }

    override fun getApplicationVersion(): String {
        TODO("not implemented")
    }

    override fun enableAnalytics(enable: Boolean) {
        TODO("not implemented")
    }

    override fun logout(currentActivity: AppCompatActivity) {
        TODO("not implemented")
    }

    /**
     * Each forwarder below passes the activity or fragment straight to Analytics through a safe
     * call. Before onCreate assigns analytics, the event is skipped.
     */
    override fun onAppStart(activity: AppCompatActivity) {
        analytics?.onAppStart(activity)
    }

    /**
     * restore is passed through unchanged for Analytics to use.
     */
    override fun onActivityCreate(activity: AppCompatActivity, restore: Boolean) {
        analytics?.onActivityCreate(activity, restore)
    }

    override fun onActivityStart(activity: AppCompatActivity) {
        analytics?.onActivityStart(activity)
    }

    override fun onActivityResume(activity: AppCompatActivity) {
        analytics?.onActivityResume(activity)
    }

    override fun onActivityPause(activity: AppCompatActivity) {
        analytics?.onActivityPause(activity)
    }

    override fun onActivityStop(activity: AppCompatActivity) {
        analytics?.onActivityStop(activity)
    }

    override fun onActivityDestroy(activity: AppCompatActivity) {
        analytics?.onActivityDestroy(activity)
    }

    /**
     * Fragment events follow the same rule. They take the AndroidX Fragment type, so platform
     * fragments cannot be passed here.
     */
    override fun onFragmentCreate(fragment: androidx.fragment.app.Fragment) {
        analytics?.onFragmentCreate(fragment)

    }

    override fun onFragmentStart(fragment: androidx.fragment.app.Fragment) {
        analytics?.onFragmentStart(fragment)
    }

    override fun onFragmentResume(fragment: androidx.fragment.app.Fragment) {
        analytics?.onFragmentResume(fragment)
    }

    override fun onFragmentPause(fragment: androidx.fragment.app.Fragment) {
        analytics?.onFragmentPause(fragment)
    }

    override fun onFragmentStop(fragment: androidx.fragment.app.Fragment) {
        analytics?.onFragmentStop(fragment)
    }

    /**
     * Forwarded as a separate event from onFragmentDestroyView below. Analytics receives whichever
     * of the two the caller reports.
     */
    override fun onFragmenDestroy(fragment: androidx.fragment.app.Fragment) {
        analytics?.onFragmenDestroy(fragment)
    }

    override fun onFragmentDestroyView(fragment: androidx.fragment.app.Fragment) {
        analytics?.onFragmentDestroyView(fragment)
    }

    /**
     * None of the fragment forwarders return a value or check the fragment's state before passing
     * it on.
     */
    override fun onFragmentCreateView(fragment: androidx.fragment.app.Fragment) {
        analytics?.onFragmentCreateView(fragment)
    }

}
