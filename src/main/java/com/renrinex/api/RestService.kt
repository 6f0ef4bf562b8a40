/*
 * Declares the app's HTTP API as a Retrofit interface, where each method maps to exactly one
 * request. The @Body argument is serialized by the Retrofit converter, and the declared return
 * type is what the response body is parsed into. Relative paths resolve against the base URL of
 * the Retrofit instance that builds the implementation, while absolute annotation URLs and @Url
 * arguments replace that base. Observable methods send nothing until subscribed, and the
 * subscriber picks the threads, as ApiCallImplementation does with the io and main schedulers. The
 * interface itself keeps no state between calls.
 */
package com.renrinex.api

import com.app.etisalat.ooredoo.ooredoorequest.LoginConfirmationRequest
import com.app.etisalat.request.AccountRequest
import com.app.etisalat.request.ActivePackRequest
import com.app.etisalat.request.AppUsageRequest
import com.app.etisalat.request.BillDirectRequest
import com.app.etisalat.request.BillingHistoryRequest
import com.app.etisalat.request.ConfigAppPackRequest
import com.app.etisalat.request.ContentDetailRequest
import com.app.etisalat.request.ContentDownloadRequest
import com.app.etisalat.request.DefaultPreferencesRequest
import com.app.etisalat.request.DirectSubRequest
import com.app.etisalat.request.EnrichedRequest
import com.app.etisalat.request.EtisalatAppRequest
import com.app.etisalat.request.GetMsisdnrequest
import com.app.etisalat.request.HeaderConfigRequest
import com.app.etisalat.request.HeaderSubPageRequest
import com.app.etisalat.request.HomeBannersRequest
import com.app.etisalat.request.HomeTopListRequest
import com.app.etisalat.request.ImageUploadRequest
import com.app.etisalat.request.LanguageRequest
import com.app.etisalat.request.LogoutRequest
import com.app.etisalat.request.MoreItemsRequest
import com.app.etisalat.request.MoreItemsResponse
import com.app.etisalat.request.NewSubScriptionRequest
import com.app.etisalat.request.NotificationDetailRequest
import com.app.etisalat.request.NotificationHistoryRequest
import com.app.etisalat.request.OtpConfirmRequest
import com.app.etisalat.request.OtpRequest
import com.app.etisalat.request.OtpSubscriptionRequest
import com.app.etisalat.request.PreferenceScreenRequest
import com.app.etisalat.request.PreferenceVideoRequest
import com.app.etisalat.request.PushPinNotSubscriptedRequest
import com.app.etisalat.request.PushPinRequest
import com.app.etisalat.request.RecommendedListRequest
import com.app.etisalat.request.RefreshTokenRequest
import com.app.etisalat.request.SavePreferenceRequest
import com.app.etisalat.request.SearchRequest
import com.app.etisalat.request.SearchWithKeywordRequest
import com.app.etisalat.request.StreamLinkRequest
import com.app.etisalat.request.SubStatus
import com.app.etisalat.request.SubscriptionDetailRequest
import com.app.etisalat.request.SubscriptionRequest
import com.app.etisalat.request.UnSubRequest
import com.app.etisalat.request.UpdateAccountRequest
import com.app.etisalat.request.UserPreferenceRequest
import com.app.etisalat.request.ValidatePinRequest
import com.app.etisalat.request.VerifyPinRequest
import com.app.etisalat.request.WishListRequest
import com.app.etisalat.request.WishlistSaveRequest
import com.app.etisalat.request.campaignRequest
import com.app.etisalat.request.packageInfoRequest
import com.app.etisalat.response.AccountDetailResponse
import com.app.etisalat.response.ActivePackResponse
import com.app.etisalat.response.AppUsageResponse
import com.app.etisalat.response.BillingHistoryResponse
import com.app.etisalat.response.CampaignResponse
import com.app.etisalat.response.ConfigAppResponse
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.ContentDownloadResponse
import com.app.etisalat.response.DirectSubResponse
import com.app.etisalat.response.EnrichResponse
import com.app.etisalat.response.EnrichedDetailResponse
import com.app.etisalat.response.EnrichedResponse
import com.app.etisalat.response.EtisalatAppResponse
import com.app.etisalat.response.GetMsisdnResponse
import com.app.etisalat.response.HeaderConfigResponse
import com.app.etisalat.response.HeaderSubPageReponse
import com.app.etisalat.response.HomeBannersResponse
import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.response.HomeTopListResponse
import com.app.etisalat.response.ImageUploadResponse
import com.app.etisalat.response.LoginNewResponse
import com.app.etisalat.response.LogoutResponse
import com.app.etisalat.response.NewSubScriptionResponse
import com.app.etisalat.response.NotificationHistoryResponse
import com.app.etisalat.response.OtpConfirmResponse
import com.app.etisalat.response.OtpSubscriptionResponse
import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.PreferenceVideoResponse
import com.app.etisalat.response.PushPinNotSubscriptedResponse
import com.app.etisalat.response.PushPinResponse
import com.app.etisalat.response.SearchResponse
import com.app.etisalat.response.SearchWithKeyResponse
import com.app.etisalat.response.StreamLinkResponse
import com.app.etisalat.response.SubscriptionDetailResponse
import com.app.etisalat.response.SubscriptionResponse
import com.app.etisalat.response.UnSubResponse
import com.app.etisalat.response.UpdateAccountResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.app.etisalat.response.ValidatePinResponse
import com.app.etisalat.response.WishListResponse
import com.app.etisalat.response.WishlistSaveResponse
import com.app.etisalat.response.packageInfoResponse
import com.renrinex.data.response.DefaultPreferencesResponse
import com.renrinex.data.response.OtpResponse
import com.renrinex.data.response.RefreshTokenResponse
import com.renrinex.data.response.SavePreferenceResponse
import com.renrinex.data.response.VerifyResponse

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime, so each method needs exactly one HTTP method
 * annotation and a body type the converter can handle. A method that breaks these rules fails when
 * it is first called, not at compile time.
 */
