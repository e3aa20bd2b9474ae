/*
 * Checks that the remote config repository returns shared default objects when values are missing
 * or cannot be parsed, and fills the unset fields of a parsed config with defaults. It also checks
 * that the repository picks the country tier's override block from the SIM country. Each
 * repository is taken fresh from the application component after the values are fetched, so it
 * reads the values active at that moment.
 */
package app.config.remote

import ads.model.InterstitialFormat
import android.content.Context
import android.telephony.TelephonyManager
import app.config.country.CountryAwareRetry
import app.tiers.InterstitialAdsDefault
import app.lifecycle.ApplicationComponent
import app.lifecycle.ServiceSwitchProvider
import appdefaults.AppConfigDefault
import com.elnetra.android.App
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tier.CountryTier1
import tier.CountryTier2
import tier.UnknownUserTier
import java.io.File

/** The screens' and ads' settings come from the remote config values, through the repository. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** A new repository, as the application component builds it. */
    private fun repository(): RemoteConfigRepository {
        val component = (context as App).componentManager.generatedComponent() as ApplicationComponent
        // Each call builds a new repository, so the tier test gets one that reads the SIM country
        // set just before.
        return ServiceSwitchProvider(component, 2).get() as RemoteConfigRepository
    }

    /** Writes the values file the stand-in fetches from, then fetches and activates them. */
    private fun fetch(values: String) {
        val file = File.createTempFile("remote-config", ".json").apply { writeText(values); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.path)
        // fetchAndActivate must be finished on return, since isSuccessful is read at once.
        assertTrue(FirebaseRemoteConfig.getInstance().fetchAndActivate().isSuccessful)
    }

    @After
    fun clearValues() = fetch("{}")

    @Test
    fun screensAndAdsFollowTheFetchedConfig() {
        fetch("{}")
        val repository = repository()
        // With no values, each getter returns the shared DEFAULT instance itself, which assertSame
        // checks.
        assertSame(CountryAwareRetry.DEFAULT, repository.getConfigSplashScreen())
        assertSame(InterstitialAdsDefault.DEFAULT, repository.getConfigInterstitialAds())
        assertSame(AppConfigDefault.DEFAULT, repository.getConfigAppRaw())

        fetch("""{
            "config_screen_splash": {"progress_time": 12, "ad_type_first_open": "interstitial"},
            "config_ads_interstitial": {"max_show_per_session": 3, "time_interval": 20},
            "config_app": "{\"is_hide_navigation_bar\": false,"
        }""")
        val splash = repository.getConfigSplashScreen()
        assertEquals(12L, splash.progressTime)
        assertSame(InterstitialFormat.INSTANCE, splash.adTypeFirstOpen)
        // progressPerCycle is not in the fetched JSON, so it keeps its default of 10, and
        // timePerSession likewise keeps 600.
        assertEquals(10L, splash.progressPerCycle)
        val interstitial = repository.getConfigInterstitialAds()
        assertEquals(3, interstitial.maxShowPerSession)
        assertEquals(20L, interstitial.timeInterval)
        assertEquals(600L, interstitial.timePerSession)
        // config_app is malformed JSON, with a trailing comma and no closing brace, so the raw app
        // config falls back to the default.
        assertSame(AppConfigDefault.DEFAULT, repository.getConfigAppRaw())
    }

    @Test
    fun countryTierChoosesTheOverrideBlock() {
        fetch("""{
            "config_country_tier_1": " us, gb ,,",
            "config_country_tier_2": "in",
            "config_ads_interstitial": {"max_show_per_session": 3, "t1": {"max_show_per_session": 1},
                "t2": {"time_interval": 5}},
            "config_ads_banner": "not json"
        }""")
        val telephony = shadowOf(context.getSystemService(TelephonyManager::class.java))
        // "GB" matching "gb" shows that the match ignores case. "fr" is on neither list.
        val expected = mapOf("us" to CountryTier1, "GB" to CountryTier1, "in" to CountryTier2, "fr" to UnknownUserTier)
        for ((country, tier) in expected) {
            telephony.setSimCountryIso(country)
            // The country is the assertion message, so a failure names the country.
            assertSame(country, tier, repository().getUserTier())
        }

        telephony.setSimCountryIso("us")
        val repository = repository()
        // A tier-1 user gets t1's max_show_per_session of 1 instead of the top-level 3.
        assertEquals(1, repository.getConfigInterstitialAds().maxShowPerSession)
        val tier2 = repository.parseInterstitialAdsConfig(CountryTier2)
        assertEquals(3, tier2.maxShowPerSession)
        // t2 overrides only time_interval, so tier 2 keeps the top-level 3 shows and gets an
        // interval of 5.
        assertEquals(5L, tier2.timeInterval)
        assertEquals(3, repository.parseInterstitialAdsConfig(UnknownUserTier).maxShowPerSession)
        // An unparsable banner config falls back to the banner default.
        assertSame(app.tiers.BannerAdsDefault.DEFAULT, repository.getConfigBannerAds())
    }
}
