/*
 * Assembles the application's shared objects and hands them to screens, services and the
 * application object. A Builder collects the room, app and net modules, and construction turns
 * their factory methods into memoizing providers. Top-level inject methods copy those cached
 * objects into their targets through each target's members injector. Each plus method opens a
 * screen-level child component that keeps one screen module and reads the parent's providers
 * through the enclosing instance. The rest service, preference manager, utils object and database
 * source are therefore one instance per built component, while presenters and progress-bar
 * handlers are requested from the screen module on every injection. Callers must go through
 * builder() and build() before any inject or plus call.
 */
package com.renrinex.dagger.Component;

import com.app.elisalat.utils.AppUtils;
import com.app.etisalat.database.AppDataBaseSource;
import com.app.etisalat.database.AppDatabase;
import com.app.etisalat.database.RoomModule;
import com.app.etisalat.database.RoomModule_ProductRepositoryFactory;
import com.app.etisalat.database.RoomModule_ProvidesAppUsageDaoFactory;
import com.app.etisalat.database.RoomModule_ProvidesProductDaoFactory;
import com.app.etisalat.database.RoomModule_ProvidesRoomDatabaseFactory;
import com.app.etisalat.database.dao.AppDownloadDao;
import com.app.etisalat.database.dao.AppUsageDao;
import com.renrinex.AlertScreen;
import com.renrinex.AlertScreen_MembersInjector;
import com.renrinex.DataSharing.sharing;
import com.renrinex.DataSharing.sharing_MembersInjector;
import com.renrinex.aidl.SubscriptionServiceImpl;
import com.renrinex.aidl.SubscriptionServiceImpl_MembersInjector;
import com.renrinex.analytics.campaign.CampaignActivity;
import com.renrinex.analytics.campaign.CampaignActivity_MembersInjector;
import com.renrinex.analytics.campaign.CampaignTracking;
import com.renrinex.analytics.campaign.CampaignTracking_MembersInjector;
import com.renrinex.api.RestService;
import com.renrinex.dagger.Module.AccountModule;
import com.renrinex.dagger.Module.AccountModule_GetPresenterFactory;
import com.renrinex.dagger.Module.AccountModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.AllEpisodeModule;
import com.renrinex.dagger.Module.AllEpisodeModule_GetPresenterFactory;
import com.renrinex.dagger.Module.AllEpisodeModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.AppModule;
import com.renrinex.dagger.Module.AppModule_GetAPpUtilsFactory;
import com.renrinex.dagger.Module.AppModule_GetSharePreferenceManagerFactory;
import com.renrinex.dagger.Module.AppsModule;
import com.renrinex.dagger.Module.AppsModule_GetPresenterFactory;
import com.renrinex.dagger.Module.AppsModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.AppsPreferenceModule;
import com.renrinex.dagger.Module.AppsPreferenceModule_GetPresenterFactory;
import com.renrinex.dagger.Module.AppsPreferenceModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.BillingHistoryModule;
import com.renrinex.dagger.Module.BillingHistoryModule_GetPresenterFactory;
import com.renrinex.dagger.Module.BillingHistoryModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.ContentDownloadModule;
import com.renrinex.dagger.Module.ContentDownloadModule_GetPresenterFactory;
import com.renrinex.dagger.Module.ContentDownloadModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.ContentModule;
import com.renrinex.dagger.Module.ContentModule_GetPresenterFactory;
import com.renrinex.dagger.Module.ContentModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.ContentModule_GetProgressBarLoaderFactory;
import com.renrinex.dagger.Module.EtisalatAppModule;
import com.renrinex.dagger.Module.EtisalatAppModule_GetPresenterFactory;
import com.renrinex.dagger.Module.EtisalatAppModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.ForYouModule;
import com.renrinex.dagger.Module.ForYouModule_GetPresenterFactory;
import com.renrinex.dagger.Module.ForYouModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.GamePreferenceModule;
import com.renrinex.dagger.Module.GamePreferenceModule_GetPresenterFactory;
import com.renrinex.dagger.Module.GamePreferenceModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.GamesModule;
import com.renrinex.dagger.Module.GamesModule_GetPresenterFactory;
import com.renrinex.dagger.Module.GamesModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.HomeModule;
import com.renrinex.dagger.Module.HomeModule_GetPresenterFactory;
import com.renrinex.dagger.Module.HomeModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.ImageUploadModule;
import com.renrinex.dagger.Module.ImageUploadModule_GetPresenterFactory;
import com.renrinex.dagger.Module.ImageUploadModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.IntroModule;
import com.renrinex.dagger.Module.IntroModule_GetPresenterFactory;
import com.renrinex.dagger.Module.IntroModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.LoginModule;
import com.renrinex.dagger.Module.LoginModule_GetPresenterFactory;
import com.renrinex.dagger.Module.LoginModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.LoginNewModule;
import com.renrinex.dagger.Module.LoginNewModule_GetPresenterFactory;
import com.renrinex.dagger.Module.LoginNewModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.MoreItemsModule;
import com.renrinex.dagger.Module.MoreItemsModule_GetPresenterFactory;
import com.renrinex.dagger.Module.MoreItemsModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.MusicPreferenceModule;
import com.renrinex.dagger.Module.MusicPreferenceModule_GetPresenterFactory;
import com.renrinex.dagger.Module.MusicPreferenceModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.NetModule;
import com.renrinex.dagger.Module.NetModule_GetRestServiceFactory;
import com.renrinex.dagger.Module.NotificationDetailModule;
import com.renrinex.dagger.Module.NotificationDetailModule_GetPresenterFactory;
import com.renrinex.dagger.Module.NotificationDetailModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.NotificationHistoryModule;
import com.renrinex.dagger.Module.NotificationHistoryModule_GetPresenterFactory;
import com.renrinex.dagger.Module.NotificationHistoryModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.OtpScreenModule;
import com.renrinex.dagger.Module.OtpScreenModule_GetPresenterFactory;
import com.renrinex.dagger.Module.OtpScreenModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.PreferenceModule;
import com.renrinex.dagger.Module.PreferenceModule_GetPresenterFactory;
import com.renrinex.dagger.Module.PreferenceModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.RegisterScreenModule;
import com.renrinex.dagger.Module.RegisterScreenModule_GetPresenterFactory;
import com.renrinex.dagger.Module.RegisterScreenModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.SearchModule;
import com.renrinex.dagger.Module.SearchModule_GetPresenterFactory;
import com.renrinex.dagger.Module.SearchModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.SongsModule;
import com.renrinex.dagger.Module.SongsModule_GetPresenterFactory;
import com.renrinex.dagger.Module.SongsModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.SplashModule;
import com.renrinex.dagger.Module.SplashModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.SplashScreenModule;
import com.renrinex.dagger.Module.SplashScreenModule_GetPresenterFactory;
import com.renrinex.dagger.Module.SubscriptionDetailModule;
import com.renrinex.dagger.Module.SubscriptionDetailModule_GetPresenterFactory;
import com.renrinex.dagger.Module.SubscriptionDetailModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.SubscriptionModule;
import com.renrinex.dagger.Module.SubscriptionModule_GetPresenterFactory;
import com.renrinex.dagger.Module.SubscriptionModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.TabModule;
import com.renrinex.dagger.Module.TabModule_GetPresenterFactory;
import com.renrinex.dagger.Module.UpdateSubModule;
import com.renrinex.dagger.Module.UpdateSubModule_GetPresenterFactory;
import com.renrinex.dagger.Module.UpdateSubModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.VideoModule;
import com.renrinex.dagger.Module.VideoModule_GetPresenterFactory;
import com.renrinex.dagger.Module.VideoModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.VideoPreferenceModule;
import com.renrinex.dagger.Module.VideoPreferenceModule_GetPresenterFactory;
import com.renrinex.dagger.Module.VideoPreferenceModule_GetProgressBarFactory;
import com.renrinex.dagger.Module.WishListModule;
import com.renrinex.dagger.Module.WishListModule_GetPresenterFactory;
import com.renrinex.dagger.Module.WishListModule_GetProgressBarFactory;
import com.renrinex.module.Account.AccountPresenter;
import com.renrinex.module.Account.Account_Fragment;
import com.renrinex.module.Account.Account_Fragment_MembersInjector;
import com.renrinex.module.Account.ImageUpload.ImageSelectActivity;
import com.renrinex.module.Account.ImageUpload.ImageSelectActivity_MembersInjector;
import com.renrinex.module.Account.ImageUpload.ImageUploadPresenter;
import com.renrinex.module.AllEpiCodeScreen.AllEpicodeFragment;
import com.renrinex.module.AllEpiCodeScreen.AllEpicodeFragment_MembersInjector;
import com.renrinex.module.AllEpiCodeScreen.AllEpicodePresenter;
import com.renrinex.module.Notifications.NotificationDetailPresenter;
import com.renrinex.module.Notifications.NotificationFragment;
import com.renrinex.module.Notifications.NotificationFragment_MembersInjector;
import com.renrinex.module.Notifications.NotificationPresenter;
import com.renrinex.module.Notifications.Notification_Detail;
import com.renrinex.module.Notifications.Notification_Detail_MembersInjector;
import com.renrinex.module.PlayerActivity;
import com.renrinex.module.PlayerActivity_MembersInjector;
import com.renrinex.module.Preferencevideofragment.PreferenceVideoFragment;
import com.renrinex.module.Preferencevideofragment.PreferenceVideoFragment_MembersInjector;
import com.renrinex.module.Preferencevideofragment.PreferenceVideoPresenter;
import com.renrinex.module.Search.FragmentSearch;
import com.renrinex.module.Search.FragmentSearch_MembersInjector;
import com.renrinex.module.Search.SearchPresenter;
import com.renrinex.module.Song.SongsFragment;
import com.renrinex.module.Song.SongsFragment_MembersInjector;
import com.renrinex.module.Song.SongsPresenter;
import com.renrinex.module.WishListVideoScreen.WishListPresenter;
import com.renrinex.module.application.EtisalatApplicationImpl;
import com.renrinex.module.application.EtisalatApplicationImpl_MembersInjector;
import com.renrinex.module.apps.AppsFragment;
import com.renrinex.module.apps.AppsFragment_MembersInjector;
import com.renrinex.module.apps.AppsPresenter;
import com.renrinex.module.billing_history.BillingHistoryFragment;
import com.renrinex.module.billing_history.BillingHistoryFragment_MembersInjector;
import com.renrinex.module.billing_history.BillingHistoryPresenter;
import com.renrinex.module.content_detail.ContentDetailFragment;
import com.renrinex.module.content_detail.ContentDetailFragment_MembersInjector;
import com.renrinex.module.content_detail.ContentPresenter;
import com.renrinex.module.content_detail.content_download_detail.ContentDownloadFragment;
import com.renrinex.module.content_detail.content_download_detail.ContentDownloadFragment_MembersInjector;
import com.renrinex.module.content_detail.content_download_detail.ContentDownloadPresenter;
import com.renrinex.module.dashboard.OtpVerifyModule;
import com.renrinex.module.dashboard.OtpVerifyModule_GetPresenterFactory;
import com.renrinex.module.dashboard.OtpVerifyModule_GetProgressBarFactory;
import com.renrinex.module.etisalat_apps.EtisalatAppPresenter;
import com.renrinex.module.etisalat_apps.EtisalatApps_Fragment;
import com.renrinex.module.etisalat_apps.EtisalatApps_Fragment_MembersInjector;
import com.renrinex.module.forYou.ForYouFragment;
import com.renrinex.module.forYou.ForYouFragment_MembersInjector;
import com.renrinex.module.forYou.ForYouPresenter;
import com.renrinex.module.games.GamesFragment;
import com.renrinex.module.games.GamesFragment_MembersInjector;
import com.renrinex.module.games.GamesPresenter;
import com.renrinex.module.home.HomeFragment;
import com.renrinex.module.home.HomeFragment_MembersInjector;
import com.renrinex.module.home.HomePresenter;
import com.renrinex.module.home.TabPresenter;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.home.TabsActivity_MembersInjector;
import com.renrinex.module.introscreen.IntroPresenter;
import com.renrinex.module.introscreen.Intro_Activity;
import com.renrinex.module.introscreen.Intro_Activity_MembersInjector;
import com.renrinex.module.login.LoginActivity;
import com.renrinex.module.login.LoginActivity_MembersInjector;
import com.renrinex.module.login.LoginPresenter;
import com.renrinex.module.more_items.MoreItemsActivity;
import com.renrinex.module.more_items.MoreItemsActivity_MembersInjector;
import com.renrinex.module.more_items.MoreItemsPresenter;
import com.renrinex.module.otpverify.OtpVerifyActivity;
import com.renrinex.module.otpverify.OtpVerifyActivity_MembersInjector;
import com.renrinex.module.otpverify.OtpVerifyPresenter;
import com.renrinex.module.preference.PreferenceOptionsActivity;
import com.renrinex.module.preference.PreferenceOptionsActivity_MembersInjector;
import com.renrinex.module.preference.PreferencePresenter;
import com.renrinex.module.preferenceappfragment.PreferenceAppsFragment;
import com.renrinex.module.preferenceappfragment.PreferenceAppsFragment_MembersInjector;
import com.renrinex.module.preferenceappfragment.PreferenceAppsPresenter;
import com.renrinex.module.preferencegamefragment.PreferenceGameFragment;
import com.renrinex.module.preferencegamefragment.PreferenceGameFragment_MembersInjector;
import com.renrinex.module.preferencegamefragment.PreferenceGamePresenter;
import com.renrinex.module.preferencemusicfragment.PreferenceMusicFragment;
import com.renrinex.module.preferencemusicfragment.PreferenceMusicFragment_MembersInjector;
import com.renrinex.module.preferencemusicfragment.PreferenceMusicPresenter;
import com.renrinex.module.splashscreen.SplashActivity;
import com.renrinex.module.splashscreen.SplashActivity_MembersInjector;
import com.renrinex.module.splashscreen.SplashScreen;
import com.renrinex.module.splashscreen.SplashScreenPresenter;
import com.renrinex.module.splashscreen.SplashScreen_MembersInjector;
import com.renrinex.module.subscriptions.SubscriptionDetailPresenter;
import com.renrinex.module.subscriptions.Subscription_detail;
import com.renrinex.module.subscriptions.Subscription_detail_MembersInjector;
import com.renrinex.module.subscriptions.SubscriptionsFragment;
import com.renrinex.module.subscriptions.SubscriptionsFragment_MembersInjector;
import com.renrinex.module.subscriptions.SubscriptionsPresenter;
import com.renrinex.module.subscriptions.update_subscription.UpdateSubPresenter;
import com.renrinex.module.subscriptions.update_subscription.UpdateSubscriptrionScreen;
import com.renrinex.module.subscriptions.update_subscription.UpdateSubscriptrionScreen_MembersInjector;
import com.renrinex.module.video.VideoFragment;
import com.renrinex.module.video.VideoFragment_MembersInjector;
import com.renrinex.module.video.VideoPresenter;
import com.renrinex.module.wishlist.WishlistFragment;
import com.renrinex.module.wishlist.WishlistFragment_MembersInjector;
import com.renrinex.ooredoo.LoginScreen.LoginNewPresenter;
import com.renrinex.ooredoo.LoginScreen.LoginScreen;
import com.renrinex.ooredoo.LoginScreen.LoginScreen_MembersInjector;
import com.renrinex.ooredoo.OtpScreen.OtpScreen;
import com.renrinex.ooredoo.OtpScreen.OtpScreenPresenter;
import com.renrinex.ooredoo.OtpScreen.OtpScreen_MembersInjector;
import com.renrinex.ooredoo.RegisterScreen.RegisterScreenPresenter;
import com.renrinex.ooredoo.RegisterScreen.Registerscreen;
import com.renrinex.ooredoo.RegisterScreen.Registerscreen_MembersInjector;
import com.renrinex.sharepreference.SharePreferenceManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized in initialize, so the net module's factory is consulted only once per component.
   * Every presenter getter in the child components reads it, and the campaign activity injection
   * is the only top-level path that receives it directly.
   */
  private Provider<RestService> getRestServiceProvider;

  /**
   * Cached preference manager from the app module. It is the most widely shared object here:
   * top-level injections, screen injections and every presenter getter all receive this same
   * instance.
   */
  private Provider<SharePreferenceManager> getSharePreferenceManagerProvider;

  /**
   * Cached utils object from the app module. Only child-component screens receive it; none of the
   * top-level inject methods in this class passes it on.
   */
  private Provider<AppUtils> getAPpUtilsProvider;

  /**
   * Cached repository built on top of both DAO providers. It is the one database-facing object
   * handed out, going to the application object, subscription service, alert screen, player,
   * content detail fragment and tabs activity; no class here receives a DAO directly.
   */
  private Provider<AppDataBaseSource> productRepositoryProvider;

  /**
   * Root of the database chain. It is read only by the two DAO factories in initialize and is
   * never injected into any class by this component.
   */
  private Provider<AppDatabase> providesRoomDatabaseProvider;

  /**
   * Derived from the database provider and cached. Its only consumer in this class is the
   * repository factory.
   */
  private Provider<AppDownloadDao> providesProductDaoProvider;

  /**
   * Built from the same cached database as the download DAO, so both DAOs sit on one database
   * object. Like that DAO, it is read only by the repository factory.
   */
  private Provider<AppUsageDao> providesAppUsageDaoProvider;

  /**
   * Private, so a component can only come from Builder.build, which has already rejected a missing
   * room or app module before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Its room and app modules must be set before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order. The database provider must be assigned before the two DAO
   * factories capture it, and both DAO providers before the repository factory captures them;
   * otherwise a factory would capture a null field. DoubleCheck.provider makes the first get()
   * call the wrapped factory and every later get() return that same result, so two screens asking
   * for the repository share one object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Comes first because both DAO factories below take this provider as an argument.
    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(RoomModule_ProvidesRoomDatabaseFactory.create(builder.roomModule));
    this.providesProductDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesProductDaoFactory.create(
                builder.roomModule, providesRoomDatabaseProvider));
    this.providesAppUsageDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesAppUsageDaoFactory.create(
                builder.roomModule, providesRoomDatabaseProvider));
    // Assigned last in the database chain because its factory needs both DAO provider fields
    // already set.
    this.productRepositoryProvider =
        DoubleCheck.provider(
            RoomModule_ProductRepositoryFactory.create(
                builder.roomModule, providesProductDaoProvider, providesAppUsageDaoProvider));
    // The remaining three providers depend only on their own module, so their order among
    // themselves has no effect on wiring.
    this.getSharePreferenceManagerProvider =
        DoubleCheck.provider(AppModule_GetSharePreferenceManagerFactory.create(builder.appModule));
    this.getRestServiceProvider =
        DoubleCheck.provider(NetModule_GetRestServiceFactory.create(builder.netModule));
    this.getAPpUtilsProvider =
        DoubleCheck.provider(AppModule_GetAPpUtilsFactory.create(builder.appModule));
  }

  /**
   * Fills the application object's database-source field from the cached repository. It therefore
   * shares that repository with the service, screens and player that receive one.
   */
  @Override
  public void inject(EtisalatApplicationImpl etisalatApplication) {
    injectEtisalatApplicationImpl(etisalatApplication);
  }

  /**
   * Only the preference manager is set. Calling this again on the same object reassigns the same
   * cached instance.
   */
  @Override
  public void inject(sharing sharing) {
    injectsharing(sharing);
  }

  /**
   * The service receives both the repository and the preference manager. Both come from memoized
   * providers, so repeated injections do not build new database or preference objects.
   */
  @Override
  public void inject(SubscriptionServiceImpl subscriptionService) {
    injectSubscriptionServiceImpl(subscriptionService);
  }

  /**
   * Only the preference manager is set on the tracking object; no network or database object
   * reaches it through this component.
   */
  @Override
  public void inject(CampaignTracking campaignTracking) {
    injectCampaignTracking(campaignTracking);
  }

  /**
   * The only top-level injection that receives the rest service directly, alongside the cached
   * preference manager.
   */
  @Override
  public void inject(CampaignActivity campaignActivity) {
    injectCampaignActivity(campaignActivity);
  }

  /**
   * Sets the repository and preference manager, the same pair the player activity receives.
   */
  @Override
  public void inject(AlertScreen alertScreen) {
    injectAlertScreen(alertScreen);
  }

  /**
   * Sets the repository and the preference manager. The target's preference field is named
   * MSharedPreferces, and it gets the same instance as the alert screen.
   */
  @Override
  public void inject(PlayerActivity playerActivity) {
    injectPlayerActivity(playerActivity);
  }

  /**
   * Each plus call builds a fresh child component around the given module, so two calls give two
   * children with separate modules but the same parent providers. A null module is rejected inside
   * the child's initialize, not here.
   */
  @Override
  public LoginComponent plus(LoginModule loginModule) {
    return new LoginComponentImpl(loginModule);
  }

  /**
   * Same pattern as the other plus methods, even though this module type comes from a different
   * package than the other screen modules.
   */
  @Override
  public OtpVerifyComponent plus(OtpVerifyModule otpVerifyModule) {
    return new OtpVerifyComponentImpl(otpVerifyModule);
  }

  @Override
  public PreferenceComponent plus(PreferenceModule preferenceModule) {
    return new PreferenceComponentImpl(preferenceModule);
  }

  @Override
  public GamesComponent plus(GamesModule gamesModule) {
    return new GamesComponentImpl(gamesModule);
  }

  @Override
  public HomeComponent plus(HomeModule homeModule) {
    return new HomeComponentImpl(homeModule);
  }

  @Override
  public MoreItemsComponent plus(MoreItemsModule moreItemsModule) {
    return new MoreItemsComponentImpl(moreItemsModule);
  }

  @Override
  public VideoComponent plus(VideoModule videoModule) {
    return new VideoComponentImpl(videoModule);
  }

  @Override
  public AppsComponent plus(AppsModule appsModule) {
    return new AppsComponentImpl(appsModule);
  }

  @Override
  public SongsComponent plus(SongsModule songsModule) {
    return new SongsComponentImpl(songsModule);
  }

  @Override
  public ContentComponent plus(ContentModule contentModule) {
    return new ContentComponentImpl(contentModule);
  }

  @Override
  public AllEpisodeComponent plus(AllEpisodeModule allEpisodeModule) {
    return new AllEpisodeComponentImpl(allEpisodeModule);
  }

  @Override
  public ContentDownloadComponent plus(ContentDownloadModule contentDownloadModule) {
    return new ContentDownloadComponentImpl(contentDownloadModule);
  }

  @Override
  public IntroComponent plus(IntroModule introModule) {
    return new IntroComponentImpl(introModule);
  }

  @Override
  public VideoPreferenceComponent plus(VideoPreferenceModule videoPreferenceModule) {
    return new VideoPreferenceComponentImpl(videoPreferenceModule);
  }

  @Override
  public MusicPreferenceComponent plus(MusicPreferenceModule musicPreferenceModule) {
    return new MusicPreferenceComponentImpl(musicPreferenceModule);
  }

  @Override
  public GamePreferenceComponent plus(GamePreferenceModule gamePreferenceModule) {
    return new GamePreferenceComponentImpl(gamePreferenceModule);
  }

  @Override
  public AppsPreferenceComponent plus(AppsPreferenceModule appsPreferenceModule) {
    return new AppsPreferenceComponentImpl(appsPreferenceModule);
  }

  @Override
  public ForYouComponent plus(ForYouModule forYouModule) {
    return new ForYouComponentImpl(forYouModule);
  }

  @Override
  public AccountComponent plus(AccountModule accountModule) {
    return new AccountComponentImpl(accountModule);
  }

  @Override
  public SubscriptionComponent plus(SubscriptionModule subscriptionModule) {
    return new SubscriptionComponentImpl(subscriptionModule);
  }

  @Override
  public TabComponent plus(TabModule tabModule) {
    return new TabComponentImpl(tabModule);
  }

  @Override
  public SubscriptionDetailComponent plus(SubscriptionDetailModule subscriptionDetailModule) {
    return new SubscriptionDetailComponentImpl(subscriptionDetailModule);
  }

  @Override
  public UpdateSubComponent plus(UpdateSubModule updateSubModule) {
    return new UpdateSubComponentImpl(updateSubModule);
  }

  @Override
  public BillingHistoryComponent plus(BillingHistoryModule billingHistoryModule) {
    return new BillingHistoryComponentImpl(billingHistoryModule);
  }

  @Override
  public EtisalatAppComponent plus(EtisalatAppModule etisalatAppModule) {
    return new EtisalatAppComponentImpl(etisalatAppModule);
  }

  @Override
  public ImageUploadComponent plus(ImageUploadModule imageUploadModule) {
    return new ImageUploadComponentImpl(imageUploadModule);
  }

  @Override
  public NotificationHistoryComponent plus(NotificationHistoryModule notificationHistoryModule) {
    return new NotificationHistoryComponentImpl(notificationHistoryModule);
  }

  @Override
  public SearchComponent plus(SearchModule searchModule) {
    return new SearchComponentImpl(searchModule);
  }

  @Override
  public WishListComponent plus(WishListModule wishListModule) {
    return new WishListComponentImpl(wishListModule);
  }

  /**
   * This child differs from the rest: its screen gets only a progress-bar handler and no
   * presenter.
   */
  @Override
  public SplashComponent plus(SplashModule splashModule) {
    return new SplashComponentImpl(splashModule);
  }

  @Override
  public SplashScreenComponent plus(SplashScreenModule splashScreenModule) {
    return new SplashScreenComponentImpl(splashScreenModule);
  }

  @Override
  public LoginNewComponent plus(LoginNewModule loginNewModule) {
    return new LoginNewComponentImpl(loginNewModule);
  }

  @Override
  public OtpScreenComponent plus(OtpScreenModule otpScreenModule) {
    return new OtpScreenComponentImpl(otpScreenModule);
  }

  /**
   * Returns the child for the register screen; its interface and implementation names are spelled
   * RegisterSceen as declared.
   */
  @Override
  public RegisterSceenComponent plus(RegisterScreenModule registerScreenModule) {
    return new RegisterSceenComponentImpl(registerScreenModule);
  }

  @Override
  public NotificationDetailComponent plus(NotificationDetailModule notificationDetailModule) {
    return new NotificationDetailComponentImpl(notificationDetailModule);
  }

  /**
   * Returns the instance only for chaining; the public inject method ignores the result. Each
   * helper below follows the same shape and is called only from the matching inject overload.
   */
  private EtisalatApplicationImpl injectEtisalatApplicationImpl(
      EtisalatApplicationImpl instance) {
    EtisalatApplicationImpl_MembersInjector.injectMAppDataBaseSource(
        instance, productRepositoryProvider.get());
    return instance;
  }

  private sharing injectsharing(sharing instance) {
    sharing_MembersInjector.injectSharePreferenceManager(
        instance, getSharePreferenceManagerProvider.get());
    return instance;
  }

  private SubscriptionServiceImpl injectSubscriptionServiceImpl(
      SubscriptionServiceImpl instance) {
    SubscriptionServiceImpl_MembersInjector.injectMAppDataBaseSource(
        instance, productRepositoryProvider.get());
    SubscriptionServiceImpl_MembersInjector.injectMSharedPreferces(
        instance, getSharePreferenceManagerProvider.get());
    return instance;
  }

  private CampaignTracking injectCampaignTracking(CampaignTracking instance) {
    CampaignTracking_MembersInjector.injectMSharePreferenceManager(
        instance, getSharePreferenceManagerProvider.get());
    return instance;
  }

  private CampaignActivity injectCampaignActivity(CampaignActivity instance) {
    CampaignActivity_MembersInjector.injectMSharePreferenceManager(
        instance, getSharePreferenceManagerProvider.get());
    CampaignActivity_MembersInjector.injectMRestService(instance, getRestServiceProvider.get());
    return instance;
  }

  private AlertScreen injectAlertScreen(AlertScreen instance) {
    AlertScreen_MembersInjector.injectMAppDataBaseSource(
        instance, productRepositoryProvider.get());
    AlertScreen_MembersInjector.injectMSharePreferenceManager(
        instance, getSharePreferenceManagerProvider.get());
    return instance;
  }

  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    PlayerActivity_MembersInjector.injectMAppDataBaseSource(
        instance, productRepositoryProvider.get());
    PlayerActivity_MembersInjector.injectMSharedPreferces(
        instance, getSharePreferenceManagerProvider.get());
    return instance;
  }

  /**
   * Collects the three modules. The setters reject null immediately, the room and app modules have
   * no default, and the net module gets one in build when left unset.
   */
  public static final class Builder {
    private RoomModule roomModule;

    private AppModule appModule;

    private NetModule netModule;

    private Builder() {}

    /**
     * Fails fast instead of building a graph around a null module. With roomModule unset the
     * message is RoomModule's canonical name followed by " must be set". The room check runs
     * first, so a builder missing both room and app modules reports only the room one. A missing
     * net module is replaced with a new NetModule stored in this builder, so a second build on the
     * same builder reuses that instance.
     */
    public AppComponent build() {
      if (roomModule == null) {
        throw new IllegalStateException(RoomModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null throws a NullPointerException here rather than at build time. Calling it again replaces
     * the earlier module.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. It is only needed to override the NetModule that build creates when this is never
     * called.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }

  /**
   * Child component for the login activity. As a non-static inner class it reads the parent's
   * cached providers through DaggerAppComponent.this, so its screen shares the parent's rest
   * service, preferences and utils.
   */
  private final class LoginComponentImpl implements LoginComponent {
    /**
     * Assigned once in initialize. Both the presenter and progress-bar proxies are invoked on this
     * module.
     */
    private LoginModule loginModule;

    private LoginComponentImpl(LoginModule loginModule) {
      initialize(loginModule);
    }

    /**
     * Calls the module's presenter method directly on every invocation, passing the parent's
     * cached rest service and preference manager. Nothing is stored here, so injecting two
     * activities asks the module twice.
     */
    @SuppressWarnings("unchecked")
    private LoginPresenter getLoginPresenter() {
      return LoginModule_GetPresenterFactory.proxyGetPresenter(
          loginModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    /**
     * The null check runs at plus time, so a null module fails before any activity is injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Sets utils, then presenter, then progress-bar handler. The handler is requested from the
     * module on this call, with no caching in this class.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      LoginActivity_MembersInjector.injectMProgressBarHandler(
          instance, LoginModule_GetProgressBarFactory.proxyGetProgressBar(loginModule));
      return instance;
    }
  }

  /**
   * Child component for the OTP verify activity. Like the others, it holds only its module and
   * takes everything else from the parent.
   */
  private final class OtpVerifyComponentImpl implements OtpVerifyComponent {
    private OtpVerifyModule otpVerifyModule;

    private OtpVerifyComponentImpl(OtpVerifyModule otpVerifyModule) {
      initialize(otpVerifyModule);
    }

    /**
     * Builds the presenter from the module with the parent's rest service and preference manager
     * on every call.
     */
    @SuppressWarnings("unchecked")
    private OtpVerifyPresenter getOtpVerifyPresenter() {
      return OtpVerifyModule_GetPresenterFactory.proxyGetPresenter(
          otpVerifyModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OtpVerifyModule otpVerifyModule) {
      this.otpVerifyModule = Preconditions.checkNotNull(otpVerifyModule);
    }

    @Override
    public void inject(OtpVerifyActivity otpVerifyActivity) {
      injectOtpVerifyActivity(otpVerifyActivity);
    }

    /**
     * The activity receives the preference manager both directly and as a presenter argument.
     * Because the provider is memoized, the two references are the same object.
     */
    private OtpVerifyActivity injectOtpVerifyActivity(OtpVerifyActivity instance) {
      OtpVerifyActivity_MembersInjector.injectMProgressBarHandler(
          instance, OtpVerifyModule_GetProgressBarFactory.proxyGetProgressBar(otpVerifyModule));
      OtpVerifyActivity_MembersInjector.injectMSharePreferenceManager(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      OtpVerifyActivity_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      OtpVerifyActivity_MembersInjector.injectOtpverifyPresenter(
          instance, getOtpVerifyPresenter());
      return instance;
    }
  }

  /**
   * Child component for the preference options activity. Its activity gets only a progress bar and
   * a presenter.
   */
  private final class PreferenceComponentImpl implements PreferenceComponent {
    private PreferenceModule preferenceModule;

    private PreferenceComponentImpl(PreferenceModule preferenceModule) {
      initialize(preferenceModule);
    }

    /**
     * Reads the module through an explicit this, which is the same field the other getters read
     * unqualified. A new module call is made on each use.
     */
    @SuppressWarnings("unchecked")
    private PreferencePresenter getPreferencePresenter() {
      return PreferenceModule_GetPresenterFactory.proxyGetPresenter(
          this.preferenceModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
    }

    @Override
    public void inject(PreferenceOptionsActivity preferenceOptionsActivity) {
      injectPreferenceOptionsActivity(preferenceOptionsActivity);
    }

    /**
     * Sets only two fields, the progress-bar handler and the presenter. No utils or preference
     * manager is set on this activity by the component.
     */
    private PreferenceOptionsActivity injectPreferenceOptionsActivity(
        PreferenceOptionsActivity instance) {
      PreferenceOptionsActivity_MembersInjector.injectMProgressBarHandler(
          instance, PreferenceModule_GetProgressBarFactory.proxyGetProgressBar(preferenceModule));
      PreferenceOptionsActivity_MembersInjector.injectPreferncePresenter(
          instance, getPreferencePresenter());
      return instance;
    }
  }

  /**
   * Child component for the games fragment, holding the games module.
   */
  private final class GamesComponentImpl implements GamesComponent {
    private GamesModule gamesModule;

    private GamesComponentImpl(GamesModule gamesModule) {
      initialize(gamesModule);
    }

    /**
     * Passes the parent's cached rest service and preference manager to the module's presenter
     * method each time it is called.
     */
    @SuppressWarnings("unchecked")
    private GamesPresenter getGamesPresenter() {
      return GamesModule_GetPresenterFactory.proxyGetPresenter(
          gamesModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GamesModule gamesModule) {
      this.gamesModule = Preconditions.checkNotNull(gamesModule);
    }

    @Override
    public void inject(GamesFragment gamesFragment) {
      injectGamesFragment(gamesFragment);
    }

    /**
     * Sets progress bar, presenter and utils. The utils object is the parent's single cached
     * instance, the same one every other screen receives.
     */
    private GamesFragment injectGamesFragment(GamesFragment instance) {
      GamesFragment_MembersInjector.injectMProgressBarHandler(
          instance, GamesModule_GetProgressBarFactory.proxyGetProgressBar(gamesModule));
      GamesFragment_MembersInjector.injectMgamesPresenter(instance, getGamesPresenter());
      GamesFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the home fragment.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private HomeModule homeModule;

    private HomeComponentImpl(HomeModule homeModule) {
      initialize(homeModule);
    }

    /**
     * Each call goes back to the home module for a presenter; this class keeps no reference to the
     * result.
     */
    @SuppressWarnings("unchecked")
    private HomePresenter getHomePresenter() {
      return HomeModule_GetPresenterFactory.proxyGetPresenter(
          homeModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * The preference manager is set twice, into MSharedPreferces and MSharedPreference. Both calls
     * read the same memoized provider, so the two fields end up holding one object.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectMSharedPreferces(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      HomeFragment_MembersInjector.injectMProgressBarHandler(
          instance, HomeModule_GetProgressBarFactory.proxyGetProgressBar(homeModule));
      HomeFragment_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
      HomeFragment_MembersInjector.injectMSharedPreference(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      HomeFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the more-items activity.
   */
  private final class MoreItemsComponentImpl implements MoreItemsComponent {
    private MoreItemsModule moreItemsModule;

    private MoreItemsComponentImpl(MoreItemsModule moreItemsModule) {
      initialize(moreItemsModule);
    }

    /**
     * Returns whatever the module's presenter method yields for the parent's cached rest service
     * and preference manager.
     */
    @SuppressWarnings("unchecked")
    private MoreItemsPresenter getMoreItemsPresenter() {
      return MoreItemsModule_GetPresenterFactory.proxyGetPresenter(
          moreItemsModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreItemsModule moreItemsModule) {
      this.moreItemsModule = Preconditions.checkNotNull(moreItemsModule);
    }

    @Override
    public void inject(MoreItemsActivity moreItemsActivity) {
      injectMoreItemsActivity(moreItemsActivity);
    }

    /**
     * The MoreItemsPresenter from getMoreItemsPresenter goes into the member set by
     * injectPreferncePresenter. The utils object is set first and the progress-bar handler second.
     */
    private MoreItemsActivity injectMoreItemsActivity(MoreItemsActivity instance) {
      MoreItemsActivity_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      MoreItemsActivity_MembersInjector.injectMProgressBarHandler(
          instance, MoreItemsModule_GetProgressBarFactory.proxyGetProgressBar(moreItemsModule));
      MoreItemsActivity_MembersInjector.injectPreferncePresenter(
          instance, getMoreItemsPresenter());
      return instance;
    }
  }

  /**
   * Child component for the video fragment.
   */
  private final class VideoComponentImpl implements VideoComponent {
    private VideoModule videoModule;

    private VideoComponentImpl(VideoModule videoModule) {
      initialize(videoModule);
    }

    /**
     * Presenter getter; like the others, it consults the module afresh on every call.
     */
    @SuppressWarnings("unchecked")
    private VideoPresenter getVideoPresenter() {
      return VideoModule_GetPresenterFactory.proxyGetPresenter(
          videoModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoModule videoModule) {
      this.videoModule = Preconditions.checkNotNull(videoModule);
    }

    @Override
    public void inject(VideoFragment videoFragment) {
      injectVideoFragment(videoFragment);
    }

    /**
     * Sets progress bar, preference manager, presenter and utils. The preference manager passed
     * here is also the one the presenter was built with.
     */
    private VideoFragment injectVideoFragment(VideoFragment instance) {
      VideoFragment_MembersInjector.injectMProgressBarHandler(
          instance, VideoModule_GetProgressBarFactory.proxyGetProgressBar(videoModule));
      VideoFragment_MembersInjector.injectMSharedPreferces(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      VideoFragment_MembersInjector.injectMvideoPresenter(instance, getVideoPresenter());
      VideoFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the apps fragment.
   */
  private final class AppsComponentImpl implements AppsComponent {
    private AppsModule appsModule;

    private AppsComponentImpl(AppsModule appsModule) {
      initialize(appsModule);
    }

    /**
     * Builds the apps presenter from the module with the two shared parent objects.
     */
    @SuppressWarnings("unchecked")
    private AppsPresenter getAppsPresenter() {
      return AppsModule_GetPresenterFactory.proxyGetPresenter(
          appsModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppsModule appsModule) {
      this.appsModule = Preconditions.checkNotNull(appsModule);
    }

    @Override
    public void inject(AppsFragment appsFragment) {
      injectAppsFragment(appsFragment);
    }

    /**
     * Sets three fields. The progress-bar handler and presenter come from this child's module; the
     * utils object comes from the parent.
     */
    private AppsFragment injectAppsFragment(AppsFragment instance) {
      AppsFragment_MembersInjector.injectMProgressBarHandler(
          instance, AppsModule_GetProgressBarFactory.proxyGetProgressBar(appsModule));
      AppsFragment_MembersInjector.injectMAppsPresenter(instance, getAppsPresenter());
      AppsFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the songs fragment.
   */
  private final class SongsComponentImpl implements SongsComponent {
    private SongsModule songsModule;

    private SongsComponentImpl(SongsModule songsModule) {
      initialize(songsModule);
    }

    /**
     * Presenter getter with no caching, called once per fragment injection.
     */
    @SuppressWarnings("unchecked")
    private SongsPresenter getSongsPresenter() {
      return SongsModule_GetPresenterFactory.proxyGetPresenter(
          songsModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SongsModule songsModule) {
      this.songsModule = Preconditions.checkNotNull(songsModule);
    }

    @Override
    public void inject(SongsFragment songsFragment) {
      injectSongsFragment(songsFragment);
    }

    /**
     * Same four fields as the video fragment, in the same order: progress bar, preferences,
     * presenter, utils.
     */
    private SongsFragment injectSongsFragment(SongsFragment instance) {
      SongsFragment_MembersInjector.injectMProgressBarHandler(
          instance, SongsModule_GetProgressBarFactory.proxyGetProgressBar(songsModule));
      SongsFragment_MembersInjector.injectMSharedPreferces(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      SongsFragment_MembersInjector.injectMsongsPresenter(instance, getSongsPresenter());
      SongsFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the content detail fragment. It is the only child whose module supplies a
   * second UI helper, a progress-bar loader, besides the handler.
   */
  private final class ContentComponentImpl implements ContentComponent {
    private ContentModule contentModule;

    private ContentComponentImpl(ContentModule contentModule) {
      initialize(contentModule);
    }

    /**
     * Supplies the content presenter from the module with the parent's rest service and preference
     * manager.
     */
    @SuppressWarnings("unchecked")
    private ContentPresenter getContentPresenter() {
      return ContentModule_GetPresenterFactory.proxyGetPresenter(
          contentModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
    }

    @Override
    public void inject(ContentDetailFragment contentDetailFragment) {
      injectContentDetailFragment(contentDetailFragment);
    }

    /**
     * Sets seven fields. The repository comes from the parent's memoized provider, read through
     * the implicit outer reference. The handler and loader come from two separate module methods.
     * The utils object is set into both MAppUtils and Apputils; both reads hit the same memoized
     * provider, so the fields hold one object.
     */
    private ContentDetailFragment injectContentDetailFragment(ContentDetailFragment instance) {
      ContentDetailFragment_MembersInjector.injectMAppDataBaseSource(
          instance, productRepositoryProvider.get());
      ContentDetailFragment_MembersInjector.injectMProgressBarHandler(
          instance, ContentModule_GetProgressBarFactory.proxyGetProgressBar(contentModule));
      ContentDetailFragment_MembersInjector.injectMSharedPreferces(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      ContentDetailFragment_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      ContentDetailFragment_MembersInjector.injectMProgressBarLoader(
          instance,
          ContentModule_GetProgressBarLoaderFactory.proxyGetProgressBarLoader(contentModule));
      ContentDetailFragment_MembersInjector.injectMcontentPresenter(
          instance, getContentPresenter());
      ContentDetailFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the all-episodes fragment, built around the all-episode module.
   */
  private final class AllEpisodeComponentImpl implements AllEpisodeComponent {
    private AllEpisodeModule allEpisodeModule;

    private AllEpisodeComponentImpl(AllEpisodeModule allEpisodeModule) {
      initialize(allEpisodeModule);
    }

    /**
     * Returns an AllEpicodePresenter from the module for each call.
     */
    @SuppressWarnings("unchecked")
    private AllEpicodePresenter getAllEpicodePresenter() {
      return AllEpisodeModule_GetPresenterFactory.proxyGetPresenter(
          allEpisodeModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AllEpisodeModule allEpisodeModule) {
      this.allEpisodeModule = Preconditions.checkNotNull(allEpisodeModule);
    }

    @Override
    public void inject(AllEpicodeFragment allEpicodeFragment) {
      injectAllEpicodeFragment(allEpicodeFragment);
    }

    /**
     * The AllEpicodePresenter is stored through injectMcontentPresenter. Progress bar, preferences
     * and utils are set before it.
     */
    private AllEpicodeFragment injectAllEpicodeFragment(AllEpicodeFragment instance) {
      AllEpicodeFragment_MembersInjector.injectMProgressBarHandler(
          instance, AllEpisodeModule_GetProgressBarFactory.proxyGetProgressBar(allEpisodeModule));
      AllEpicodeFragment_MembersInjector.injectMSharedPreferces(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      AllEpicodeFragment_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      AllEpicodeFragment_MembersInjector.injectMcontentPresenter(
          instance, getAllEpicodePresenter());
      return instance;
    }
  }

  /**
   * Child component for the content download fragment.
   */
  private final class ContentDownloadComponentImpl implements ContentDownloadComponent {
    private ContentDownloadModule contentDownloadModule;

    private ContentDownloadComponentImpl(ContentDownloadModule contentDownloadModule) {
      initialize(contentDownloadModule);
    }

    /**
     * Each call yields the module's presenter built on the shared parent objects.
     */
    @SuppressWarnings("unchecked")
    private ContentDownloadPresenter getContentDownloadPresenter() {
      return ContentDownloadModule_GetPresenterFactory.proxyGetPresenter(
          contentDownloadModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContentDownloadModule contentDownloadModule) {
      this.contentDownloadModule = Preconditions.checkNotNull(contentDownloadModule);
    }

    @Override
    public void inject(ContentDownloadFragment contentDownloadFragment) {
      injectContentDownloadFragment(contentDownloadFragment);
    }

    /**
     * Reads the module through ContentDownloadComponentImpl.this, which is the same field as the
     * unqualified access elsewhere. As in the content detail fragment, utils is set twice, into
     * MAppUtils and Apputils, from one cached instance.
     */
    private ContentDownloadFragment injectContentDownloadFragment(
        ContentDownloadFragment instance) {
      ContentDownloadFragment_MembersInjector.injectMProgressBarHandler(
          instance,
          ContentDownloadModule_GetProgressBarFactory.proxyGetProgressBar(
              ContentDownloadComponentImpl.this.contentDownloadModule));
      ContentDownloadFragment_MembersInjector.injectMSharedPreferces(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      ContentDownloadFragment_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      ContentDownloadFragment_MembersInjector.injectMcontentDownloadPresenter(
          instance, getContentDownloadPresenter());
      ContentDownloadFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the intro activity.
   */
  private final class IntroComponentImpl implements IntroComponent {
    private IntroModule introModule;

    private IntroComponentImpl(IntroModule introModule) {
      initialize(introModule);
    }

    /**
     * The module builds the intro presenter on every call; nothing is reused between injections.
     */
    @SuppressWarnings("unchecked")
    private IntroPresenter getIntroPresenter() {
      return IntroModule_GetPresenterFactory.proxyGetPresenter(
          introModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IntroModule introModule) {
      this.introModule = Preconditions.checkNotNull(introModule);
    }

    @Override
    public void inject(Intro_Activity intro_Activity) {
      injectIntro_Activity(intro_Activity);
    }

    /**
     * Sets preferences and utils before the presenter and handler. The preference manager here is
     * also the one given to the presenter.
     */
    private Intro_Activity injectIntro_Activity(Intro_Activity instance) {
      Intro_Activity_MembersInjector.injectMSharePreferenceManager(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      Intro_Activity_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      Intro_Activity_MembersInjector.injectIntroPresenter(instance, getIntroPresenter());
      Intro_Activity_MembersInjector.injectMProgressBarHandler(
          instance, IntroModule_GetProgressBarFactory.proxyGetProgressBar(introModule));
      return instance;
    }
  }

  /**
   * Child component for the video preference fragment.
   */
  private final class VideoPreferenceComponentImpl implements VideoPreferenceComponent {
    private VideoPreferenceModule videoPreferenceModule;

    private VideoPreferenceComponentImpl(VideoPreferenceModule videoPreferenceModule) {
      initialize(videoPreferenceModule);
    }

    /**
     * Passes the parent's rest service and preference manager to the module's presenter method.
     */
    @SuppressWarnings("unchecked")
    private PreferenceVideoPresenter getPreferenceVideoPresenter() {
      return VideoPreferenceModule_GetPresenterFactory.proxyGetPresenter(
          videoPreferenceModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoPreferenceModule videoPreferenceModule) {
      this.videoPreferenceModule = Preconditions.checkNotNull(videoPreferenceModule);
    }

    @Override
    public void inject(PreferenceVideoFragment preferenceVideoFragment) {
      injectPreferenceVideoFragment(preferenceVideoFragment);
    }

    /**
     * Sets the presenter first, then the handler and utils. No preference manager is set directly
     * on this fragment.
     */
    private PreferenceVideoFragment injectPreferenceVideoFragment(
        PreferenceVideoFragment instance) {
      PreferenceVideoFragment_MembersInjector.injectMPreferenceVideoPresenter(
          instance, getPreferenceVideoPresenter());
      PreferenceVideoFragment_MembersInjector.injectMProgressBarHandler(
          instance,
          VideoPreferenceModule_GetProgressBarFactory.proxyGetProgressBar(videoPreferenceModule));
      PreferenceVideoFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the music preference fragment, parallel to the video preference one.
   */
  private final class MusicPreferenceComponentImpl implements MusicPreferenceComponent {
    private MusicPreferenceModule musicPreferenceModule;

    private MusicPreferenceComponentImpl(MusicPreferenceModule musicPreferenceModule) {
      initialize(musicPreferenceModule);
    }

    /**
     * Presenter getter for the music preference screen, built fresh from the module per call.
     */
    @SuppressWarnings("unchecked")
    private PreferenceMusicPresenter getPreferenceMusicPresenter() {
      return MusicPreferenceModule_GetPresenterFactory.proxyGetPresenter(
          musicPreferenceModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MusicPreferenceModule musicPreferenceModule) {
      this.musicPreferenceModule = Preconditions.checkNotNull(musicPreferenceModule);
    }

    @Override
    public void inject(PreferenceMusicFragment preferenceMusicFragment) {
      injectPreferenceMusicFragment(preferenceMusicFragment);
    }

    /**
     * Sets presenter, progress bar and utils in the same order as the other preference fragments.
     */
    private PreferenceMusicFragment injectPreferenceMusicFragment(
        PreferenceMusicFragment instance) {
      PreferenceMusicFragment_MembersInjector.injectMPreferenceMusicPresenter(
          instance, getPreferenceMusicPresenter());
      PreferenceMusicFragment_MembersInjector.injectMProgressBarHandler(
          instance,
          MusicPreferenceModule_GetProgressBarFactory.proxyGetProgressBar(musicPreferenceModule));
      PreferenceMusicFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the game preference fragment.
   */
  private final class GamePreferenceComponentImpl implements GamePreferenceComponent {
    private GamePreferenceModule gamePreferenceModule;

    private GamePreferenceComponentImpl(GamePreferenceModule gamePreferenceModule) {
      initialize(gamePreferenceModule);
    }

    /**
     * Builds the presenter from the module with the two shared parent objects.
     */
    @SuppressWarnings("unchecked")
    private PreferenceGamePresenter getPreferenceGamePresenter() {
      return GamePreferenceModule_GetPresenterFactory.proxyGetPresenter(
          gamePreferenceModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GamePreferenceModule gamePreferenceModule) {
      this.gamePreferenceModule = Preconditions.checkNotNull(gamePreferenceModule);
    }

    @Override
    public void inject(PreferenceGameFragment preferenceGameFragment) {
      injectPreferenceGameFragment(preferenceGameFragment);
    }

    /**
     * Sets three fields; the utils object is the parent's cached one.
     */
    private PreferenceGameFragment injectPreferenceGameFragment(
        PreferenceGameFragment instance) {
      PreferenceGameFragment_MembersInjector.injectMPreferenceGamePresenter(
          instance, getPreferenceGamePresenter());
      PreferenceGameFragment_MembersInjector.injectMProgressBarHandler(
          instance,
          GamePreferenceModule_GetProgressBarFactory.proxyGetProgressBar(gamePreferenceModule));
      PreferenceGameFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the apps preference fragment.
   */
  private final class AppsPreferenceComponentImpl implements AppsPreferenceComponent {
    private AppsPreferenceModule appsPreferenceModule;

    private AppsPreferenceComponentImpl(AppsPreferenceModule appsPreferenceModule) {
      initialize(appsPreferenceModule);
    }

    /**
     * Requests the presenter from the module anew on each call.
     */
    @SuppressWarnings("unchecked")
    private PreferenceAppsPresenter getPreferenceAppsPresenter() {
      return AppsPreferenceModule_GetPresenterFactory.proxyGetPresenter(
          appsPreferenceModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppsPreferenceModule appsPreferenceModule) {
      this.appsPreferenceModule = Preconditions.checkNotNull(appsPreferenceModule);
    }

    @Override
    public void inject(PreferenceAppsFragment preferenceAppsFragment) {
      injectPreferenceAppsFragment(preferenceAppsFragment);
    }

    /**
     * Same presenter, handler, utils sequence as the music and game preference fragments.
     */
    private PreferenceAppsFragment injectPreferenceAppsFragment(
        PreferenceAppsFragment instance) {
      PreferenceAppsFragment_MembersInjector.injectMPreferenceAppsPresenter(
          instance, getPreferenceAppsPresenter());
      PreferenceAppsFragment_MembersInjector.injectMProgressBarHandler(
          instance,
          AppsPreferenceModule_GetProgressBarFactory.proxyGetProgressBar(appsPreferenceModule));
      PreferenceAppsFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the for-you fragment.
   */
  private final class ForYouComponentImpl implements ForYouComponent {
    private ForYouModule forYouModule;

    private ForYouComponentImpl(ForYouModule forYouModule) {
      initialize(forYouModule);
    }

    /**
     * Builds the presenter from the module using the parent's cached rest service and preference
     * manager.
     */
    @SuppressWarnings("unchecked")
    private ForYouPresenter getForYouPresenter() {
      return ForYouModule_GetPresenterFactory.proxyGetPresenter(
          forYouModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForYouModule forYouModule) {
      this.forYouModule = Preconditions.checkNotNull(forYouModule);
    }

    @Override
    public void inject(ForYouFragment forYouFragment) {
      injectForYouFragment(forYouFragment);
    }

    /**
     * The presenter is stored through injectMforPresenter. The handler is set before it and utils
     * after.
     */
    private ForYouFragment injectForYouFragment(ForYouFragment instance) {
      ForYouFragment_MembersInjector.injectMProgressBarHandler(
          instance, ForYouModule_GetProgressBarFactory.proxyGetProgressBar(forYouModule));
      ForYouFragment_MembersInjector.injectMforPresenter(instance, getForYouPresenter());
      ForYouFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the account fragment.
   */
  private final class AccountComponentImpl implements AccountComponent {
    private AccountModule accountModule;

    private AccountComponentImpl(AccountModule accountModule) {
      initialize(accountModule);
    }

    /**
     * An AccountPresenter is built from the module on every call.
     */
    @SuppressWarnings("unchecked")
    private AccountPresenter getAccountPresenter() {
      return AccountModule_GetPresenterFactory.proxyGetPresenter(
          accountModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
    }

    @Override
    public void inject(Account_Fragment accountFragment) {
      injectAccount_Fragment(accountFragment);
    }

    /**
     * The preference manager is set twice, into MSharedPreference and MSharedPrefernce. Both reads
     * return the parent's single cached object, so the fields are identical references.
     */
    private Account_Fragment injectAccount_Fragment(Account_Fragment instance) {
      Account_Fragment_MembersInjector.injectMSharedPreference(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      Account_Fragment_MembersInjector.injectMPreferenceAccountPresenter(
          instance, getAccountPresenter());
      Account_Fragment_MembersInjector.injectMProgressBarHandler(
          instance, AccountModule_GetProgressBarFactory.proxyGetProgressBar(accountModule));
      Account_Fragment_MembersInjector.injectMSharedPrefernce(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      Account_Fragment_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the subscriptions list fragment.
   */
  private final class SubscriptionComponentImpl implements SubscriptionComponent {
    private SubscriptionModule subscriptionModule;

    private SubscriptionComponentImpl(SubscriptionModule subscriptionModule) {
      initialize(subscriptionModule);
    }

    /**
     * Supplies a SubscriptionsPresenter from the module for each injection.
     */
    @SuppressWarnings("unchecked")
    private SubscriptionsPresenter getSubscriptionsPresenter() {
      return SubscriptionModule_GetPresenterFactory.proxyGetPresenter(
          subscriptionModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionModule subscriptionModule) {
      this.subscriptionModule = Preconditions.checkNotNull(subscriptionModule);
    }

    @Override
    public void inject(SubscriptionsFragment subscriptionsFragment) {
      injectSubscriptionsFragment(subscriptionsFragment);
    }

    /**
     * Sets progress bar, preference manager, presenter and utils. The preference manager is stored
     * through injectMsharePreferenceManager.
     */
    private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
      SubscriptionsFragment_MembersInjector.injectMProgressBarHandler(
          instance, SubscriptionModule_GetProgressBarFactory.proxyGetProgressBar(subscriptionModule));
      SubscriptionsFragment_MembersInjector.injectMsharePreferenceManager(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      SubscriptionsFragment_MembersInjector.injectMSubPresenter(
          instance, getSubscriptionsPresenter());
      SubscriptionsFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the tabs activity. Besides the presenter, it is the only child-component
   * screen that receives the repository explicitly through DaggerAppComponent.this.
   */
  private final class TabComponentImpl implements TabComponent {
    private TabModule tabModule;

    private TabComponentImpl(TabModule tabModule) {
      initialize(tabModule);
    }

    /**
     * Requests the tab presenter from the module with the parent's rest service and preference
     * manager.
     */
    @SuppressWarnings("unchecked")
    private TabPresenter getTabPresenter() {
      return TabModule_GetPresenterFactory.proxyGetPresenter(
          tabModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TabModule tabModule) {
      this.tabModule = Preconditions.checkNotNull(tabModule);
    }

    @Override
    public void inject(TabsActivity tabsActivity) {
      injectTabsActivity(tabsActivity);
    }

    /**
     * Sets four fields and no progress-bar handler, since this module offers only a presenter
     * here. The repository is the parent's memoized one, shared with the application object and
     * the player.
     */
    private TabsActivity injectTabsActivity(TabsActivity instance) {
      TabsActivity_MembersInjector.injectMTabPresenter(instance, getTabPresenter());
      TabsActivity_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      TabsActivity_MembersInjector.injectMSharePreferenceManager(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      TabsActivity_MembersInjector.injectMAppDataBaseSource(
          instance, DaggerAppComponent.this.productRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the subscription detail screen.
   */
  private final class SubscriptionDetailComponentImpl implements SubscriptionDetailComponent {
    private SubscriptionDetailModule subscriptionDetailModule;

    private SubscriptionDetailComponentImpl(SubscriptionDetailModule subscriptionDetailModule) {
      initialize(subscriptionDetailModule);
    }

    /**
     * Each call asks the module for a fresh presenter on the shared parent objects.
     */
    @SuppressWarnings("unchecked")
    private SubscriptionDetailPresenter getSubscriptionDetailPresenter() {
      return SubscriptionDetailModule_GetPresenterFactory.proxyGetPresenter(
          subscriptionDetailModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionDetailModule subscriptionDetailModule) {
      this.subscriptionDetailModule = Preconditions.checkNotNull(subscriptionDetailModule);
    }

    @Override
    public void inject(Subscription_detail subscriptionDetail) {
      injectSubscription_detail(subscriptionDetail);
    }

    /**
     * Sets utils, the presenter through injectSubPresenter, and the handler. No preference manager
     * is set directly.
     */
    private Subscription_detail injectSubscription_detail(Subscription_detail instance) {
      Subscription_detail_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      Subscription_detail_MembersInjector.injectSubPresenter(
          instance, getSubscriptionDetailPresenter());
      Subscription_detail_MembersInjector.injectMProgressBarHandler(
          instance,
          SubscriptionDetailModule_GetProgressBarFactory.proxyGetProgressBar(
              subscriptionDetailModule));
      return instance;
    }
  }

  /**
   * Child component for the update-subscription screen.
   */
  private final class UpdateSubComponentImpl implements UpdateSubComponent {
    private UpdateSubModule updateSubModule;

    private UpdateSubComponentImpl(UpdateSubModule updateSubModule) {
      initialize(updateSubModule);
    }

    /**
     * Builds the UpdateSubPresenter from the module and the two shared objects.
     */
    @SuppressWarnings("unchecked")
    private UpdateSubPresenter getUpdateSubPresenter() {
      return UpdateSubModule_GetPresenterFactory.proxyGetPresenter(
          updateSubModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateSubModule updateSubModule) {
      this.updateSubModule = Preconditions.checkNotNull(updateSubModule);
    }

    @Override
    public void inject(UpdateSubscriptrionScreen updateSubscriptrionScreen) {
      injectUpdateSubscriptrionScreen(updateSubscriptrionScreen);
    }

    /**
     * Sets only two fields, presenter through injectUnsubPresenter and the handler. Neither utils
     * nor preferences are given to this screen directly.
     */
    private UpdateSubscriptrionScreen injectUpdateSubscriptrionScreen(
        UpdateSubscriptrionScreen instance) {
      UpdateSubscriptrionScreen_MembersInjector.injectUnsubPresenter(
          instance, getUpdateSubPresenter());
      UpdateSubscriptrionScreen_MembersInjector.injectMProgressBarHandler(
          instance, UpdateSubModule_GetProgressBarFactory.proxyGetProgressBar(updateSubModule));
      return instance;
    }
  }

  /**
   * Child component for the billing history fragment.
   */
  private final class BillingHistoryComponentImpl implements BillingHistoryComponent {
    private BillingHistoryModule billingHistoryModule;

    private BillingHistoryComponentImpl(BillingHistoryModule billingHistoryModule) {
      initialize(billingHistoryModule);
    }

    /**
     * Presenter getter; the module is consulted each time with no result kept.
     */
    @SuppressWarnings("unchecked")
    private BillingHistoryPresenter getBillingHistoryPresenter() {
      return BillingHistoryModule_GetPresenterFactory.proxyGetPresenter(
          billingHistoryModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BillingHistoryModule billingHistoryModule) {
      this.billingHistoryModule = Preconditions.checkNotNull(billingHistoryModule);
    }

    @Override
    public void inject(BillingHistoryFragment billingHistoryFragment) {
      injectBillingHistoryFragment(billingHistoryFragment);
    }

    /**
     * Sets utils and preferences first, then the presenter and the handler.
     */
    private BillingHistoryFragment injectBillingHistoryFragment(BillingHistoryFragment instance) {
      BillingHistoryFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      BillingHistoryFragment_MembersInjector.injectMSharePreferenceManager(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      BillingHistoryFragment_MembersInjector.injectMPreferenceBillingHistoryPresenter(
          instance, getBillingHistoryPresenter());
      BillingHistoryFragment_MembersInjector.injectMProgressBarHandler(
          instance,
          BillingHistoryModule_GetProgressBarFactory.proxyGetProgressBar(billingHistoryModule));
      return instance;
    }
  }

  /**
   * Child component for the apps fragment in this package, holding its own module.
   */
  private final class EtisalatAppComponentImpl implements EtisalatAppComponent {
    private EtisalatAppModule etisalatAppModule;

    private EtisalatAppComponentImpl(EtisalatAppModule etisalatAppModule) {
      initialize(etisalatAppModule);
    }

    /**
     * Returns the module's presenter built on the parent's rest service and preference manager.
     */
    @SuppressWarnings("unchecked")
    private EtisalatAppPresenter getEtisalatAppPresenter() {
      return EtisalatAppModule_GetPresenterFactory.proxyGetPresenter(
          etisalatAppModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EtisalatAppModule etisalatAppModule) {
      this.etisalatAppModule = Preconditions.checkNotNull(etisalatAppModule);
    }

    @Override
    public void inject(EtisalatApps_Fragment etisalatAppsFragment) {
      injectEtisalatApps_Fragment(etisalatAppsFragment);
    }

    /**
     * Sets utils, presenter and handler. The preference manager reaches this fragment only through
     * its presenter.
     */
    private EtisalatApps_Fragment injectEtisalatApps_Fragment(
        EtisalatApps_Fragment instance) {
      EtisalatApps_Fragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      EtisalatApps_Fragment_MembersInjector.injectMPreferenceEtisalatAppPresenter(
          instance, getEtisalatAppPresenter());
      EtisalatApps_Fragment_MembersInjector.injectMProgressBarHandler(
          instance, EtisalatAppModule_GetProgressBarFactory.proxyGetProgressBar(etisalatAppModule));
      return instance;
    }
  }

  /**
   * Child component for the image select activity.
   */
  private final class ImageUploadComponentImpl implements ImageUploadComponent {
    private ImageUploadModule imageUploadModule;

    private ImageUploadComponentImpl(ImageUploadModule imageUploadModule) {
      initialize(imageUploadModule);
    }

    /**
     * Asks the module for an ImageUploadPresenter on each call.
     */
    @SuppressWarnings("unchecked")
    private ImageUploadPresenter getImageUploadPresenter() {
      return ImageUploadModule_GetPresenterFactory.proxyGetPresenter(
          imageUploadModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ImageUploadModule imageUploadModule) {
      this.imageUploadModule = Preconditions.checkNotNull(imageUploadModule);
    }

    @Override
    public void inject(ImageSelectActivity imageSelectActivity) {
      injectImageSelectActivity(imageSelectActivity);
    }

    /**
     * Sets utils, presenter through injectImgPresenter, handler, then the preference manager. The
     * preference manager is the same instance the presenter was built with.
     */
    private ImageSelectActivity injectImageSelectActivity(ImageSelectActivity instance) {
      ImageSelectActivity_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      ImageSelectActivity_MembersInjector.injectImgPresenter(instance, getImageUploadPresenter());
      ImageSelectActivity_MembersInjector.injectMProgressBarHandler(
          instance, ImageUploadModule_GetProgressBarFactory.proxyGetProgressBar(imageUploadModule));
      ImageSelectActivity_MembersInjector.injectMSharedPreference(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the notification list fragment.
   */
  private final class NotificationHistoryComponentImpl implements NotificationHistoryComponent {
    private NotificationHistoryModule notificationHistoryModule;

    private NotificationHistoryComponentImpl(NotificationHistoryModule notificationHistoryModule) {
      initialize(notificationHistoryModule);
    }

    /**
     * Builds a NotificationPresenter from the history module on every call.
     */
    @SuppressWarnings("unchecked")
    private NotificationPresenter getNotificationPresenter() {
      return NotificationHistoryModule_GetPresenterFactory.proxyGetPresenter(
          notificationHistoryModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationHistoryModule notificationHistoryModule) {
      this.notificationHistoryModule = Preconditions.checkNotNull(notificationHistoryModule);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    /**
     * Sets utils, presenter and handler; no preference manager is set on the fragment directly.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      NotificationFragment_MembersInjector.injectMPreferenceNotificationHistoryPresenter(
          instance, getNotificationPresenter());
      NotificationFragment_MembersInjector.injectMProgressBarHandler(
          instance,
          NotificationHistoryModule_GetProgressBarFactory.proxyGetProgressBar(
              notificationHistoryModule));
      return instance;
    }
  }

  /**
   * Child component for the search fragment.
   */
  private final class SearchComponentImpl implements SearchComponent {
    private SearchModule searchModule;

    private SearchComponentImpl(SearchModule searchModule) {
      initialize(searchModule);
    }

    /**
     * Requests the search presenter from the module with the shared parent objects.
     */
    @SuppressWarnings("unchecked")
    private SearchPresenter getSearchPresenter() {
      return SearchModule_GetPresenterFactory.proxyGetPresenter(
          searchModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
    }

    @Override
    public void inject(FragmentSearch fragmentSearch) {
      injectFragmentSearch(fragmentSearch);
    }

    /**
     * Sets handler, presenter and utils, in that order.
     */
    private FragmentSearch injectFragmentSearch(FragmentSearch instance) {
      FragmentSearch_MembersInjector.injectMProgressBarHandler(
          instance, SearchModule_GetProgressBarFactory.proxyGetProgressBar(searchModule));
      FragmentSearch_MembersInjector.injectMSearchPresenter(instance, getSearchPresenter());
      FragmentSearch_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the wishlist fragment, whose module supplies a WishListPresenter.
   */
  private final class WishListComponentImpl implements WishListComponent {
    private WishListModule wishListModule;

    private WishListComponentImpl(WishListModule wishListModule) {
      initialize(wishListModule);
    }

    /**
     * Builds the wishlist presenter from the module on each call.
     */
    @SuppressWarnings("unchecked")
    private WishListPresenter getWishListPresenter() {
      return WishListModule_GetPresenterFactory.proxyGetPresenter(
          wishListModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WishListModule wishListModule) {
      this.wishListModule = Preconditions.checkNotNull(wishListModule);
    }

    @Override
    public void inject(WishlistFragment wishlistFragment) {
      injectWishlistFragment(wishlistFragment);
    }

    /**
     * Sets utils, presenter and handler. The presenter is stored through
     * injectMPreferenceWishListPresenter.
     */
    private WishlistFragment injectWishlistFragment(WishlistFragment instance) {
      WishlistFragment_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      WishlistFragment_MembersInjector.injectMPreferenceWishListPresenter(
          instance, getWishListPresenter());
      WishlistFragment_MembersInjector.injectMProgressBarHandler(
          instance, WishListModule_GetProgressBarFactory.proxyGetProgressBar(wishListModule));
      return instance;
    }
  }

  /**
   * The smallest child component: it has no presenter getter and no reads from the parent's
   * providers.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private SplashModule splashModule;

    private SplashComponentImpl(SplashModule splashModule) {
      initialize(splashModule);
    }

    /**
     * Stores the module after the null check; it is later used only for the progress-bar proxy.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Sets a single field, the progress-bar handler from this child's module.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMProgressBarHandler(
          instance, SplashModule_GetProgressBarFactory.proxyGetProgressBar(splashModule));
      return instance;
    }
  }

  /**
   * Child component for the splash screen. Unlike the one above, it has a presenter and no
   * progress-bar handler.
   */
  private final class SplashScreenComponentImpl implements SplashScreenComponent {
    private SplashScreenModule splashScreenModule;

    private SplashScreenComponentImpl(SplashScreenModule splashScreenModule) {
      initialize(splashScreenModule);
    }

    /**
     * Builds the splash screen presenter from the module with the parent's rest service and
     * preference manager.
     */
    @SuppressWarnings("unchecked")
    private SplashScreenPresenter getSplashScreenPresenter() {
      return SplashScreenModule_GetPresenterFactory.proxyGetPresenter(
          splashScreenModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashScreenModule splashScreenModule) {
      this.splashScreenModule = Preconditions.checkNotNull(splashScreenModule);
    }

    @Override
    public void inject(SplashScreen splashScreen) {
      injectSplashScreen(splashScreen);
    }

    /**
     * Sets presenter, preference manager and utils. No module method other than the presenter is
     * called for this screen.
     */
    private SplashScreen injectSplashScreen(SplashScreen instance) {
      SplashScreen_MembersInjector.injectMsplashScreenPresenter(
          instance, getSplashScreenPresenter());
      SplashScreen_MembersInjector.injectMSharedPreference(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      SplashScreen_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the login screen built around LoginNewModule, separate from the login
   * activity's child.
   */
  private final class LoginNewComponentImpl implements LoginNewComponent {
    private LoginNewModule loginNewModule;

    private LoginNewComponentImpl(LoginNewModule loginNewModule) {
      initialize(loginNewModule);
    }

    /**
     * Returns a LoginNewPresenter from the module for every call.
     */
    @SuppressWarnings("unchecked")
    private LoginNewPresenter getLoginNewPresenter() {
      return LoginNewModule_GetPresenterFactory.proxyGetPresenter(
          loginNewModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginNewModule loginNewModule) {
      this.loginNewModule = Preconditions.checkNotNull(loginNewModule);
    }

    @Override
    public void inject(LoginScreen loginScreen) {
      injectLoginScreen(loginScreen);
    }

    /**
     * Sets utils, presenter, handler and preference manager. The preference manager is set last
     * and is the same object the presenter received.
     */
    private LoginScreen injectLoginScreen(LoginScreen instance) {
      LoginScreen_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      LoginScreen_MembersInjector.injectLoginNewPresenter(instance, getLoginNewPresenter());
      LoginScreen_MembersInjector.injectMProgressBarHandler(
          instance, LoginNewModule_GetProgressBarFactory.proxyGetProgressBar(loginNewModule));
      LoginScreen_MembersInjector.injectMSharePreferenceManager(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the OTP screen, separate from the OTP verify activity's child.
   */
  private final class OtpScreenComponentImpl implements OtpScreenComponent {
    private OtpScreenModule otpScreenModule;

    private OtpScreenComponentImpl(OtpScreenModule otpScreenModule) {
      initialize(otpScreenModule);
    }

    /**
     * Requests the OTP screen presenter from the module on each call.
     */
    @SuppressWarnings("unchecked")
    private OtpScreenPresenter getOtpScreenPresenter() {
      return OtpScreenModule_GetPresenterFactory.proxyGetPresenter(
          otpScreenModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OtpScreenModule otpScreenModule) {
      this.otpScreenModule = Preconditions.checkNotNull(otpScreenModule);
    }

    @Override
    public void inject(OtpScreen otpScreen) {
      injectOtpScreen(otpScreen);
    }

    /**
     * Sets presenter first, then the preference manager through injectMSharedPreferces, utils, and
     * finally the handler.
     */
    private OtpScreen injectOtpScreen(OtpScreen instance) {
      OtpScreen_MembersInjector.injectOtpScreenPresenter(instance, getOtpScreenPresenter());
      OtpScreen_MembersInjector.injectMSharedPreferces(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      OtpScreen_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      OtpScreen_MembersInjector.injectMProgressBarHandler(
          instance, OtpScreenModule_GetProgressBarFactory.proxyGetProgressBar(otpScreenModule));
      return instance;
    }
  }

  /**
   * Child component for the register screen; the class and interface keep the spelling
   * RegisterSceen.
   */
  private final class RegisterSceenComponentImpl implements RegisterSceenComponent {
    private RegisterScreenModule registerScreenModule;

    private RegisterSceenComponentImpl(RegisterScreenModule registerScreenModule) {
      initialize(registerScreenModule);
    }

    /**
     * Builds the register presenter from the module with the shared parent objects.
     */
    @SuppressWarnings("unchecked")
    private RegisterScreenPresenter getRegisterScreenPresenter() {
      return RegisterScreenModule_GetPresenterFactory.proxyGetPresenter(
          registerScreenModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterScreenModule registerScreenModule) {
      this.registerScreenModule = Preconditions.checkNotNull(registerScreenModule);
    }

    @Override
    public void inject(Registerscreen registerscreen) {
      injectRegisterscreen(registerscreen);
    }

    /**
     * Sets presenter, utils, handler and preference manager, and none of the four reads the
     * repository.
     */
    private Registerscreen injectRegisterscreen(Registerscreen instance) {
      Registerscreen_MembersInjector.injectRegisterScreenPresenter(
          instance, getRegisterScreenPresenter());
      Registerscreen_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      Registerscreen_MembersInjector.injectMProgressBarHandler(
          instance,
          RegisterScreenModule_GetProgressBarFactory.proxyGetProgressBar(registerScreenModule));
      Registerscreen_MembersInjector.injectSharePreferenceManager(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the notification detail screen.
   */
  private final class NotificationDetailComponentImpl implements NotificationDetailComponent {
    private NotificationDetailModule notificationDetailModule;

    private NotificationDetailComponentImpl(NotificationDetailModule notificationDetailModule) {
      initialize(notificationDetailModule);
    }

    /**
     * Asks the module for a NotificationDetailPresenter on every call.
     */
    @SuppressWarnings("unchecked")
    private NotificationDetailPresenter getNotificationDetailPresenter() {
      return NotificationDetailModule_GetPresenterFactory.proxyGetPresenter(
          notificationDetailModule,
          DaggerAppComponent.this.getRestServiceProvider.get(),
          DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationDetailModule notificationDetailModule) {
      this.notificationDetailModule = Preconditions.checkNotNull(notificationDetailModule);
    }

    @Override
    public void inject(Notification_Detail notificationDetail) {
      injectNotification_Detail(notificationDetail);
    }

    /**
     * Sets five fields. The utils object goes into both MAppUtils and Apputils, and both reads
     * return the parent's single cached instance.
     */
    private Notification_Detail injectNotification_Detail(Notification_Detail instance) {
      Notification_Detail_MembersInjector.injectMAppUtils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      Notification_Detail_MembersInjector.injectNotificationDetailPresenter(
          instance, getNotificationDetailPresenter());
      Notification_Detail_MembersInjector.injectMProgressBarHandler(
          instance,
          NotificationDetailModule_GetProgressBarFactory.proxyGetProgressBar(
              notificationDetailModule));
      Notification_Detail_MembersInjector.injectMSharePreferenceManager(
          instance, DaggerAppComponent.this.getSharePreferenceManagerProvider.get());
      Notification_Detail_MembersInjector.injectApputils(
          instance, DaggerAppComponent.this.getAPpUtilsProvider.get());
      return instance;
    }
  }
}
