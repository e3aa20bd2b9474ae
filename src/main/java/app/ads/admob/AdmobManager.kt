/*
 * Loads and shows Google Mobile Ads for named ad places that come from remote config: fullscreen
 * interstitial, rewarded and rewarded interstitial ads, plus inline banner and native ads. Each
 * place is wrapped in a holder that carries its load and show state (isLoading, showWhenLoaded,
 * isShowing, retryCount). Holders are cached in two maps: one keyed by default unit id for
 * fullscreen ads, one keyed by a composite string for inline ads. Every load first passes gate
 * checks for paid removal, country, the click-prevention window and place validity. Outcomes leave
 * only through shared flows emitted on a main-thread scope, and failed loads go through the
 * companion's handleLoadError, which can retry after configured delays.
 */
package app.ads.admob

import ads.AdHiddenResult
import ads.AdRequestConfig
import ads.AdRequestResult
import ads.AdsManager
import ads.BannerAdResult
import ads.BannerResource
import ads.InterstitialAdResult
import ads.NativeAdResult
import ads.NativePlaceResult
import ads.NetworkError
import ads.NoFill
import ads.Skipped
import ads.Unknown
import ads.model.AdConfig
import ads.model.AdUnitId
import ads.model.AnchoredSize
import ads.model.AppOpenFormat
import ads.model.BannerAdPlace
import ads.model.BannerFormat
import ads.model.FullLayout
import ads.model.InlineSize
import ads.model.InterstitialFormat
import ads.model.NativeAdPlace
import ads.model.NativeFormat
import ads.model.RewardedFormat
import ads.model.RewardedInterstitialFormat
import ads.model.StandardLargeSize
import ads.model.StandardMediumSize
import app.ads.holder.AdHolder
import app.ads.state.AdConsentStatus
import app.ads.holder.AdIntervals
import app.ads.holder.BannerAdHolder
import app.ads.holder.InterstitialAdHolder
import app.ads.holder.NativeAdHolder
import app.ads.holder.RewardedInterstitialAdHolder
import app.ads.holder.RewardedVideoAdHolder
import app.analytics.AnalyticsManager
import app.analytics.FirebaseAnalyticsTracker
import app.prefs.AppPreferences
import app.config.remote.RemoteConfigRepository
import app.firebase.support.currentTimeSeconds
import app.firebase.support.removeLoadingView
import app.firebase.support.isNetworkAvailable
import app.firebase.support.preloadNativeAd
import app.firebase.support.logEvent
import app.firebase.support.screenWidthDp
import app.firebase.support.showLoadingView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.ApplovinAdapter
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.setConsent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Creating an instance also stores it in the companion through init, so a later instance replaces
 * an earlier one for destroyCollapsibleBanners.
 */