interface RestService {

    /**
     * For Observable methods like this one, a non-2xx status or a network failure reaches the
     * subscriber's onError instead of onNext. A successful call emits one parsed body and then
     * completes.
     */
    @POST("auth/pushpin")
    fun login(@Body otpRequest: OtpRequest): Observable<OtpResponse>

    /**
     * This auth/validatepin path is a different endpoint from app/auth/validatepin used by
     * Validatepin, which takes its own request and response types.
     */
    @POST("auth/validatepin")
    fun verifyOtp(@Body otpRequest: VerifyPinRequest): Observable<VerifyResponse>

    /**
     * This method and enrichedWithoutMsisdn take the same EnrichedRequest and parse into the same
     * EnrichedDetailResponse. Only the path decides which register endpoint receives the body, so
     * swapping the two calls changes the server call without any type error.
     */
    @POST("auth/register/enriched")
    fun enrichedWithMsisdn(@Body loginRequest: EnrichedRequest): Observable<EnrichedDetailResponse>

    @POST("auth/register/nonenriched")
    fun enrichedWithoutMsisdn(@Body loginRequest: EnrichedRequest): Observable<EnrichedDetailResponse>

    /**
     * The annotation holds an absolute URL, so this GET goes to that host whatever base URL is
     * configured. It sends no body and no parameters.
     */
    @GET("https://enrich.telecom.example/HeaderEnrichment/auth/headers/enrich")
    fun enrich_Request(): Observable<EnrichResponse>

    @GET
    fun enriched(@Url path: String): Observable<EnrichedResponse>


    /**
     * This takes the same HomeTopListRequest type as homeContentList, but this path parses into
     * HomeTopListResponse, while that one parses into HomeContentResponse.
     */
    @POST("portal/app/metadata")
    fun homeList(@Body homeTopListRequest: HomeTopListRequest): Observable<HomeTopListResponse>

    /*services for bulk content view*/
    @POST("portal/app/home/content/see/more")
    fun moreList(@Body homeTopListRequest: MoreItemsRequest): Observable<MoreItemsResponse>
    /**
     * This returns a Call rather than an Observable, so the caller must execute or enqueue it. A
     * Call runs only once; clone() is needed to repeat it. postPackageInfo posts to the same
     * content/apkdetails path, so one response body is read as ApkBean here and as
     * packageInfoResponse there.
     */
    @POST("content/apkdetails")
    fun getTasks(@Body packInfoRequest: packageInfoRequest): Call<packageInfoResponse.AppInfoBean.ApkBean>

