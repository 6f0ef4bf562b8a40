/*
 * Turns app actions such as the splash screen, OTP requests, subscription changes, navigation taps
 * and screen visits into analytics events by pairing each call's arguments with a fixed event-name
 * string. Most public methods forward their arguments and one private name first to FabricEvent
 * and then to EventFirebase. Four methods reach EventFirebase alone. The constant names are the
 * only state, so the methods can be called in any order.
 */
package com.renrinex.analytics

/**
 * Being a Kotlin object, there is a single instance, so callers write calls such as Event.splash()
 * without constructing anything.
 */
object Event {

    //Splash Screen
    private var SplashPage:String="Splash_Page";
    //Intro pages
    private var IntroPageZero:String="Intro.Page.zero";
    private var IntroPageOne:String="Intro.Page.One";
    private var IntroPageTwo:String="Intro.Page.Two";
    //Login and Register flow
    private var RequestForLoginOtp:String="Otp_Login_Request";
    private var VerifiedLoginOtp:String="Otp_Login_Verified";
    //Subscription flow
    private var RequestForSub:String="Sub_Request";
    //Bottom navigation event
    private var BottomNavigationHome:String="Bottom_Navigation_Home";
    private var BottomNavigationWishlist:String="Bottom_Navigation_Wishlist";
    private var BottomNavigationEtisalat:String="Bottom_Navigation_Etisalat";
    private var BottomNavigationNotification:String="Bottom_Navigation_Notification";
    //Purchased subscription package
    private var PurchasedPack:String="Sub_Purchased";
    //Top Navigton event
    private var TopNavigationVideo:String="Top_Navigation_Video";
    private var TopNavigationMusic:String="Top_Navigation_Music";
    private var TopNavigationGames:String="Top_Navigation_Games";
    private var TopNavigationApps:String="Top_Navigation_Apps";
    private var TopNavigationForYou:String="Top_Navigation_ForYou";
    // Sub category event of top navigation of video, apps, games, music
    private var TopNavigationVideoSubAll:String="Top_Navigation_Video_SubAll";
    private var TopNavigationMusicSubAll:String="Top_Navigation_Music_SubAll";
    private var TopNavigationGamesSubAll:String="Top_Navigation_Games_SubAll";
    private var TopNavigationAppsSubAll:String="Top_Navigation_Apps_SubAll";
    //Profile image event
    private var ProfileImage:String="Profile_Image";
    private var DownloadScreen:String="Download_screen";
    private var PreferenceScreen:String="Preference_Screen";
    private var BillingHistoryScreen:String="Billing_History_Screen";
    private var LanguageEnglish:String="Language_English";
    private var LanguageArabic:String="Language_Arabic";
    private var Notification:String="Notification";
    private var Login:String="Login";
    private var Logout:String="Logout";
    //Top Navigation search event
    private var TopSearch:String="Top_Search";
    //Content detail Event
    private var ContentDetail:String="Content_Detail";
    //Upgrade subscription
    private var UpgradeSub:String="Sub_Upgrade";
    //UnSubscribe package
    private var UnSub:String="Sub_Remove";
    //Request for register otp
    private var RequestForRegisterOtp:String="Otp_Register_Request";
    //Select the pack
    private var RequestPackSelectRequestDay:String="Pack_Select_Request";
    //Request for unsubscribe
    private var RequestUnsbscribe:String="UnSub_Request";
    private var PlayStreamRequest:String="Play_Stream_Request";

    /**
     * Fabric is called before Firebase. If the FabricEvent call throws, the exception leaves this
     * method and the Firebase event is not sent.
     */
    fun requestForLoginOtp(mobileNo:String){
        FabricEvent.requestForLoginOtp(mobileNo,RequestForLoginOtp);
        EventFirebase.requestForLoginOtp(mobileNo,RequestForLoginOtp);
    }

    /**
     * Unlike the login request, this method and the next three report only through EventFirebase,
     * so these events never go to FabricEvent.
     */
    fun  requestForRegisterOtp(mobileNo:String){
        EventFirebase.requestForRegisterOtp(mobileNo,RequestForRegisterOtp);
    }

    fun  requestForPackSelect(packid:String){
        EventFirebase.requestForPackSelect(packid,RequestPackSelectRequestDay);
    }