class AdmobManager @Inject constructor(
    val context: Context,
    val remoteConfigRepository: RemoteConfigRepository,
    val analyticsManager: AnalyticsManager,
    val appPref: AppPreferences
) : AdsManager {

    /**
     * All flow emissions, delayed loads and retries launch here on the main thread, so holder
     * fields are read and written from one thread; nothing in this class cancels the scope itself.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    var consentInformation: ConsentInformation? = null

    /** Announces that consent is being asked. */
    val eventChannel = Channel<AdConsentStatus>(Channel.CONFLATED)

    /** Becomes AdsInitialized once Mobile Ads has started; the splash loads its ads then. */
    val consentState = MutableStateFlow<AdConsentStatus?>(null)

    /**
     * True while ads are prevented after clicks, false otherwise, exactly as updatePreventAdsState
     * computes it from appPref.timeOfFirstAdClicked; callers only see it read-only through
     * consentFlow.
     */
    private val _consentState = MutableStateFlow(false)

    override val consentFlow: StateFlow<Boolean> = _consentState.asStateFlow()

    /**
     * Carries the label of a fullscreen place whose ad has just loaded or was already loaded. It
     * is public and mutable because showAdIfReady in the companion emits into it. With no replay
     * and no buffer, a label emitted while nobody collects is lost.
     */
    val _interstitialState = MutableSharedFlow<String>()
    override val interstitialFlow: SharedFlow<String> = _interstitialState.asSharedFlow()

    /**
     * Labels of places whose load or show failed, emitted through notifyAdFailed; as with the
     * other flows here, nothing is replayed to late collectors.
     */
    private val _adFailedState = MutableSharedFlow<String>()
    override val adFailedFlow: SharedFlow<String> = _adFailedState.asSharedFlow()

    /**
     * Outcomes of show requests (Skipped, NoFill, NetworkError, Unknown) that are built by
     * sendAdResult.
     */
    private val _adResultState = MutableSharedFlow<AdRequestResult>()
    override val adResultFlow: SharedFlow<AdRequestResult> =
        _adResultState.asSharedFlow()

    /**
     * Results for inline places: AdHiddenResult when a place must be hidden, BannerAdResult or
     * NativePlaceResult while a load is starting or pending, and NativeAdResult or
     * InterstitialAdResult carrying an ad object that is already loaded.
     */
    val _bannerResultState = MutableSharedFlow<BannerResource>()
    override val bannerResultFlow: SharedFlow<BannerResource> = _bannerResultState.asSharedFlow()

    /**
     * Holds both BannerAdHolder and NativeAdHolder instances under keys from
     * getOrCreateNativeHolder. One holder object can sit under two keys when a reusable banner
     * holder is handed out.
     */
    private val nativeHolders = mutableMapOf<String, AdHolder>()
    /**
     * Keyed by the place's default unit id, so two places sharing that id share one holder unless
     * their formats differ, in which case the newer place replaces it.
     */
    val fullscreenHolders = mutableMapOf<String, AdHolder>()

    /**
     * At most one prevention timer runs at a time; updatePreventAdsState cancels the previous one
     * before starting another.
     */
    private var countDownTimer: PreventAdsTimer? = null

    /**
     * Epoch seconds compared in buildAdRequest against bannerCollapsibleTimeInterval. At 0, the
     * first collapsible request passes the interval check.
     */
    var lastRequestTime = 0L
    /**
     * When true, the next request that would be collapsible goes out without collapsible extras,
     * and the flag clears, so exactly one request is affected.
     */
    var skipCollapsibleOnce: Boolean = false

    /**
     * Lets setupConsentAndAnalytics run its one-time setup once per manager, even if two callers
     * race.
     */
    private val consentApplied = AtomicBoolean(false)

    /**
     * Computed once per manager: the network country ISO code is upper-cased, so "us" becomes
     * "US". A missing telephony service, a null code or an empty code falls back to the default
     * locale's country.
     */
    private val countryCode: String by lazy {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager?.networkCountryIso?.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT)
            ?: Locale.getDefault().country
    }

    /**
     * Converts micros to currency units before reporting, so 1,250,000 micros becomes 1.25 in the
     * ad's currency code. Revenue goes to Adjust with the serving network's source name taken from
     * the adapter response.
     */
    fun trackPaidAdImpression(
        value: AdValue,
        adapterResponseInfo: AdapterResponseInfo
    ) {
        val adRevenue = AdjustAdRevenue("admob_sdk")
        adRevenue.setRevenue(value.valueMicros / 1000000.0, value.currencyCode)
        adRevenue.setAdRevenueNetwork(adapterResponseInfo.adSourceName)
        Adjust.trackAdRevenue(adRevenue)
        analyticsManager.logEvent("ad_impression_paid")
        ((analyticsManager as FirebaseAnalyticsTracker).eventLogger.value as AnalyticsManager).logEvent("ad_impression_paid")
    }

    /**
     * Entry point for fullscreen ads. The Boolean passed to sendAdResult is true for interstitials
     * and false for rewarded formats in every outcome this class sends, so callers can tell a
     * skippable interstitial from a rewarded ad that did not run.
     */
    override fun showAd(activity: Activity, adPlaceName: String) {
        val adPlace = getAdPlace(adPlaceName)
        if (adPlace.isBannerOrNative) {
            sendAdResult(adPlaceName, true, 0, Skipped)
            return
        }

        // The holder is fetched with notifyResult true so its adPlace is refreshed to the current
        // config before any branch reads it.
        val fullscreenHolder = getOrCreateFullscreenHolder(adPlace, true)
        when (adPlace.format) {
            is InterstitialFormat -> {
                // Interstitials use the full isAdBlocked gate, which includes paid removal and the
                // click-prevention window; the rewarded branches below use isRewardAdBlocked,
                // which checks only country and place validity.
                if (isAdBlocked(adPlaceName)) {
                    sendAdResult(adPlaceName, true, 0, Skipped)
                    return
                }

                // When the config says to wait, a missing ad is loaded behind a loading view and
                // shown once ready. Otherwise a missing ad is reported as Skipped at once and
                // preloaded in the background by showOrLoadAd.
                fullscreenHolder.showWhenLoaded =
                    remoteConfigRepository.getConfigInterstitialAds().isWaitLoadToShow
                fullscreenHolder.adPlace = adPlace
                showInterstitial(activity, fullscreenHolder as InterstitialAdHolder)
            }

            is RewardedInterstitialFormat -> {
                if (isRewardAdBlocked(adPlaceName)) {
                    sendAdResult(adPlaceName, false, 0, Skipped)
                } else {
                    fullscreenHolder.showWhenLoaded =
                        remoteConfigRepository.getConfigRewardedInterstitialAds().isWaitLoadToShow
                    fullscreenHolder.adPlace = adPlace
                    showRewardedInterstitial(activity, fullscreenHolder as RewardedInterstitialAdHolder)
                }
            }

            is RewardedFormat -> {
                if (isRewardAdBlocked(adPlaceName)) {
                    sendAdResult(adPlaceName, false, 0, Skipped)
                } else {
                    fullscreenHolder.showWhenLoaded =
                        remoteConfigRepository.getConfigRewardedAds().isWaitLoadToShow
                    fullscreenHolder.adPlace = adPlace
                    showRewarded(activity, fullscreenHolder as RewardedVideoAdHolder)
                }
            }

            else -> {
                sendAdResult(adPlaceName, true, 0, Skipped)
            }
        }
    }

    /**
     * Interval and session gating applies only to places without auto reload. Example with
     * timeInterval 30, last shown at 1000 and no newer load: at 1020, 20 < 30 blocks the show. If
     * an ad loaded at 1010 after that show, the gap is counted from the load and compared with
     * timeIntervalAfterShowOpenAd instead.
     */
    fun showInterstitial(activity: Activity, holder: InterstitialAdHolder) {
        if (!holder.adPlace.isAutoReload) {
            val timeSinceLastAd = currentTimeSeconds() - AdIntervals.lastShownAt
            val now = currentTimeSeconds()
            val lastLoadedAt = AdIntervals.lastLoadedAt
            // After a load that happened since the last show, the interval is counted from the load
            val isNotValidIntervalTimeShowAds = if (lastLoadedAt > AdIntervals.lastShownAt) {
                now - lastLoadedAt < remoteConfigRepository.getConfigInterstitialAds().timeIntervalAfterShowOpenAd
            } else {
                timeSinceLastAd < remoteConfigRepository.getConfigInterstitialAds().timeInterval
            }

            val canNotShow = when {
                isNotValidIntervalTimeShowAds -> {
                    Log.d("AdmobManager", "isCanNotShowInterAd isNotValidIntervalTimeShowAds")
                    true
                }

                // The session cap passes only while sessionCount is below maxShowPerSession; with
                // a cap of 3, a count of 3 blocks.
                AdIntervals.sessionCount < remoteConfigRepository.getConfigInterstitialAds().maxShowPerSession -> false

                else -> {
                    Log.d("AdmobManager", "isCanNotShowInterAd isNotValidSessionTimeShowAds")
                    true
                }
            }

            if (canNotShow) {
                // Removes the loading view that showOrLoadAd or canShowFullscreenAd put up while
                // the caller waited for this ad.
                if (holder.showWhenLoaded) activity.removeLoadingView()

                sendAdResult(holder.adPlace.label, true, 0, Skipped)
                return
            }
        }

        val ad = holder.interstitialAd // biến cục bộ, smart-cast ngay

        if (ad != null) {
            // isShowing is set before show so isAnyAdShowing reports true at once. A new
            // FullScreenAdCallback bound to this activity is attached on every show.
            holder.isShowing = true
            ad.fullScreenContentCallback = FullScreenAdCallback(this, holder, activity)
            ad.show(activity)
        } else {
            // No ad is in the holder, so showOrLoadAd decides between waiting for a load in
            // progress, starting one, or reporting a result.
            showOrLoadAd(activity, holder)
        }
    }

    /**
     * Rewarded interstitials skip the interval and session gating that interstitials apply.
     */
    fun showRewardedInterstitial(activity: Activity, holder: RewardedInterstitialAdHolder) {
        val ad = holder.rewardedInterstitialAd

        if (ad != null) {
            // isEarnedReward is cleared before show and set only from the reward callback, so a
            // show dismissed without the reward leaves it false.
            holder.isEarnedReward = false
            holder.isShowing = true
            ad.fullScreenContentCallback = FullScreenAdCallback(this, holder, activity)
            ad.show(activity) { holder.isEarnedReward = true }
        } else {
            showOrLoadAd(activity, holder)
        }
    }

    fun showRewarded(activity: Activity, holder: RewardedVideoAdHolder) {
        val ad = holder.rewardedAd

        if (ad != null) {
            // Same reward bookkeeping as showRewardedInterstitial: cleared here, set only by the
            // callback passed to show.
            holder.isEarnedReward = false
            holder.isShowing = true
            ad.fullScreenContentCallback = FullScreenAdCallback(this, holder, activity)
            ad.show(activity) { holder.isEarnedReward = true }
        } else {
            showOrLoadAd(activity, holder)
        }
    }

    /**
     * appPref.timeOfFirstAdClicked is epoch seconds at which the prevention window ends. Example:
     * end 1600 and now 1000 gives true and a timer of 600,000 ms. Once the end has passed, the
     * flow becomes false and no new timer starts.
     */
    override fun updatePreventAdsState() {
        val currentTime = currentTimeSeconds()
        val isPrevented = currentTime < appPref.timeOfFirstAdClicked
        if (!isPrevented) {
            _consentState.value = false
            return
        }
        _consentState.value = true
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        // currentTimeSeconds is read again here, so the timer length is measured from this moment
        // rather than from the earlier check.
        val millisInFuture = (appPref.timeOfFirstAdClicked - currentTimeSeconds()) * 1000L
        countDownTimer = PreventAdsTimer(millisInFuture, this).apply { start() }
    }

    /**
     * Only launches disableLoadAdsCoroutine for the holder's place on the main scope; nothing in
     * this method loads an ad.
     */
    override fun preloadAd(holder: AdHolder) {
        val adPlace = holder.adPlace
        scope.launch { disableLoadAdsCoroutine(adPlace, this@AdmobManager) }
    }

    fun getAdPlace(adPlaceName: String): AdConfig =
        remoteConfigRepository.findAdPlace(adPlaceName)

    /**
     * Collapsible extras are added only when a direction is given, the caller allows it, and more
     * than bannerCollapsibleTimeInterval seconds have passed since lastRequestTime. Example with
     * interval 60 and lastRequestTime 1000: at 1061 the request qualifies, at 1060 it does not.
     * Fullscreen and native loads pass a null direction, so their extras bundle stays empty.
     */
    fun buildAdRequest(
        collapsibleDir: String?,
        useViewAbility: Boolean,
        canRequestBannerCollapsible: Boolean
    ): AdRequest {
        val extras = Bundle()
        val canRequestBannerCollapsibleAble =
            currentTimeSeconds() - lastRequestTime > remoteConfigRepository.getConfigBannerAds().bannerCollapsibleTimeInterval
        if (collapsibleDir != null && canRequestBannerCollapsible && canRequestBannerCollapsibleAble) {
            if (skipCollapsibleOnce) {
                skipCollapsibleOnce = false
            } else {
                extras.putString("collapsible", collapsibleDir)
                // Each qualifying request gets its own random collapsible_request_id when the
                // place asks for one.
                if (useViewAbility) extras.putString(
                    "collapsible_request_id",
                    UUID.randomUUID().toString()
                )
            }
        }
        // The AppLovin adapter always receives an empty extras bundle; only the AdMob adapter can
        // carry collapsible settings.
        return AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .addNetworkExtrasBundle(ApplovinAdapter::class.java, Bundle())
            .build()
    }

    /**
     * Picks the unit tier from expiry times stored in preferences. Once now passes the high-floor
     * expiry, the primary unit is used; otherwise, once it passes the medium-floor expiry, the
     * secondary unit; otherwise the default. Example: high expiry 2000, medium 1500 and now 1700
     * pick the secondary unit. The chosen unit is also written to adPlace.unitId.
     */
    fun getAdUnitId(adPlace: AdConfig): AdUnitId {
        val now = currentTimeSeconds()
        val adUnitId = when (adPlace.format) {
            is BannerFormat -> when {
                now > appPref.expiredTimeDisableLoadBannerAdsHighFloor -> {
                    Log.d("AdmobManager", "Banner getAdUnit ${adPlace.label} adIdHigh")
                    adPlace.primaryUnitId
                }

                now > appPref.expiredTimeDisableLoadBannerAdsMediumFloor -> {
                    Log.d("AdmobManager", "Banner getAdUnit ${adPlace.label} adIdMedium")
                    adPlace.secondaryUnitId
                }

                else -> {
                    Log.d("AdmobManager", "Banner getAdUnit ${adPlace.label} adId")
                    adPlace.defaultConfig
                }
            }

            is NativeFormat -> when {
                now > appPref.expiredTimeDisableLoadNativeAdsHighFloor -> {
                    Log.d(
                        "AdmobManager",
                        "Native getAdUnit ${adPlace.label}" + " adIdHigh: " + adPlace.primaryUnitId.id
                    )
                    adPlace.primaryUnitId
                }

                now > appPref.expiredTimeDisableLoadNativeAdsMediumFloor -> {
                    Log.d(
                        "AdmobManager",
                        "Native getAdUnit ${adPlace.label}" + " adIdMedium: " + adPlace.secondaryUnitId.id
                    )
                    adPlace.secondaryUnitId
                }

                else -> {
                    Log.d(
                        "AdmobManager",
                        "Native getAdUnit ${adPlace.label}" + " adId: " + adPlace.defaultConfig.id
                    )
                    adPlace.defaultConfig
                }
            }

            is InterstitialFormat -> when {
                now > appPref.expiredTimeDisableLoadInterstitialAdsHighFloor -> {
                    Log.d(
                        "AdmobManager",
                        "Interstitial getAdUnit ${adPlace.label}" + " adIdHigh: " + adPlace.primaryUnitId.id
                    )
                    adPlace.primaryUnitId
                }

                now > appPref.expiredTimeDisableLoadInterstitialAdsMediumFloor -> {
                    Log.d(
                        "AdmobManager",
                        "Interstitial getAdUnit ${adPlace.label}" + " adIdMedium: " + adPlace.primaryUnitId.id
                    )
                    adPlace.secondaryUnitId
                }

                else -> {
                    Log.d(
                        "AdmobManager",
                        "Interstitial getAdUnit ${adPlace.label}" + " adId: " + adPlace.primaryUnitId.id
                    )
                    adPlace.defaultConfig
                }
            }

            is RewardedInterstitialFormat -> when {
                now > appPref.expiredTimeDisableLoadRewardedInterstitialAdsHighFloor -> {
                    Log.d(
                        "AdmobManager",
                        "RewardedInterstitial getAdUnit ${adPlace.label}" + " adIdHigh: " + adPlace.primaryUnitId.id
                    )
                    adPlace.primaryUnitId
                }

                now > appPref.expiredTimeDisableLoadRewardedInterstitialAdsMediumFloor -> {
                    Log.d(
                        "AdmobManager",
                        "RewardedInterstitial getAdUnit ${adPlace.label}" + " adIdMedium: " + adPlace.primaryUnitId.id
                    )
                    adPlace.secondaryUnitId
                }

                else -> {
                    Log.d(
                        "AdmobManager",
                        "RewardedInterstitial getAdUnit ${adPlace.label}" + " adId: " + adPlace.primaryUnitId.id
                    )
                    adPlace.defaultConfig
                }
            }

            is RewardedFormat -> when {
                now > appPref.expiredTimeDisableLoadRewardedAdsHighFloor -> {
                    Log.d(
                        "AdmobManager",
                        "Rewarded getAdUnit ${adPlace.label}" + " adIdHigh: " + adPlace.primaryUnitId.id
                    )
                    adPlace.primaryUnitId
                }

                now > appPref.expiredTimeDisableLoadRewardedAdsMediumFloor -> {
                    Log.d(
                        "AdmobManager",
                        "Rewarded getAdUnit ${adPlace.label}" + " adIdMedium: " + adPlace.primaryUnitId.id
                    )
                    adPlace.secondaryUnitId
                }

                else -> {
                    Log.d(
                        "AdmobManager",
                        "Rewarded getAdUnit ${adPlace.label}" + " adId: " + adPlace.primaryUnitId.id
                    )
                    adPlace.defaultConfig
                }
            }

            is AppOpenFormat -> when {
                now > appPref.expiredTimeDisableLoadAppOpenAdsHighFloor -> {
                    Log.d(
                        "AdmobManager",
                        "AppOpenAd getAdUnit ${adPlace.label}" + " adIdHigh: " + adPlace.primaryUnitId.id
                    )
                    adPlace.primaryUnitId
                }

                now > appPref.expiredTimeDisableLoadAppOpenAdsMediumFloor -> {
                    Log.d(
                        "AdmobManager",
                        "AppOpenAd getAdUnit ${adPlace.label}" + " adIdMedium: " + adPlace.secondaryUnitId.id
                    )
                    adPlace.secondaryUnitId
                }

                else -> {
                    Log.d(
                        "AdmobManager",
                        "AppOpenAd getAdUnit ${adPlace.label}" + " adId: " + adPlace.defaultConfig.id
                    )
                    adPlace.defaultConfig
                }
            }

            else -> adPlace.defaultConfig
        }.also {
            // handleLoadError reads this stored unit id before calling getAdUnitId again, so the
            // assignment order matters for choosing retry delays.
            adPlace.unitId = it
        }
        return adUnitId
    }

    /**
     * Returns the cached inline holder for this place and index, or creates one. It may instead
     * hand over the ad of an unused holder whose place is visible, but only when this place is not
     * visible and canUseBannerHolder is false.
     */
    fun getOrCreateNativeHolder(
        adPlace: AdConfig,
        notifyResult: Boolean,
        index: Int,
        canUseBannerHolder: Boolean
    ): AdHolder {
        // Key layout: default id, tag, "-identifier" or empty, "nvf;" for full-layout native,
        // index, collapsible direction. For default id A, tag home, no identifier, index 0 and no
        // collapsible the key is "A;home;;;0;". The index keeps several slots of one place apart.
        val key = buildString {
            append(adPlace.defaultConfig.id)
            val localId = if (adPlace.identifier != null) "-" + adPlace.identifier else ""
            append(";").append(adPlace.tag)
            append(";").append(localId)
            append(";").append(if (adPlace is NativeAdPlace && adPlace.layout == FullLayout.INSTANCE) "nvf;" else "")
            append(index)
            val rawTitle = (adPlace as? BannerAdPlace)?.collapsible
            val keyTitle = if (rawTitle.isNullOrBlank()) "" else rawTitle
            append(";").append(keyTitle)
        }
        val existingHolder = nativeHolders[key]
        val holder: AdHolder
        // A cached holder is kept only when its format still matches; otherwise a new holder
        // overwrites the map entry.
        if (existingHolder != null && existingHolder.adPlace.format == adPlace.format) {
            holder = existingHolder
            // A holder without a loaded ad may take over the ad of an unused visible holder
            if (holder is BannerAdHolder) {
                if (holder.bannerAd == null) {
                    val reusableBannerHolder =
                        nativeHolders.values
                            .filter { it is BannerAdHolder && !it.isUsed && it.bannerAd != null }
                            .firstOrNull { it.adPlace.isVisible }
                    if (reusableBannerHolder != null && reusableBannerHolder is BannerAdHolder &&
                        !adPlace.isVisible && !canUseBannerHolder
                    ) {
                        Log.e(
                            "AdmobManager",
                            adPlace.label + " reuse native holder"
                        )
                        // Both holders now refer to the same AdView object, so destroying or
                        // attaching it affects both.
                        holder.bannerAd = reusableBannerHolder.bannerAd
                    }
                }
            } else if (holder is NativeAdHolder) {
                if (holder.nativeAd == null) {
                    val reusableNativeHolder =
                        nativeHolders.values
                            .filter { it is NativeAdHolder && !it.isUsed && it.nativeAd != null }
                            .firstOrNull {
                                (it.adPlace as NativeAdPlace).canReuseFor(adPlace) && it.adPlace.isVisible
                            }
                    if (reusableNativeHolder != null && reusableNativeHolder is NativeAdHolder &&
                        !adPlace.isVisible && !canUseBannerHolder
                    ) {
                        Log.e(
                            "AdmobManager",
                            adPlace.label + " reuse native holder"
                        )
                        // As with banners, the borrowed native ad object is shared between the two
                        // holders, not copied.
                        holder.nativeAd = reusableNativeHolder.nativeAd
                    }
                }
            }
        } else {
            // Only BannerFormat gets a banner holder; every other format reaching this branch gets
            // a NativeAdHolder.
            holder = if (adPlace.format == BannerFormat.INSTANCE) {
                try {
                    val reusableBannerHolder =
                        nativeHolders.values
                            .filter { it is BannerAdHolder && !it.isUsed && it.bannerAd != null }
                            .firstOrNull { it.adPlace.isVisible }
                    if (reusableBannerHolder == null || adPlace.isVisible || canUseBannerHolder) {
                        BannerAdHolder(adPlace)
                    } else {
                        // The returned object is the other place's own holder, so it ends up
                        // stored under this key as well and its index is overwritten below.
                        reusableBannerHolder
                    }
                } catch (e: Exception) {
                    BannerAdHolder(adPlace)
                }
            } else {
                try {
                    val reusableNativeHolder =
                        nativeHolders.values
                            .filter { it is NativeAdHolder && !it.isUsed && it.nativeAd != null }
                            .firstOrNull {
                                (it.adPlace as NativeAdPlace).canReuseFor(adPlace) && it.adPlace.isVisible
                            }
                    if (reusableNativeHolder != null && !adPlace.isVisible && !canUseBannerHolder) {
                        Log.e(
                            "AdmobManager",
                            adPlace.label + " reuse native holder"
                        )
                        reusableNativeHolder
                    } else {
                        Log.e(
                            "AdmobManager",
                            adPlace.label + " not reuse native holder"
                        )
                        NativeAdHolder(adPlace)
                    }
                } catch (e: Exception) {
                    // The cast to NativeAdPlace inside the filter can throw a ClassCastException;
                    // any exception falls back to a fresh holder.
                    NativeAdHolder(adPlace)
                }
            }
            holder.index = index
            nativeHolders[key] = holder
        }
        // With notifyResult true, the holder takes the caller's current place config, which can
        // differ from the one it was created with or borrowed from.
        if (notifyResult) holder.adPlace = adPlace
        return holder
    }

    /**
     * Holders are keyed by default unit id. A format mismatch replaces the cached holder, dropping
     * any ad it held, and formats outside the three fullscreen ones get a RewardedVideoAdHolder.
     */
    fun getOrCreateFullscreenHolder(adPlace: AdConfig, notifyResult: Boolean): AdHolder {
        val id = adPlace.defaultConfig.id

        val existingHolder = fullscreenHolders[id]
        val holder: AdHolder
        if (existingHolder == null || existingHolder.adPlace.format != adPlace.format) {
            holder = when (adPlace.format) {
                InterstitialFormat.INSTANCE -> InterstitialAdHolder(adPlace)
                RewardedInterstitialFormat.INSTANCE -> RewardedInterstitialAdHolder(adPlace)
                RewardedFormat.INSTANCE -> RewardedVideoAdHolder(adPlace)
                else -> RewardedVideoAdHolder(adPlace)
            }
            fullscreenHolders[id] = holder
        } else {
            holder = existingHolder
        }
        if (notifyResult) holder.adPlace = adPlace
        return holder
    }

    /**
     * Covers both maps, so an inline holder marked as showing also counts.
     */
    fun isAnyAdShowing(): Boolean {
        nativeHolders.values.forEach { if (it.isShowing) return true }
        fullscreenHolders.values.forEach { if (it.isShowing) return true }

        return false
    }

    /**
     * Checks run in order (paid removal, country list, click-prevention window, place validity),
     * and the first hit returns true. The country list is compared to the upper-cased code, so its
     * entries must be upper-case to match.
     */
    fun isAdBlocked(adPlaceName: String): Boolean {
        if (appPref.isUserPaidToRemoveAds) {
            Log.d("AdmobManager", "$adPlaceName isNotAbleToVisibleAdsToUser isUserPaidToRemoveAds")
            return true
        }

        val isCountryNotAvailable =
            countryCode in remoteConfigRepository.countriesDisableAds
        if (isCountryNotAvailable) {
            Log.d(
                "AdmobManager",
                "$adPlaceName isNotAbleToVisibleAdsToUser isCountryNotAvailableToShowAd"
            )
            return true
        }

        val isPreventShowAdsDueManyAdsClicked =
            currentTimeSeconds() < appPref.timeOfFirstAdClicked
        if (isPreventShowAdsDueManyAdsClicked) {
            Log.d(
                "AdmobManager",
                "$adPlaceName isNotAbleToVisibleAdsToUser isPreventShowAdsDueManyAdsClicked"
            )
            return true
        }

        val adPlace = getAdPlace(adPlaceName)
        val isNotValidToLoad = adPlace.isNotValidToLoad
        if (isNotValidToLoad) {
            Log.d(
                "AdmobManager",
                "$adPlaceName isNotAbleToVisibleAdsToUser isNotValidToLoad adId = ${adPlace.defaultConfig.id}; adIdMedium = ${adPlace.secondaryConfig.id}; adIdHigh = ${adPlace.primaryConfig.id}; isEnable = ${adPlace.isRequired}; adType = ${adPlace.format}"
            )
            return true
        }

        return false
    }

    /**
     * Unlike isAdBlocked, this ignores paid removal and the click-prevention window.
     */
    fun isRewardAdBlocked(adPlaceName: String): Boolean {
        val isCountryNotAvailable =
            countryCode in remoteConfigRepository.countriesDisableAds
        if (isCountryNotAvailable) {
            Log.d(
                "AdmobManager",
                "$adPlaceName isNotAbleToVisibleAdsToUserRewardedAndRewardedInterstitial isCountryNotAvailableToShowAd"
            )
            return true
        }

        val adPlace = getAdPlace(adPlaceName)
        val isNotValidToLoad = adPlace.isNotValidToLoad
        if (isNotValidToLoad) {
            Log.d(
                "AdmobManager",
                "$adPlaceName isNotAbleToVisibleAdsToUserRewardedAndRewardedInterstitial isNotValidToLoad adId = ${adPlace.defaultConfig.id}; adIdMedium = ${adPlace.secondaryConfig.id}; adIdHigh = ${adPlace.primaryConfig.id}; isEnable = ${adPlace.isRequired}; adType = ${adPlace.format}"
            )
            return true
        }

        return false
    }

    /**
     * canShowAd has already marked the holder as loading when it returns true, so every path after
     * it either starts a load or leaves that flag set.
     */
    fun loadBannerAd(activity: Activity, holder: BannerAdHolder) {
        if (!canShowAd(activity, holder)) return

        val adPlace = holder.adPlace as BannerAdPlace
        // Null widths count as 0. Example: minWidth 16 and maxWidth 0 give 16 dp, so a 360 dp
        // screen requests a 344 dp wide banner.
        val bannerPadding = (adPlace.minWidth ?: 0) - (adPlace.maxWidth ?: 0)

        val adSize = when (adPlace.bannerSize) {
            AnchoredSize.INSTANCE -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                activity.screenWidthDp - bannerPadding
            )

            InlineSize.INSTANCE -> {
                val height = adPlace.width
                // The place's width value is passed as the maximum height when it is above 32;
                // smaller values fall back to the orientation-based inline size.
                if (height > 32) AdSize.getInlineAdaptiveBannerAdSize(
                    activity.screenWidthDp - bannerPadding,
                    height
                )
                else AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                    context,
                    activity.screenWidthDp - bannerPadding
                )
            }

            StandardMediumSize.INSTANCE -> AdSize.MEDIUM_RECTANGLE
            StandardLargeSize.INSTANCE -> AdSize.LARGE_BANNER
            else -> AdSize.LARGE_BANNER
        }

        try {
            val bannerAd = AdView(activity).apply {
                adUnitId = getAdUnitId(holder.adPlace).id
                setAdSize(adSize)
                adListener = BannerAdListener(this@AdmobManager, holder, activity)
                // The unit id, size and listener must all be set on the AdView before loadAd,
                // because the SDK reads them when the request is made.
                loadAd(
                    buildAdRequest(
                        adPlace.collapsible,
                        adPlace.useCollapsibleRequestId,
                        holder.isCanShowBannerCollapsibleIfNeed
                    )
                )
                // Stops the ad's child views from taking focus away from the app's own views.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                // Revenue is reported only when the response includes the loaded adapter's info.
                setOnPaidEventListener { adValue ->
                    responseInfo?.loadedAdapterResponseInfo?.let { trackPaidAdImpression(adValue, it) }
                }
            }
            holder.bannerAd = bannerAd
        } catch (e: Exception) {
            val label = holder.adPlace.label
            val index = holder.index
            // Any exception while building or loading the AdView hides the place, whether or not
            // the holder asked for results.
            scope.launch { _bannerResultState.emit(AdHiddenResult(label, index)) }
        }
    }

    /**
     * Handles both banner and native places; any other format returns at once. The holder is
     * marked reusable and takes the caller's notifyResult and index before gating.
     */
    fun loadNativeAd(
        activity: Activity,
        adPlaceName: String,
        notifyResult: Boolean,
        index: Int,
        canRequestBannerCollapsible: Boolean
    ) {
        val adPlace = getAdPlace(adPlaceName)
        if (!adPlace.isBannerOrNative) return

        val holder = getOrCreateNativeHolder(adPlace, notifyResult, index, false)
        holder.isReusable = true
        holder.notifyResult = notifyResult
        holder.index = index

        if (adPlace.format is NativeFormat) {
            val nativeAdHolder = holder as NativeAdHolder
            if (!canShowAd(activity, nativeAdHolder)) return
            // The loader is built inside a main-scope launch, so the unit tier is chosen when that
            // coroutine runs rather than at call time.
            scope.launch {
                val adLoader = AdLoader.Builder(activity, getAdUnitId(nativeAdHolder.adPlace).id)
                    .forNativeAd { nativeAd ->
                        nativeAdHolder.nativeAd = nativeAd
                        // Clearing isLoading on success lets canShowAd hand out this ad on the
                        // next request instead of reporting it as pending.
                        nativeAdHolder.isLoading = false
                        if (nativeAdHolder.notifyResult) scope.launch { nativeAdShowCoroutine(nativeAdHolder) }
                    }
                    .withAdListener(BannerAdListener(this@AdmobManager, nativeAdHolder, activity))
                    .build()
                // Native requests never carry collapsible extras.
                adLoader.loadAd(buildAdRequest(null, false, false))
            }
        } else if (adPlace.format is BannerFormat) {
            val bannerAdPlace = adPlace as BannerAdPlace
            val bannerAdHolder = holder as BannerAdHolder
            // Stored on the holder because loadBannerAd reads it when it builds the request.
            bannerAdHolder.isCanShowBannerCollapsibleIfNeed = canRequestBannerCollapsible
            loadBannerAd(activity, bannerAdHolder)
        }
    }

    /**
     * canShowFullscreenAd marks the holder as loading when it returns true. The load callback then
     * takes over, and handleLoadError covers the failure path.
     */
    fun loadInterstitialAd(activity: Activity, holder: InterstitialAdHolder) {
        if (!canShowFullscreenAd(activity, holder)) return
        val loadCallback = InterstitialLoadCallback(
            holder,
            this@AdmobManager,
            activity
        )
        try {
            InterstitialAd.load(
                activity, getAdUnitId(holder.adPlace).id, buildAdRequest(null, true, true),
                loadCallback
            )
        } catch (e: Exception) {
            // A synchronous exception from the load call is reported as a failure for the place.
            notifyAdFailed(holder.adPlace.label)
        }
    }

    fun loadRewardedAd(activity: Activity, holder: RewardedVideoAdHolder) {
        if (!canShowFullscreenAd(activity, holder)) return
        val loadCallback = RewardedAdLoadCallbackImpl(
            holder,
            this@AdmobManager,
            activity
        )
        try {
            RewardedAd.load(
                activity, getAdUnitId(holder.adPlace).id, buildAdRequest(null, true, true),
                loadCallback
            )
        } catch (e: Exception) {
            notifyAdFailed(holder.adPlace.label)
        }
    }

    fun loadRewardedInterstitialAd(
        activity: Activity,
        holder: RewardedInterstitialAdHolder
    ) {
        if (!canShowFullscreenAd(activity, holder)) return
        val loadCallback = RewardedInterstitialAdLoadCallbackImpl(
            holder,
            this@AdmobManager,
            activity
        )
        try {
            RewardedInterstitialAd.load(
                activity, getAdUnitId(holder.adPlace).id, buildAdRequest(null, true, true),
                loadCallback
            )
        } catch (e: Exception) {
            notifyAdFailed(holder.adPlace.label)
        }
    }

    /**
     * A used holder is excluded from the reuse candidates in getOrCreateNativeHolder, so its ad is
     * never lent to another place.
     */
    override fun markAdUsed(adPlace: AdConfig, index: Int) {
        val holder = getOrCreateNativeHolder(adPlace, true, index, false)
        holder.isUsed = true
    }

    /**
     * Emission runs in a coroutine, so this returns before collectors see the result. Every call
     * in this class passes 0 for maxRetries.
     */
    fun sendAdResult(
        adPlaceName: String, notifyResult: Boolean,
        maxRetries: Int, adRequestConfig: AdRequestConfig
    ) {
        scope.launch {
            _adResultState.emit(
                AdRequestResult(adPlaceName, notifyResult, maxRetries, adRequestConfig)
            )
        }
    }

    override fun notifyAdFailed(adPlaceName: String) {
        scope.launch { _adFailedState.emit(adPlaceName) }
    }

    /**
     * Returns true only when a new inline load should start, and sets isLoading before returning.
     * Blocked places are hidden and reset. A loaded native ad, or a loaded banner that is
     * detached, is re-emitted instead of reloaded. Otherwise a pending-result placeholder is
     * emitted before the network and loading checks.
     */
    fun canShowAd(activity: Activity, holder: AdHolder): Boolean {
        val label = holder.adPlace.label

        if (isAdBlocked(label)) {
            if (holder.notifyResult) {
                val index = holder.index
                scope.launch { _bannerResultState.emit(AdHiddenResult(label, index)) }
            }
            holder.reset()
            return false
        }

        when (holder) {
            is BannerAdHolder -> {
                val placeConfig = holder.adPlace as BannerAdPlace
                val adView = holder.bannerAd

                // A null parent means the AdView is not attached to any layout and can be handed
                // out again. An attached banner falls through, and if the holder is not loading, a
                // fresh AdView load starts.
                if (holder.isAdLoaded && adView != null && adView.parent == null) {
                    if (holder.notifyResult) holder.jobNotifyBannerLoaded =
                        scope.launch { _bannerResultState.emit(InterstitialAdResult(adView, placeConfig, holder.index)) }
                    return false
                }

                // A banner load is already running, so only a placeholder result goes out.
                if (holder.isLoading && adView != null) {
                    if (holder.notifyResult) {
                        val index = holder.index
                        scope.launch { _bannerResultState.emit(BannerAdResult(placeConfig, index)) }
                    }
                    return false
                }
            }

            is NativeAdHolder -> {
                val nativeAd = holder.nativeAd
                if (nativeAd != null) {
                    if (holder.notifyResult) scope.launch {
                        _bannerResultState.emit(NativeAdResult(nativeAd, holder.adPlace as NativeAdPlace, holder.index))
                    }
                    return false
                }
            }
        }

        // A destroyed activity cannot host an AdView, so the holder is reset rather than loaded.
        if (activity.isDestroyed) {
            holder.reset()
            return false
        }

        if (holder.notifyResult) {
            when (holder) {
                is BannerAdHolder -> {
                    val placeConfig = holder.adPlace as BannerAdPlace
                    val index = holder.index
                    scope.launch { _bannerResultState.emit(BannerAdResult(placeConfig, index)) }
                }
                is NativeAdHolder -> {
                    val placeConfig = holder.adPlace as NativeAdPlace
                    val index = holder.index
                    scope.launch { _bannerResultState.emit(NativePlaceResult(placeConfig, index)) }
                }
            }
        }

        // The placeholder result above has already gone out even when the network check here then
        // stops the load.
        if (!context.isNetworkAvailable()) return false
        if (holder.isLoading) return false

        holder.isLoading = true
        return true
    }

    /**
     * Returns true only when a fullscreen load should start. A loaded ad is announced and shown if
     * a show is pending. Offline requests are reported. A load already in progress only gets a
     * loading view when the caller is waiting.
     */
    fun canShowFullscreenAd(activity: Activity, holder: AdHolder): Boolean {
        val label = holder.adPlace.label

        if (holder.isAdLoaded) {
            // "open_first" and "open" are always announced, whatever the holder's notifyResult.
            if (holder.notifyResult || label in listOf("open_first", "open")) {
                scope.launch { _interstitialState.emit(label) }
            }

            if (holder.showWhenLoaded) {
                // The flag is cleared before showing so a later call cannot show the same pending
                // request twice.
                holder.showWhenLoaded = false
                when (holder) {
                    is InterstitialAdHolder -> showInterstitial(activity, holder)
                    is RewardedInterstitialAdHolder -> showRewardedInterstitial(activity, holder)
                    is RewardedVideoAdHolder -> showRewarded(activity, holder)
                }
            }
            return false
        }

        if (!context.isNetworkAvailable()) {
            if (holder.notifyResult) {
                notifyAdFailed(label)
            }
            if (holder.showWhenLoaded) {
                holder.showWhenLoaded = false
                val isSkip = holder.adPlace.format is InterstitialFormat
                // Offline interstitials report Skipped so the caller proceeds; rewarded formats
                // report NetworkError.
                sendAdResult(label, isSkip, 0, if (isSkip) Skipped else NetworkError)
            }
            return false
        }

        if (holder.showWhenLoaded) {
            activity.showLoadingView()
        }
        if (holder.isLoading) return false

        holder.isLoading = true
        return true
    }

    /**
     * Called only when the holder has no ad. A load in progress leads to waiting or an immediate
     * result. A caller that waits gets a loading view and a load unless offline. Otherwise a
     * background preload starts and the show reports at once.
     */
    fun showOrLoadAd(activity: Activity, holder: AdHolder) {
        val label = holder.adPlace.label
        val isSkip = holder.adPlace.format is InterstitialFormat

        when {
            holder.isLoading -> {
                if (holder.showWhenLoaded) {
                    activity.showLoadingView()
                } else {
                    sendAdResult(label, isSkip, 0, if (isSkip) Skipped else NoFill)
                }
            }

            holder.showWhenLoaded -> {
                if (!context.isNetworkAvailable()) {
                    sendAdResult(label, isSkip, 0, if (isSkip) Skipped else NoFill)
                    // Offline with a waiting caller: the result goes out first, then the holder is
                    // reset.
                    holder.reset()
                } else {
                    activity.showLoadingView()
                    when {
                        holder.adPlace.format is RewardedFormat -> loadRewardedAd(
                            activity,
                            holder as RewardedVideoAdHolder
                        )

                        holder.adPlace.format is RewardedInterstitialFormat -> loadRewardedInterstitialAd(
                            activity,
                            holder as RewardedInterstitialAdHolder
                        )

                        holder.adPlace.format is InterstitialFormat -> loadInterstitialAd(
                            activity,
                            holder as InterstitialAdHolder
                        )
                    }
                }
            }

            else -> {
                // The preload runs without notifying results, so only the sendAdResult below
                // reaches the caller for this show.
                preloadFullscreenAd(activity, label, false)
                sendAdResult(label, isSkip, 0, if (isSkip) Skipped else NoFill)
            }
        }
    }

    /**
     * Launches AdClickConfigLoader for the named place on the main scope and returns without
     * waiting for it.
     */
    override fun refreshAdPlace(adPlaceName: String) {
        scope.launch { AdClickConfigLoader(this@AdmobManager, adPlaceName)() }
    }

    /**
     * Passes canUseBannerHolder true, so no ad is borrowed from another holder. The holder is
     * reset, marked not reusable, and native preloading through preloadNativeAd happens only when
     * results are wanted.
     */
    override fun showAdPlace(
        activity: FragmentActivity,
        adPlaceName: String,
        notifyResult: Boolean,
        index: Int
    ) {
        val adPlace = getAdPlace(adPlaceName)
        val holder = getOrCreateNativeHolder(adPlace, notifyResult, index, true)
        holder.reset()
        holder.isReusable = false
        if (notifyResult) preloadNativeAd(activity, adPlaceName, index)
    }

    /**
     * Forces showWhenLoaded off, so a preload never shows an ad by itself. Auto-reload places
     * cancel any pending delayed load first.
     */
    override fun preloadFullscreenAd(activity: Activity, adPlaceName: String, notifyResult: Boolean) {
        val adPlace = getAdPlace(adPlaceName)
        if (adPlace.isBannerOrNative) return

        val holder = getOrCreateFullscreenHolder(adPlace, notifyResult)
        holder.notifyResult = notifyResult
        holder.showWhenLoaded = false

        if (holder.adPlace.isAutoReload) {
            holder.timeoutJob?.cancel()
            holder.isDelayed = false
        }

        // While a delayed interstitial load is pending, further preload calls return here without
        // starting another one.
        if (holder.isDelayed) {
            Log.e("AdmobManager", "loadInterstitialIfNeed = isDelayingToLoad")
            return
        }

        when (adPlace.format) {
            is InterstitialFormat -> {
                if (isAdBlocked(adPlaceName)) {
                    if (notifyResult) notifyAdFailed(adPlaceName)
                    return
                }

                val now = currentTimeSeconds()
                val diffA = now - AdIntervals.lastShownAt
                // The load starts five seconds before the interval ends. Example with timeInterval
                // 30 and last shown at 1000: at 1010 the delay is 30 - 5 - 10 = 15 s; at 1030 it
                // is negative and becomes 0.
                val diffB = remoteConfigRepository.getConfigInterstitialAds().timeInterval - 5L - diffA

                Log.e("AdmobManager", buildString {
                    append("periodOfTImeWithoutShowingAds = ").append(diffA)
                    append("; intervalTimeToLoadAds = ").append(diffB)
                })

                val actualDelaySeconds = if (diffB < 0L || holder.adPlace.isAutoReload) 0L else diffB

                // isDelayed is set before the job is launched and cleared inside the job just
                // before loading, so the guard above covers the whole wait.
                holder.isDelayed = true
                holder.timeoutJob = scope.launch {
                    delay(actualDelaySeconds * 1000L)
                    holder.isDelayed = false
                    loadInterstitialAd(activity, holder as InterstitialAdHolder)
                }
            }

            is RewardedInterstitialFormat -> {
                if (isAdBlocked(adPlaceName)) {
                    if (notifyResult) notifyAdFailed(adPlaceName)
                } else {
                    // Rewarded formats are preloaded at once with no interval delay. Because they
                    // use isAdBlocked here, nothing is preloaded while ads are removed or
                    // prevented; a later showAd that waits for the load still loads on demand.
                    loadRewardedInterstitialAd(activity, holder as RewardedInterstitialAdHolder)
                }
            }

            is RewardedFormat -> {
                if (isAdBlocked(adPlaceName)) {
                    if (notifyResult) notifyAdFailed(adPlaceName)
                } else {
                    loadRewardedAd(activity, holder as RewardedVideoAdHolder)
                }
            }
        }
    }

    init {
        // Each new manager replaces the reference used by destroyCollapsibleBanners.
        instance = this
    }

    companion object {
        private var instance: AdmobManager? = null

        /** Destroys every collapsible banner the manager holds, so none stays expanded over the screen. */
        fun destroyCollapsibleBanners() {
            instance?.nativeHolders?.values?.forEach { holder ->
                val bannerAd = (holder as? BannerAdHolder)?.bannerAd
                // The destroyed AdView stays referenced by its holder, and the holder stays in the
                // map.
                if (bannerAd != null && bannerAd.isCollapsible) bannerAd.destroy()
            }
        }

        /**
         * Order matters: isLoading is cleared first so later load calls pass their checks, then
         * the error is logged and recorded. After that comes a pending-show failure, an offline
         * failure, or a retry decision.
         */
        fun handleLoadError(
            admobManager: AdmobManager, activity: Activity, adHolder: AdHolder, error: LoadAdError
        ) {
            adHolder.isLoading = false
            val adPlace = adHolder.adPlace
            val label = adPlace.label

            Log.i(
                "AdmobManager", "${adHolder.adTypeName} $label with code: ${error.code};  ${error.message}"
            )
            // Every load failure is recorded to Crashlytics as a non-fatal exception carrying the
            // error code and message.
            Firebase.crashlytics.recordException(Throwable("${error.code}; ${error.message}"))

            // The failed unit's floor is paused on the scope. It does not start a load.
            if (activity.isNetworkAvailable()) admobManager.preloadAd(adHolder)

            if (adHolder.showWhenLoaded) {
                activity.removeLoadingView()
                // Only network and no-fill codes keep their own result types; every other code
                // becomes Unknown.
                val requestConfig = when (error.code) {
                    AdRequest.ERROR_CODE_NETWORK_ERROR -> NetworkError
                    AdRequest.ERROR_CODE_NO_FILL -> NoFill
                    else -> Unknown
                }
                admobManager.notifyAdFailed(label)
                admobManager.sendAdResult(
                    label, adPlace.format is InterstitialFormat, 0, requestConfig
                )
                adHolder.reset()
                return
            }

            if (!activity.isNetworkAvailable()) {
                if (adHolder.notifyResult || label in listOf("open_first", "open")) {
                    admobManager.notifyAdFailed(label)
                }
                adHolder.reset()
                return
            }

            // Only the three fullscreen formats set retry values; banner and native failures keep
            // maxRetries 0 and end on the not-retry path below.
            var retryDelays: List<Long> = emptyList()
            var maxRetries = 0

            // Unit id in use before it is picked again for the retry
            val previousUnitId = adPlace.unitId?.id
            // Picking the unit again tells whether the retry goes to the same unit (delayTimesD)
            // or to another tier (delayTimesS).
            val isSameUnit = admobManager.getAdUnitId(adPlace).id == previousUnitId

            when (adPlace.format) {
                is InterstitialFormat -> {
                    val config = admobManager.remoteConfigRepository.getConfigInterstitialAds()
                    maxRetries = config.maxRetryCount
                    retryDelays = if (isSameUnit) config.delayTimesD else config.delayTimesS
                }

                is RewardedInterstitialFormat -> {
                    val config = admobManager.remoteConfigRepository.getConfigRewardedInterstitialAds()
                    maxRetries = config.maxRetryCount
                    retryDelays = if (isSameUnit) config.delayTimesD else config.delayTimesS
                }

                is RewardedFormat -> {
                    val config = admobManager.remoteConfigRepository.getConfigRewardedAds()
                    maxRetries = config.maxRetryCount
                    retryDelays = if (isSameUnit) config.delayTimesD else config.delayTimesS
                }

                else -> Unit
            }

            if (maxRetries > 0 && adHolder.isReusable && retryDelays.isNotEmpty()) {
                val retryCount = adHolder.retryCount
                // With maxRetries 3, retry counts 0, 1 and 2 schedule a retry; at 3 the place is
                // reported failed and reset.
                if (retryCount in 0 until maxRetries) {
                    admobManager.scope.launch {
                        // The index is clamped to the last delay. With delays [5, 10] and
                        // retryCount 3, the wait is 10 seconds. The count rises before the delay,
                        // so a failure arriving during the wait sees the new count.
                        val delaySeconds = retryDelays[adHolder.retryCount.coerceAtMost(retryDelays.size - 1)]
                        adHolder.retryCount++
                        delay(delaySeconds * 1000L)
                        Log.i("AdmobManager", "${adHolder.adTypeName} $label retry ${adHolder.retryCount}")
                        when (adHolder) {
                            is InterstitialAdHolder -> admobManager.loadInterstitialAd(activity, adHolder)
                            is RewardedInterstitialAdHolder -> admobManager.loadRewardedInterstitialAd(
                                activity,
                                adHolder
                            )

                            is RewardedVideoAdHolder -> admobManager.loadRewardedAd(activity, adHolder)
                        }
                    }
                } else {
                    Log.i("AdmobManager", "${adHolder.adTypeName} $label retry exceeded count")
                    admobManager.notifyAdFailed(label)
                    adHolder.reset()
                }
                return
            }

            Log.i("AdmobManager", "${adHolder.adTypeName} $label not retry")
            admobManager.notifyAdFailed(label)
            adHolder.reset()
        }

        /**
         * Clears loading and announces the label, with "open_first" and "open" always announced.
         * It shows only when a caller is waiting. showWhenLoaded is not cleared here, and an
         * interstitial can still be stopped by the interval gating in showInterstitial.
         */
        fun showAdIfReady(admobManager: AdmobManager, holder: AdHolder, activity: Activity) {
            val label = holder.adPlace.label

            holder.isLoading = false
            if (holder.notifyResult || label in listOf("open_first", "open")) {
                admobManager.scope.launch { admobManager._interstitialState.emit(label) }
            }
            if (holder.showWhenLoaded) when (holder) {
                is InterstitialAdHolder -> admobManager.showInterstitial(activity, holder)
                is RewardedInterstitialAdHolder -> admobManager.showRewardedInterstitial(
                    activity,
                    holder
                )

                is RewardedVideoAdHolder -> admobManager.showRewarded(activity, holder)
            }
        }

        /**
         * On the first call, analytics collection is enabled and all four consent types are set to
         * granted, then SDK initialisation and the prevention refresh run on the scope. Every
         * later call only refreshes the prevention state.
         */
        fun setupConsentAndAnalytics(admobManager: AdmobManager) {
            val isApplied = admobManager.consentApplied.getAndSet(true)
            if (isApplied) {
                admobManager.scope.launch { admobManager.updatePreventAdsState() }
                return
            }
            Firebase.analytics.setAnalyticsCollectionEnabled(true)
            Firebase.analytics.setConsent {
                analyticsStorage = ConsentStatus.GRANTED
                adStorage = ConsentStatus.GRANTED
                adUserData = ConsentStatus.GRANTED
                adPersonalization = ConsentStatus.GRANTED
            }
            admobManager.scope.launch {
                // Initialisation runs off the main thread. The prevention state is refreshed
                // afterwards on the main thread.
                MobileAdsInitLauncher(admobManager)()
                admobManager.updatePreventAdsState()
            }
        }
    }
}
