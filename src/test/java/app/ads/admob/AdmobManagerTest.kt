/*
 * Drives the ad manager and the app-open manager, as the application component provides them,
 * through consent, loading, showing, banner and native holders, blocking rules and failed loads.
 * Each test seeds remote config with fetch and fills the repository's place caches in manager
 * before taking the manager. It also subscribes to the manager's flows with collect before acting,
 * so no emission is missed. The main looper is idled after each call because loads and shows
 * finish through posted work. AdIntervals is shared across tests, so it is reset before each one,
 * and the collectors are cancelled after.
 */
package app.ads.admob

import ads.AdRequestResult
import ads.NoFill
import ads.Skipped
import ads.Unknown
import ads.placement.AdPlacementMap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdDismissedEvent
import app.ads.AdEvent
import app.ads.AdLoadedEvent
import app.ads.AdShowedEvent
import app.ads.config.AdPlaceConfigMapper
import app.ads.holder.AdIntervals
import app.ads.holder.BannerAdHolder
import app.ads.holder.NativeAdHolder
import app.config.remote.RemoteConfigRepository
import app.lifecycle.ApplicationComponent
import app.lifecycle.ServiceSwitchProvider
import app.prefs.AppPreferences
import com.elnetra.android.App
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import nativeui.NativeUiConfigDefaults
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Ads load and show through the ad manager, as the application component builds it, under the app's rules. */
@RunWith(RobolectricTestRunner::class)
class AdmobManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the component from the application again.
     */
    private val component get() = (context as App).componentManager.generatedComponent() as ApplicationComponent
    /**
     * Parent of every collector launched by collect. It is cancelled in clear so no collector
     * outlives its test.
     */
    private val collectors = Job()

    private fun fetch(values: String) {
        // The values go into a temporary JSON file, and its path is put in the system property
        // that FirebaseRemoteConfig reads. The fetch must already be complete on return, since
        // isSuccessful is read at once.
        val file = File.createTempFile("remote-config", ".json").apply { writeText(values); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.path)
        assertTrue(FirebaseRemoteConfig.getInstance().fetchAndActivate().isSuccessful)
    }

    /** The manager, with the given ad places in the repository's place lists. */
    private fun manager(vararg places: AdPlaceModel): AdmobManager {
        val repository = component.remoteConfigRepository.get() as RemoteConfigRepository
        // The mapper gets the repository's tier, default native UI settings and an empty placement
        // map, so each place keeps the ids from its model.
        val mapper = AdPlaceConfigMapper(context, repository.getUserTier(), NativeUiConfigDefaults(), AdPlacementMap())
        val configs = places.map { mapper.resolveAdConfig(it) }
        // Places with isBannerOrNative go to the banner cache and all others go to the fullscreen
        // cache. Both caches are set before the manager is taken from the provider.
        repository.adPlacesFullscreenCache = configs.filterNot { it.isBannerOrNative }
        repository.adPlacesBannerCache = configs.filter { it.isBannerOrNative }
        return ServiceSwitchProvider(component, 1).get() as AdmobManager
    }

    /**
     * The ad id is derived from the name: place("inter_home", "interstitial") gets the id
     * "inter_home-id".
     */
    private fun place(name: String, type: String) = AdPlaceModel(name = name, adType = type, adId = "$name-id")

    private fun <T> collect(flow: Flow<T>): List<T> {
        val values = mutableListOf<T>()
        // Dispatchers.Main.immediate starts the collector inline on the test's main thread, so it
        // is subscribed before collect returns. The returned list keeps filling as later values
        // arrive.
        CoroutineScope(collectors + Dispatchers.Main.immediate).launch { flow.collect { values += it } }
        return values
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * idleFor advances the looper clock. idle(3) runs every task due within the next three
     * seconds, while idle() runs only those due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Waits for work that runs off the main thread, idling the main looper. */
    private fun idleUntil(done: () -> Boolean) {
        // It tries at most 500 rounds with a 10 ms sleep each, about five seconds, before the
        // final assertion reports a failure.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Before
    fun resetIntervals() {
        // AdIntervals keeps its show and load times and session count between tests. If it were
        // left over, a previous test's show could put this test's first show inside the interval.
        AdIntervals.lastShownAt = 0L
        AdIntervals.lastLoadedAt = 0L
        AdIntervals.sessionCount = 0
        AdIntervals.firstShowTime = 0L
        // A 30 second interval and at most 5 shows per session, which rulesSkipAds relies on for
        // its second show to be skipped.
        fetch("""{"config_ads_interstitial": {"time_interval": 30, "max_show_per_session": 5}}""")
    }

    @After
    fun clear() {
        collectors.cancel()
        // Empty values, so the next test starts from the defaults.
        fetch("{}")
    }

    @Test
    fun consentFormIsAnsweredThenConsentIsGranted() {
        val manager = manager(place("inter_home", "interstitial"))
        val activity = activity()
        val information = UserMessagingPlatform.getConsentInformation(activity)
        // Only the success callback opens the consent form. A failed update is ignored here, and
        // the assertions below would then fail.
        information.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissListener(manager))
        }, {})
        idle()

        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, information.consentStatus)
        val granted = FirebaseAnalytics.ConsentStatus.GRANTED
        // Every Firebase Analytics consent type is expected to be granted once the form is
        // answered.
        assertEquals(FirebaseAnalytics.ConsentType.values().associateWith { granted },
            FirebaseAnalytics.getInstance(context).consent())
    }

    @Test
    fun interstitialLoadsAndShowsOnce() {
        val manager = manager(place("inter_home", "interstitial"))
        val loaded = collect(manager.interstitialFlow)
        val results = collect(manager.adResultFlow)
        val activity = activity()

        manager.preloadFullscreenAd(activity, "inter_home", true)
        idle()
        // preloadFullscreenAd emits the place name on interstitialFlow once the load has
        // completed.
        assertEquals(listOf("inter_home"), loaded)

        manager.showAd(activity, "inter_home")
        idle()
        // A shown interstitial reports its place with the Unknown reason and counts one show in
        // AdIntervals.
        assertEquals(listOf(AdRequestResult("inter_home", true, 0, Unknown)), results)
        assertEquals(1, AdIntervals.sessionCount)
        assertTrue(AdIntervals.lastShownAt > 0)
    }

    @Test
    fun appOpenAdLoadsAndShowsOnce() {
        // Called only to fill the repository's caches with the app-open place; the AdmobManager it
        // returns is not used.
        manager(place("open", "app_open"))
        val appOpen = ServiceSwitchProvider(component, 9).get() as AppOpenAdManager
        val events = collect(appOpen.eventChannel.receiveAsFlow())
        val activity = activity()

        appOpen.loadAd(activity, "open")
        idle()
        appOpen.showAd(activity, "open")
        // The show reports its events from work off the main thread, so this waits for all three:
        // loaded, showed and dismissed.
        idleUntil { events.size == 3 }
        assertEquals(listOf<AdEvent>(AdLoadedEvent("open"), AdShowedEvent("open"), AdDismissedEvent("open", true)), events)
        assertFalse(appOpen.isShowing)
        // After dismissal the holder no longer has the ad, so the next show needs a new load.
        assertFalse(appOpen.holder.isAdLoaded)
    }

    @Test
    fun rewardedFormatsShowAndEarnTheReward() {
        val manager = manager(place("reward_unlock", "rewarded"), place("reward_inter", "rewarded_interstitial"))
        val results = collect(manager.adResultFlow)
        val activity = activity()

        // Each format is preloaded and shown before the next one starts, so the results arrive in
        // list order.
        for (name in listOf("reward_unlock", "reward_inter")) {
            manager.preloadFullscreenAd(activity, name, true)
            idle()
            manager.showAd(activity, name)
            idle()
        }
        assertEquals(listOf("reward_unlock", "reward_inter"), results.map { it.adPlaceName })
        assertTrue(results.all { it.isEarned })
    }

    @Test
    fun bannerAndNativeLoadIntoTheirHolders() {
        val manager = manager(place("banner_home", "banner"), place("native_language", "native"))
        val ready = collect(manager.bannerResultFlow)
        val activity = activity()

        // loadNativeAd loads banner places as well as native ones. Each ad lands in the holder
        // that getOrCreateNativeHolder returns below.
        manager.loadNativeAd(activity, "banner_home", true, 0, true)
        manager.loadNativeAd(activity, "native_language", true, 0, true)
        idle()

        // For a place already loaded, the same holder is expected back, which is why its loaded
        // state can be checked here.
        val banner = manager.getOrCreateNativeHolder(manager.getAdPlace("banner_home"), false, 0, true) as BannerAdHolder
        val native = manager.getOrCreateNativeHolder(manager.getAdPlace("native_language"), false, 0, true) as NativeAdHolder
        assertTrue(banner.isAdLoaded)
        assertNotNull(native.nativeAd)
        assertTrue(ready.any { it is ads.InterstitialAdResult && it.config.label == "banner_home" && it.status == 0 })
        assertTrue(ready.any { it is ads.NativeAdResult && it.place.label == "native_language" })
    }

    @Test
    fun rulesSkipAds() {
        val manager = manager(place("inter_home", "interstitial"), place("reward_unlock", "rewarded"))
        val results = collect(manager.adResultFlow)
        val activity = activity()
        val prefs = component.appPreferences.get() as AppPreferences

        // A second interstitial inside the interval is skipped.
        manager.preloadFullscreenAd(activity, "inter_home", true)
        idle()
        manager.showAd(activity, "inter_home")
        idle()
        manager.showAd(activity, "inter_home")
        idle()
        // The first show reports Unknown. The second falls within the 30 second interval set in
        // resetIntervals and reports Skipped.
        assertEquals(listOf(Unknown, Skipped), results.map { it.reason })

        // The second click inside config_prevent_ad_click's session holds ads back for its lock
        // time; rewarded ads stay.
        fetch("""{"config_prevent_ad_click": {"max_ad_click_per_session": 2, "time_per_session": 120,
            "time_disable_ads_when_reached_max_ad_click": 60}}""")
        // refreshAdPlace counts as an ad click. The first one starts the click session, recording
        // its time and a count of 1.
        manager.refreshAdPlace("inter_home")
        idleUntil { prefs.timeOfFirstAdClicked > 0 }
        assertEquals(1, prefs.adClickedCount)
        assertFalse(manager.consentFlow.value)
        manager.refreshAdPlace("inter_home")
        // The second click reaches max_ad_click_per_session of 2. consentFlow turns true, and
        // interstitials are blocked while rewarded ads are not.
        idleUntil { manager.consentFlow.value }
        assertTrue(manager.isAdBlocked("inter_home"))
        assertFalse(manager.isRewardAdBlocked("reward_unlock"))
        prefs.timeOfFirstAdClicked = 0L
        // With the first-click time cleared and 61 seconds passed, beyond the 60 second lock,
        // consentFlow turns false again.
        idle(61)
        assertFalse(manager.consentFlow.value)

        // Paid users and countries in config_countries_disable_ads get no ads.
        prefs.isUserPaidToRemoveAds = true
        // A paid user is blocked whatever the click rules say.
        assertTrue(manager.isAdBlocked("inter_home"))
        prefs.isUserPaidToRemoveAds = false
        // The list holds the device locale's country, with spaces around the commas allowed. In a
        // listed country even rewarded ads are blocked.
        fetch("""{"config_countries_disable_ads": "${java.util.Locale.getDefault().country}, xx"}""")
        assertTrue(manager.isRewardAdBlocked("reward_unlock"))
    }

    @Test
    fun failedLoadIsReportedOrRetried() {
        fetch("""{"config_ads_interstitial": {"is_wait_load_to_show": true, "max_retry_count": 2,
            "delay_times_d": [3], "delay_times_s": [3]}}""")
        val manager = manager(AdPlaceModel(name = "inter_home", adType = "interstitial", adId = "inter-id", adIdV3 = "inter-high"))
        val loaded = collect(manager.interstitialFlow)
        val failed = collect(manager.adFailedFlow)
        // With adIdV3 set, the first unit id is the high-floor "inter-high".
        assertEquals("inter-high", manager.getAdUnitId(manager.getAdPlace("inter_home")).id)
        val results = collect(manager.adResultFlow)
        val activity = activity()

        // A user waiting for the ad gets the reason at once, and no retry runs.
        MobileAds.failNextLoad(AdRequest.ERROR_CODE_NO_FILL)
        manager.showAd(activity, "inter_home")
        // Ten seconds pass without a retry, though the configured delay is 3 seconds, because a
        // user was waiting for this load.
        idle(10)
        assertEquals(listOf(AdRequestResult("inter_home", true, 0, NoFill)), results)
        assertEquals(listOf("inter_home"), failed)
        assertTrue(loaded.isEmpty())
        // The high floor that failed is paused; the next loads use the plain unit.
        assertEquals("inter-id", manager.getAdUnitId(manager.getAdPlace("inter_home")).id)

        // A background load is retried after the configured delay.
        MobileAds.failNextLoad(AdRequest.ERROR_CODE_NETWORK_ERROR)
        manager.preloadFullscreenAd(activity, "inter_home", true)
        idle()
        assertTrue(loaded.isEmpty())
        // The retry runs once the configured 3 second delay has passed, and this time the load
        // succeeds.
        idle(3)
        assertEquals(listOf("inter_home"), loaded)
    }
}