    /**
     * This shares its request type with homeList but uses a different path and response type.
     */
    @POST("portal/app/page/data")
    fun homeContentList(@Body homeBannersRequest: HomeTopListRequest): Observable<HomeContentResponse>

    /**
     * This parses into the same HomeContentResponse as homeContentList, but its body is a
     * RecommendedListRequest.
     */
    @POST("portal/app/page/data/recommended")
    fun recommendedContentdetail(@Body recommendeddetailRequest: RecommendedListRequest): Observable<HomeContentResponse>

    /**
     * The bill/directsub path is distinct from bill/direct, used by BillDirectDetail further down,
     * which takes a BillDirectRequest instead.
     */
    @POST("bill/directsub")
    fun getSubscriptionDirectRequest(@Body directSubRequest: DirectSubRequest): Observable<DirectSubResponse>

    /**
     * The body type is SubscriptionDetailRequest, despite the parameter name. Only the type, not
     * the name, affects how the body is serialized.
     */
    @POST("bill/directunsub")
    fun UnsubPack(@Body otpRequest: SubscriptionDetailRequest): Observable<SubscriptionDetailResponse>

    /**
     * This method and searchApiWithKey post to different search paths with request and response
     * types that are not interchangeable.
     */
    @POST("search/home")
    fun searchApi(@Body sRequest: SearchRequest): Observable<SearchResponse>

    @POST("search/content")
    fun searchApiWithKey(@Body sRequest: SearchWithKeywordRequest): Observable<SearchWithKeyResponse>

    @POST("portal/app/home/banners")
    fun homeBannersList(@Body homeBannersRequest: HomeBannersRequest): Observable<HomeBannersResponse>

    /**
     * This parses into AccountDetailResponse, the same type getAccountDetail returns, even though
     * the paths and request types differ.
     */
    @POST("user/currentSubStatus")
    fun getSubscriptionStatusRequest(@Body status: SubStatus): Observable<AccountDetailResponse>

    /**
     * The write side of the wishlist. postHistoryUpdate also parses its response into this
     * WishlistSaveResponse type.
     */
    @POST("user/wishlist/save")
    fun wishlistSave(@Body wishlistSaveRequest: WishlistSaveRequest): Observable<WishlistSaveResponse>

    /**
     * The read side of the wishlist, posted to user/wishlist/get with a WishListRequest body.
     */
    @POST("user/wishlist/get")
    fun wishlisthistory(@Body wishListRequest: WishListRequest): Observable<WishListResponse>

    /**
     * The bill/upgrade/requestpin call and getOtpConfirmRequest are separate requests. Nothing in
     * this interface links the confirm call to the earlier request; whatever ties them must be in
     * the request bodies.
     */
    @POST("bill/upgrade/requestpin")
    fun getOtpSubscriptionRequest(@Body otpRequest: OtpSubscriptionRequest): Observable<OtpSubscriptionResponse>

    @POST("bill/upgrade/confirmpin")
    fun getOtpConfirmRequest(@Body otpRequest: OtpConfirmRequest): Observable<OtpConfirmResponse>


    /**
     * The path sits under app/auth, unlike the auth/ paths used by login and verifyOtp.
     */
    @POST("app/auth/get/msisdn")
    fun GetMsisdn(@Body NewgetMsisdnRequest: GetMsisdnrequest): Observable<GetMsisdnResponse>


    /**
     * This method and PushPinConfirmation post to the same app/auth/pushpin path. They differ only
     * in request and response types, so the body class chosen decides what the server receives.
     */
    @POST("app/auth/pushpin")
    fun SubscriptionNotUser(@Body pushPinNotSubscripted: PushPinNotSubscriptedRequest): Observable<PushPinNotSubscriptedResponse>

    /**
     * This is the only relative path here with a version segment, reports/v1.
     */
    @POST("reports/v1/save/appstats")
    fun appUsageApi(@Body mAppUsageRequest: AppUsageRequest): Observable<AppUsageResponse>