    fun  requestForUnSubscribe(){
        EventFirebase.requestForUnSubscribe(RequestUnsbscribe);
    }
    /**
     * The content id is passed on as an Int, while contentDetail takes its content id as a String.
     */
    fun  requestForPlayStream(contentId:Int){
        EventFirebase.requestForPlayStream(contentId,PlayStreamRequest);
    }

    fun verfiedLoginOtp(mobileNo:String){
        FabricEvent.verfiedLoginOtp(mobileNo,VerifiedLoginOtp);
        EventFirebase.verfiedLoginOtp(mobileNo,VerifiedLoginOtp);
    }

    /**
     * The same productId and userId go to both sinks with the name Sub_Request. purchasedPack,
     * unSub and requestSubUpgrade follow the same pattern with Sub_Purchased, Sub_Remove and
     * Sub_Upgrade.
     */
    fun requestSub(productId:String,userId:String){
        FabricEvent.requestSub(productId,userId,RequestForSub);
        EventFirebase.requestSub(productId,userId,RequestForSub);
    }

    fun purchasedPack(productId:String,userId:String){
        FabricEvent.purchasedPack(productId,userId,PurchasedPack);
        EventFirebase.purchasedPack(productId,userId,PurchasedPack);
    }

    fun unSub(userId:String){
        FabricEvent.unSub(userId,UnSub);
        EventFirebase.unSub(userId,UnSub);
    }


    fun requestSubUpgrade(productId:String,userId:String){
        FabricEvent.requestSubUpgrade(productId,userId,UpgradeSub);
        EventFirebase.requestSubUpgrade(productId,userId,UpgradeSub);
    }

    fun splash(){
        FabricEvent.splash(SplashPage);
        EventFirebase.splash(SplashPage);
    }

    /**
     * The position is passed through unchecked. The event name, not the position, tells which
     * intro page was shown, so intropagezero(2) still reports Intro.Page.zero with position 2.
     */
    fun intropagezero(position:Int){
        FabricEvent.intropage(position, IntroPageZero);
        EventFirebase.intropage(position, IntroPageZero);
    }

    fun intropageOne(position:Int){
        FabricEvent.intropageOne(position, IntroPageOne);
        EventFirebase.intropageOne(position, IntroPageOne);
    }

    fun intropagetwo(position:Int){
        FabricEvent.intropagetwo(position, IntroPageTwo);
        EventFirebase.intropagetwo(position, IntroPageTwo);
    }

    fun bottomNavigationHome(userId:String){
        FabricEvent.bottomNavigationHome(userId, BottomNavigationHome);
        EventFirebase.bottomNavigationHome(userId, BottomNavigationHome);
    }

    /**
     * Here and on EventFirebase the method name is spelled Wishllist, while the FabricEvent method
     * is bottomNavigationWishlist. Both receive the Bottom_Navigation_Wishlist name.
     */
    fun bottomNavigationWishllist(userId:String){
        FabricEvent.bottomNavigationWishlist(userId, BottomNavigationWishlist);
        EventFirebase.bottomNavigationWishllist(userId, BottomNavigationWishlist);

    }

    fun bottomNavigationEtisalat(userId:String){
        FabricEvent.bottomNavigationEtisalat(userId, BottomNavigationEtisalat);
        EventFirebase.bottomNavigationEtisalat(userId, BottomNavigationEtisalat)
    }

    fun bottomNavigationNotification(userId:String){
        FabricEvent.bottomNavigationNotification(userId, BottomNavigationNotification);
        EventFirebase.bottomNavigationNotification(userId, BottomNavigationNotification);
    }

    fun  topNavigationVideo(userId:String){
        FabricEvent.topNavigationVideo(userId, TopNavigationVideo);
        EventFirebase.topNavigationVideo(userId, TopNavigationVideo);
    }

    /**
     * The songs method sends the music name, Top_Navigation_Music, so this tap is recorded under
     * that name.
     */
    fun topNavigationSongs(userId:String){
        FabricEvent.topNavigationSongs(userId, TopNavigationMusic);
        EventFirebase.topNavigationSongs(userId, TopNavigationMusic);
    }

    fun topNavigationGames(userId:String){
        FabricEvent.topNavigationGames(userId, TopNavigationGames);
        EventFirebase.topNavigationGames(userId, TopNavigationGames);
    }

