/*
 * Drives SplashActivity under Robolectric through its start: the notification question, the remote
 * config fetch, consent, the splash ad, the countdown and the route to the next activity. Remote
 * config values come from a JSON file whose path is set in a system property. After each test,
 * clearValues resets them to an empty object. run advances the paused main looper in 100 ms steps
 * with short real sleeps, then reads the next started activity. launch destroys finished splashes
 * and drains earlier starts, so each route that is read belongs to the latest launch. Most tests
 * first grant notifications and pick a language, so the question and the language screen are
 * passed.
 */
package com.elnetra.featurefirst.splash

import android.Manifest
import android.app.LocaleManager
import android.content.DialogInterface
import android.content.Intent
import android.os.LocaleList
import android.os.Looper
import android.net.ConnectivityManager
import android.provider.Settings
import app.ads.admob.AdmobManager
import ads.model.BannerAdConfig
import ads.model.NativeAdPlace
import app.ads.state.AdsInitialized
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import ui.dialog.RequireNetworkBottomSheet
import extensions.lastClickTime
import androidx.appcompat.app.AlertDialog
import app.ads.holder.AdIntervals
import app.config.remote.RemoteConfigRepository
import app.lifecycle.ApplicationComponent
import com.elnetra.android.App
import dialog.PermissionDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The launcher screen: it asks, fetches the config, shows its ad, counts down and routes on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Writes values to a temporary JSON file and points the property named by VALUES_FILE_PROPERTY
     * at it; the next fetch reads from that file.
     */
    private fun remoteConfig(values: String) {
        val file = File.createTempFile("remote-config", ".json").apply { writeText(values); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.path)
    }

    @After
    fun clearValues() {
        // Empty values are activated, so the next test starts with no config.
        remoteConfig("{}")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * Each step adds 100 ms of looper time, so the default 15 s is 150 steps. The 5 ms sleeps give
     * work on other threads real time. It returns the first activity started since the last read,
     * or null.
     */
    private fun run(activity: SplashActivity, seconds: Int = 15): Intent? {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        return shadowOf(app).nextStartedActivity
    }

    private val launched = ArrayList<ActivityController<SplashActivity>>()

    /** Launches the splash; a splash that finished before is destroyed first, as the system does. */
    private fun launch(extras: Intent.() -> Unit = {}): SplashActivity {
        // Finished splashes go through pause, stop and destroy and are removed from launched.
        // launched.last() then refers to a live activity.
        launched.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); launched -= it }
        // Drains the started intents. The body is empty because each read in the condition removes
        // one.
        while (shadowOf(app).nextStartedActivity != null) {
            // Starts made before this launch are not this launch's route.
        }
        val intent = Intent(app, SplashActivity::class.java).apply(extras)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().also { launched += it }.get()
    }

    /**
     * With notifications granted, the splash does not ask first.
     */
    private fun permissionGranted() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private fun languagePicked() {
        // Setting the app's locales counts as a picked language, which sends the route past the
        // language screen.
        app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("en")
    }

    @Test
    fun firstStartAsksForNotificationsThenOpensTheLanguageScreen() {
        val activity = launch()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up with its class name as the tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag(PermissionDialog::class.java.name) as PermissionDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // Deny still lets the splash go on. With no language picked it goes to Language with the
        // from-splash flag set.
        val next = run(activity)!!
        assertEquals("com.elnetra.featurefirst.language.LanguageActivity", next.component!!.className)
        assertTrue(next.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRotationKeepsOneNotificationQuestionThatStillAnswers() {
        launch()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate rebuilds the activity from saved state, as a rotation does.
        val rotated = launched.last().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored PermissionDialog has no listeners and dismisses itself, so single() fails
        // unless just the new one is left.
        val dialog = rotated.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        assertEquals("com.elnetra.featurefirst.language.LanguageActivity", run(rotated)!!.component!!.className)
    }

    @Test
    fun theSplashAdShowsAndItsCloseOpensTheNextScreen() {
        permissionGranted()
        languagePicked()
        // No interstitial shown earlier in this process.
        AdIntervals.lastShownAt = 0L
        // Both interval stamps start from zero, so no earlier load or show counts.
        AdIntervals.lastLoadedAt = 0L
        // The splash's interstitial places: "open_first" on the first open, "open" later.
        // An interstitial splash ad and a countdown of 30 s: leaving after 6 s is the ad's doing.
        remoteConfig("""{"ad_places_fullscreen": [{"name": "open_first", "ad_type": "interstitial", "ad_id": "open_first-id"},
            {"name": "open", "ad_type": "interstitial", "ad_id": "open-id"}],
            "config_screen_splash": {"ad_type_first_open": "interstitial", "ad_type": "interstitial",
            "progress_time": 30, "progress_per_cycle": 1, "progress_time_min_to_next_screen_when_ads_failed": 1}}""")

        // Six seconds of a 30 s countdown. Reaching MainActivity this early means the ad's close
        // routed on.
        val next = run(launch(), seconds = 6)!!
        // One counted session is expected after this single launch.
        assertEquals(1, AdIntervals.sessionCount)
        assertEquals("com.elnetra.featuremain.ui.MainActivity", next.component!!.className)
    }

    @Test
    fun theFetchStoresTheAdPlacesAndConfigsOnTheRepository() {
        permissionGranted()
        languagePicked()
        remoteConfig("""{"ad_places_banner": [{"name": "main_bottom", "ad_type": "banner", "ad_id": "banner-id"}],
            "ad_places_native": [{"name": "language_bottom", "ad_type": "native", "ad_id": "native-id", "native_template_type": "small"}],
            "config_screen_splash": {"progress_time": 3}}""")
        run(launch())
        // The repository is reached through the app's generated component.
        val component = (app as App).componentManager.generatedComponent() as ApplicationComponent
        val repository = component.remoteConfigRepository.get() as RemoteConfigRepository
        assertEquals("native-id", (repository.findAdPlace("language_bottom") as NativeAdPlace).defaultConfig.id)
        assertEquals("banner-id", (repository.findAdPlace("main_bottom") as BannerAdConfig).defaultConfig.id)
        // progress_time 3 is read as the Long progressTime.
        assertEquals(3L, repository.splashScreenConfig!!.progressTime)
    }

    @Test
    fun routes() {
        permissionGranted()
        languagePicked()
        // A language is picked: the main screen.
        assertEquals("com.elnetra.featuremain.ui.MainActivity", run(launch())!!.component!!.className)

        // The uninstall shortcut: the uninstall screen in a cleared task.
        val uninstall = run(launch { putExtra("KEY_SHORTCUT_TARGET_SCREEN", "Uninstall") })!!
        assertEquals("com.elnetra.featurefirst.uninstall.UninstallActivity", uninstall.component!!.className)
        // Masks the flags, so only CLEAR_TASK is compared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, uninstall.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Another shortcut: the main screen, which opens the shortcut's target.
        val shortcut = run(launch { putExtra("KEY_SHORTCUT_TARGET_SCREEN", "Realtime") })!!
        assertEquals("com.elnetra.featuremain.ui.MainActivity", shortcut.component!!.className)
        // The target-screen extra is passed on to the main screen.
        assertEquals("Realtime", shortcut.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN"))

        // The config asks for the language screen every time.
        remoteConfig("""{"config_screen_splash": {"is_always_show_intro_and_language_screen": true}}""")
        // is_always_show_intro_and_language_screen sends the splash to Language even though a
        // language is picked.
        assertEquals("com.elnetra.featurefirst.language.LanguageActivity", run(launch())!!.component!!.className)
    }

    /**
     * The app's AdmobManager, reached through the generated component.
     */
    private val adManager get() = ((app as App).componentManager.generatedComponent() as ApplicationComponent).adsManager.get() as AdmobManager

    /**
     * The consent status from the UMP consent information of the application.
     */
    private fun consentStatus() = UserMessagingPlatform.getConsentInformation(app).consentStatus

    @Test
    fun consentIsAskedAtStartThenMobileAdsStartsAndTheSplashGoesOn() {
        permissionGranted()
        languagePicked()
        val next = run(launch())!!
        // A full consent run leaves the status OBTAINED and grants AD_STORAGE to Analytics.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consentStatus())
        assertEquals(FirebaseAnalytics.ConsentStatus.GRANTED, FirebaseAnalytics.getInstance(app).consent()[FirebaseAnalytics.ConsentType.AD_STORAGE])
        // The ad manager's consent state reaches AdsInitialized.
        assertEquals(AdsInitialized, adManager.consentState.value)
        assertEquals("com.elnetra.featuremain.ui.MainActivity", next.component!!.className)
    }

    @Test
    fun aFailedConsentUpdateOrADeclinedFormStillLetsTheSplashGoOn() {
        permissionGranted()
        languagePicked()
        // The update fails: ads are marked started without the form and the splash routes on.
        UserMessagingPlatform.failNextUpdate(FormError.ErrorCode.INTERNET_ERROR, "offline")
        assertEquals("com.elnetra.featuremain.ui.MainActivity", run(launch())!!.component!!.className)
        // Even without the form, the ad manager ends in AdsInitialized.
        assertEquals(AdsInitialized, adManager.consentState.value)

        // The user closes the form without consenting: consent stays required, the splash routes on.
        UserMessagingPlatform.declineNextForm()
        assertEquals("com.elnetra.featuremain.ui.MainActivity", run(launch())!!.component!!.className)
        // A declined form leaves the status REQUIRED, yet the splash has already routed on above.
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consentStatus())
    }

    @Test
    fun offlineTheNetworkSheetShowsAndReconnectGoesOnOnceTheNetworkIsBack() {
        permissionGranted()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // The current network is kept so it can be restored later.
        val network = manager.activeNetworkInfo
        // A null active network makes the device offline.
        connectivity.setActiveNetworkInfo(null)
        val activity = launch()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet looked up by its class-name tag, or null once it is dismissed.
        fun sheet() = activity.supportFragmentManager.findFragmentByTag(RequireNetworkBottomSheet::class.java.name) as RequireNetworkBottomSheet?
        fun reconnect() {
            // A click within 500 ms of the last one let through is ignored.
            lastClickTime = 0L
            // One second of looper time passes before the click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // !! fails the test if the sheet is not shown at the moment of the click.
            sheet()!!.binding.tvReconnect.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The network is checked again after 1.7 s.
            Thread.sleep(2000)
            // After the real sleep, idling runs the network recheck that has come due.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Still offline: the sheet comes back and the system's connectivity panel opens.
        reconnect()
        // While still offline, the reconnect opens the system's internet connectivity panel.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(app).nextStartedActivity.action)
        assertTrue(sheet()!!.isAdded)

        // The network is back: the splash fetches, counts down and routes on (first run: Language).
        connectivity.setActiveNetworkInfo(network)
        // The same reconnect, now with a network.
        reconnect()
        // Back online, the sheet is dismissed.
        assertEquals(null, sheet())
        // No language was picked in this test, so the same activity routes to Language.
        assertEquals("com.elnetra.featurefirst.language.LanguageActivity", run(activity)!!.component!!.className)
    }
}
