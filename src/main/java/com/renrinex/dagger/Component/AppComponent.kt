/*
 * Root Dagger graph, built from AppModule, NetModule and RoomModule under the singleton scope.
 * Objects that are not tied to a screen module get their fields straight from this graph through
 * the inject methods. Each screen instead gets its own scoped subcomponent from a plus operator
 * that takes that screen's module. A subcomponent can use every binding of this graph as well as
 * its own module's bindings. So the root component must be built before any plus call, and
 * @Singleton objects here are shared by all subcomponents made from the same root instance.
 */
package com.renrinex.dagger.Component

import com.app.etisalat.database.RoomModule
import com.renrinex.AlertScreen
import com.renrinex.DataSharing.sharing
import com.renrinex.aidl.SubscriptionServiceImpl
import com.renrinex.analytics.campaign.CampaignActivity
import com.renrinex.analytics.campaign.CampaignTracking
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
import com.renrinex.dagger.Module.NetModule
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
import com.renrinex.module.PlayerActivity
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.dashboard.OtpVerifyModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class),(NetModule::class),(RoomModule::class)])
interface AppComponent{
    fun inject(alertScreen: AlertScreen)
    fun inject(sharingObject: sharing)
    fun inject(subscriptionServiceImpl: SubscriptionServiceImpl)
    fun inject(campaignActivity: CampaignActivity)
    fun inject(campaignTracking: CampaignTracking)
    fun inject(playerActivity: PlayerActivity)
    fun inject(sharingObject: EtisalatApplicationImpl)

    operator fun plus(allEpisodeModule : AllEpisodeModule): AllEpisodeComponent
    operator fun plus(loginModule : LoginModule):LoginComponent
    operator fun plus(loginNewModule : LoginNewModule):LoginNewComponent
    operator fun plus(introModule : IntroModule):IntroComponent
    operator fun plus(accountModule : AccountModule) : AccountComponent
    operator fun plus(notificationHistoryModule : NotificationHistoryModule) : NotificationHistoryComponent
    operator fun plus(notificationDetailModule : NotificationDetailModule) : NotificationDetailComponent
    operator fun plus(subModule : SubscriptionModule) : SubscriptionComponent
    operator fun plus(subDetailModule : SubscriptionDetailModule) : SubscriptionDetailComponent
    operator fun plus(tabSubPageModule : UpdateSubModule) : UpdateSubComponent
    operator fun plus(billingHistoryModule : BillingHistoryModule) : BillingHistoryComponent
    operator fun plus(registerScreenModule: RegisterScreenModule): RegisterSceenComponent
    operator fun plus(otpScreenModule: OtpScreenModule): OtpScreenComponent
    operator fun plus(dashboardModule: OtpVerifyModule): OtpVerifyComponent
    operator fun plus(imgModule : ImageUploadModule) : ImageUploadComponent
    operator fun plus(splashModule : SplashModule) : SplashComponent
    operator fun plus(splashScreenModule : SplashScreenModule) : SplashScreenComponent
    operator fun plus(etisalatAppModule : EtisalatAppModule) : EtisalatAppComponent
    operator fun plus(moreItemsModule : MoreItemsModule) : MoreItemsComponent
    operator fun plus(preferenceModule : PreferenceModule) : PreferenceComponent
    operator fun plus(appsPreferenceModule : AppsPreferenceModule) : AppsPreferenceComponent
    operator fun plus(gamePreferenceModule : GamePreferenceModule) : GamePreferenceComponent
    operator fun plus(videoPreferenceModule : VideoPreferenceModule) : VideoPreferenceComponent
    operator fun plus(musicPreferenceModule : MusicPreferenceModule) : MusicPreferenceComponent
    operator fun plus(appsModule : AppsModule) : AppsComponent
    operator fun plus(videoModule : VideoModule) : VideoComponent
    operator fun plus(gamesModule : GamesModule) : GamesComponent
    operator fun plus(songsModule : SongsModule) : SongsComponent
    operator fun plus(searchModule : SearchModule) : SearchComponent
    operator fun plus(wishListModule : WishListModule) : WishListComponent
    operator fun plus(contentModule : ContentDownloadModule)  : ContentDownloadComponent
    operator fun plus(contentModule : ContentModule)  : ContentComponent
    operator fun plus(tabSubPageModule : TabModule)  : TabComponent
    operator fun plus(homeModule : HomeModule)  : HomeComponent
    operator fun plus(forModule : ForYouModule)  : ForYouComponent
}