    /**
     * This validates against app/auth/validatepin. BillDirectDetail parses its response into the
     * same ValidatePinResponse type.
     */
    @POST("app/auth/validatepin")
    fun Validatepin(@Body mvalidatePinRequest: ValidatePinRequest): Observable<ValidatePinResponse>

    /**
     * This uses the same path as SubscriptionNotUser, but with a PushPinRequest body and a
     * PushPinResponse result.
     */
    @POST("app/auth/pushpin")
    fun PushPinConfirmation(@Body mpushPinRequest: PushPinRequest): Observable<PushPinResponse>

    /**
     * The path is portal/configuration, and the response is parsed as LoginNewResponse.
     */
    @POST("portal/configuration")
    fun LoginConfirmation(@Body mLoginConfirmationRequest: LoginConfirmationRequest): Observable<LoginNewResponse>

    /**
     * This posts a NewSubScriptionRequest to app/auth/subscription and returns a
     * NewSubScriptionResponse.
     */
    @POST("app/auth/subscription")
    fun SubscriptionCheck(@Body NewSubScriptionRequest: NewSubScriptionRequest): Observable<NewSubScriptionResponse>

    @POST("user/updateaccount")
    fun updateaccount(@Body updateAccountRequest: UpdateAccountRequest): Observable<UpdateAccountResponse>

    @POST("user/uploadprofileimage")
    fun uploadImage(@Body imgRequest: ImageUploadRequest): Observable<ImageUploadResponse>

    /**
     * This returns the same AccountDetailResponse type as getSubscriptionStatusRequest.
     */
    @POST("user/accountdetail")
    fun getAccountDetail(@Body accountRequest: AccountRequest): Observable<AccountDetailResponse>

    /**
     * This parses into ContentDetailResponse2, whose nested AppInfoBean is also the return type of
     * ApiCallImplementation.packInfoCall.
     */
    @POST("content/creative/details")
    fun detail(@Body detailRequest: ContentDetailRequest): Observable<ContentDetailResponse2>

    /**
     * This shares the content/apkdetails path with getTasks, but is adapted to an Observable of
     * the outer packageInfoResponse.
     */
    @POST("content/apkdetails")
    fun postPackageInfo(@Body packageInfo: packageInfoRequest): Observable<packageInfoResponse>

    /**
     * This writes a notification history update, but the response is parsed into
     * WishlistSaveResponse.
     */
    @POST("notification/history/update")
    fun postHistoryUpdate(@Body notificationDetailRequest: NotificationDetailRequest): Observable<WishlistSaveResponse>


    /**
     * This fetches notification history with a NotificationHistoryRequest body. postHistoryUpdate
     * uses a sibling path for updates.
     */
    @POST("notification/history/fetch")
    fun notificationhistory(@Body notificationHistoryRequest: NotificationHistoryRequest): Observable<NotificationHistoryResponse>

    /**
     * The body type is ContentDownloadRequest, even though the parameter is named after a header
     * sub-page request.
     */
    @POST("content/download")
    fun getContentDownload(@Body headerSubPageRequest: ContentDownloadRequest): Observable<ContentDownloadResponse>

    /**
     * This posts a BillingHistoryRequest to bill/history and returns a BillingHistoryResponse.
     */
    @POST("bill/history")
    fun billinghistory(@Body billingHistoryRequest: BillingHistoryRequest): Observable<BillingHistoryResponse>


    @POST("user/logout")
    fun logoutDetail(@Body logoutRequest: LogoutRequest): Observable<LogoutResponse>

    /**
     * This parses into ValidatePinResponse, the same type as Validatepin, rather than a type of
     * its own.
     */
    @POST("bill/direct")
    fun BillDirectDetail(@Body billDirectRequest: BillDirectRequest): Observable<ValidatePinResponse>

    /**
     * This posts to bill/direct/unsub, which is distinct from the bill/directunsub path used by
     * UnsubPack.
     */
    @POST("bill/direct/unsub")
    fun BillDirectUnSub(@Body unSubRequest: UnSubRequest): Observable<UnSubResponse>

    /**
     * This posts a SubscriptionRequest to product/get/byitemtypeid and returns a
     * SubscriptionResponse.
     */
    @POST("product/get/byitemtypeid")
    fun subscriptionApi(@Body subRequest: SubscriptionRequest): Observable<SubscriptionResponse>