    fun topNavigationApps(userId:String){
        FabricEvent.topNavigationApp(userId, TopNavigationApps);
        EventFirebase.topNavigationApps(userId, TopNavigationApps);
    }


    fun topNavigationForYou(userId:String){
        FabricEvent.topNavigationForYou(userId, TopNavigationForYou);
        EventFirebase.topNavigationForYou(userId, TopNavigationForYou);
    }

    fun topSearch(userId: String){
        FabricEvent.topSearch(userId, TopSearch);
        EventFirebase.topSearch(userId, TopSearch);
    }

    /**
     * All four strings and Content_Detail are forwarded in the same order to both sinks. Every
     * parameter is a String, so swapped arguments would still compile and would be sent under the
     * wrong fields.
     */
    fun contentDetail(userId: String,contentId: String,title: String,
                      appPackage: String){
        FabricEvent.contentDetail(userId,contentId,title,appPackage, ContentDetail)
        EventFirebase.contentDetail(userId,contentId,title,appPackage, ContentDetail)

    }

    /**
     * The text is forwarded unchanged. The four SubCategory methods differ only in which _SubAll
     * name they attach and in which sink methods they call.
     */
    fun topNavigationItemsVideoSubCategory(text:String){
        FabricEvent.topNavigationVideoSubAll(text, TopNavigationVideoSubAll);
        EventFirebase.topNavigationItemsVideoSubCategory(text, TopNavigationVideoSubAll);

    }
    fun topNavigationItemsMusicSubCategory(text: String){
        FabricEvent.topNavigationMusicSubAll(text, TopNavigationMusicSubAll);
        EventFirebase.topNavigationItemsMusicSubCategory(text, TopNavigationMusicSubAll);
    }

    fun topNavigationItemsGamesSubCategory(text: String){
        FabricEvent.topNavigationGamesSubAll(text, TopNavigationGamesSubAll);
        EventFirebase.topNavigationItemsGamesSubCategory(text, TopNavigationGamesSubAll);

    }
    fun topNavigationItemsAppsSubCategory(text: String){
        FabricEvent.topNavigationAppsSubAll(text, TopNavigationAppsSubAll);
        EventFirebase.topNavigationItemsAppsSubCategory(text, TopNavigationAppsSubAll);

    }

    /**
     * Inside this function the bare ProfileImage refers to the private String property, because
     * calling the function would need parentheses. The same holds for the other methods below that
     * share a name with a property.
     */
    fun ProfileImage(){
        FabricEvent.ProfileImage(ProfileImage)
        EventFirebase.ProfileImage(ProfileImage);
    }


    /**
     * The sink methods are spelled DownloadSceen here and PreferenceSceen in the next method,
     * while the event names themselves use Screen.
     */
    fun DownloadScreen(text: String){
        FabricEvent.DownloadSceen(text, DownloadScreen);
        EventFirebase.DownloadSceen(text, DownloadScreen);
    }

    fun PreferenceScreen(text: String){
        FabricEvent.PreferenceSceen(text, PreferenceScreen);
        EventFirebase.PreferenceSceen(text, PreferenceScreen);
    }


    fun BillingHistoryScreen(text: String){
        FabricEvent.BillingHistoryScreen(text, BillingHistoryScreen)
        EventFirebase.BillingHistoryScreen(text, BillingHistoryScreen)
    }

    /**
     * LanguageEnglish and LanguageArabic send separate names, so the chosen language is carried by
     * the event name rather than by text.
     */
    fun LanguageEnglish(text: String){
        FabricEvent.LanguageEnglish(text, LanguageEnglish);
        EventFirebase.LanguageEnglish(text, LanguageEnglish);

    }
    fun LanguageArabic(text: String){
        FabricEvent.LanguageArabic(text, LanguageArabic);
        EventFirebase.LanguageArabic(text, LanguageArabic);
    }

    fun Notification(text: String){
        FabricEvent.Notification(text, Notification);
        EventFirebase.Notification(text, Notification);
    }
    fun Login(text: String){
        FabricEvent.Login(text, Login);
        EventFirebase.Login(text, Login);
    }
    /**
     * Although this method is named Loginout, it reports the Logout name to both sinks, passing
     * the text through unchanged.
     */
    fun Loginout(text: String){
        FabricEvent.Logout(text, Logout);
        EventFirebase.Logout(text, Logout);
    }


}