    /**
     * This posts a RefreshTokenRequest to auth/refreshToken and returns a RefreshTokenResponse.
     */
    @POST("auth/refreshToken")
    fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): Observable<RefreshTokenResponse>

    @POST("portal/app/external")
    fun etisalatappdetail(@Body etisalatAppRequest: EtisalatAppRequest): Observable<EtisalatAppResponse>

    /*save-play-referer-api*/
    @POST("campaign/save")
    fun campaignDataSave(@Body mCampaignRequest: campaignRequest): Observable<CampaignResponse>

    /**
     * This overload takes its target from the file argument at call time. The one-argument
     * overload below posts to a fixed absolute URL instead. Kotlin picks between them by argument
     * count.
     */
    @POST
    fun GetStreamLink(@Url file: String, @Body streamlinkRequest: StreamLinkRequest): Observable<StreamLinkResponse>

    /**
     * Because the annotation URL is absolute, this ignores the configured base URL.
     */
    @POST("https://store.vendor.example/WebStoreAPI/web/portal/page/content/stream/link")
    fun GetStreamLink(@Body streamlinkRequest: StreamLinkRequest): Observable<StreamLinkResponse>


    /**
     * The language value is added to the request URL as a URL-encoded query parameter. The Kotlin
     * String type keeps it from being null.
     */
    @GET("conf/app?")
    fun GetConfigApp(@Query("language") language: String): Observable<ConfigAppResponse>

    /**
     * This uses the same conf/app path and response type as GetConfigApp, but sends a POST with a
     * ConfigAppPackRequest body instead of a query parameter.
     */
    @POST("conf/app")
    fun GetConfigPacks(@Body PackRequest: ConfigAppPackRequest): Observable<ConfigAppResponse>

    /**
     * The response must be a top-level list of strings, because it is parsed straight into
     * List<String> with no wrapper object.
     */
    @POST("menu/language")
    fun GetLanguage(@Body langVal: LanguageRequest): Observable<List<String>>

    /**
     * This posts an ActivePackRequest to product/activePack and returns an ActivePackResponse.
     */
    @POST("product/activePack")
    fun ProductActivePack(@Body PackRequest: ActivePackRequest): Observable<ActivePackResponse>

    /**
     * The path is app/auth/header/configuration, which is separate from the portal/configuration
     * path used by LoginConfirmation.
     */
    @POST("app/auth/header/configuration")
    fun HeaderConfig(@Body PackRequest: HeaderConfigRequest): Observable<HeaderConfigResponse>

    /**
     * This posts to portal/app/page/list, alongside the portal/app/page/data paths used by
     * homeContentList and recommendedContentdetail.
     */
    @POST("portal/app/page/list")
    fun getSubPages(@Body getPagesData: HeaderSubPageRequest): Observable<HeaderSubPageReponse>


    /**
     * This fetches system preferences. userpreferencedetail and defaultPreference use sibling
     * getUserPreference and getDefaultPreferences paths with their own types.
     */
    @POST("user/preference/getSystemPreferences")
    fun preferencedetail(@Body mPreferenceScreenRequest: PreferenceScreenRequest): Observable<PreferenceScreenResponse>

    @POST("user/preference/getUserPreference")
    fun userpreferencedetail(@Body mPreferenceScreenRequest: UserPreferenceRequest): Observable<UserPreferenceResponse>

    /**
     * preferencevideodetail also posts to user/preference/save. This method sends a
     * SavePreferenceRequest and parses SavePreferenceResponse.
     */
    @POST("user/preference/save")
    fun savePreference(@Body pRequest: SavePreferenceRequest): Observable<SavePreferenceResponse>

    /**
     * The request and response types come from the renrinex data packages rather than the com.app
     * request and response packages.
     */
    @POST("user/preference/getDefaultPreferences")
    fun defaultPreference(@Body request: DefaultPreferencesRequest): Observable<DefaultPreferencesResponse>

    /**
     * This uses the same user/preference/save path as savePreference, but a PreferenceVideoRequest
     * body and a PreferenceVideoResponse result.
     */
    @POST("user/preference/save")
    fun preferencevideodetail(@Body mSavePreferenceRequest: PreferenceVideoRequest): Observable<PreferenceVideoResponse>
}
