/*
 * Checks how AdPlaceConfigMapper and the repository's loaders turn remote-config ad place models
 * into typed configs. The first test runs the whole path: it fetches JSON values, loads the native
 * UI defaults and the per-format id map from the repository, fills the banner and native caches,
 * and reads places back with findAdPlace. The other tests call the mapper directly with a
 * hand-built tier, defaults and id map. They cover fallbacks, which id or value wins, the config
 * type per format, and native ad reuse.
 */
package app.ads.config

import ads.model.AnchoredSize
import ads.model.AppOpenFormat
import ads.model.BannerAdConfig
import ads.model.DefaultAdConfig
import ads.model.InlineSize
import ads.model.InterstitialAdConfig
import ads.model.LandscapeOrientation
import ads.model.MediumMediaTopLayout
import ads.model.NativeAdPlace
import ads.model.RewardedFormat
import ads.model.SmallCtaTopLayout
import ads.model.SmallLayout
import ads.model.TypedAdConfig
import ads.model.UnknownOrientation
import ads.placement.AdPlacementMap
import android.content.Context
import android.graphics.Color
import app.config.remote.AdIdConfigLoader
import app.config.remote.LoadAdPlacesLambdaB
import app.config.remote.LoadAdPlacesLambdaD
import app.config.remote.NativeUiConfigLoader
import app.config.remote.RemoteConfigRepository
import app.lifecycle.ApplicationComponent
import app.lifecycle.ServiceSwitchProvider
import com.elnetra.android.App
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import nativeui.NativeUiConfig
import nativeui.NativeUiConfigDefaults
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tier.CountryTier1
import tier.CountryTier2
import java.io.File
import kotlin.math.roundToInt

/** The ad places of the remote config become the banner and native places the ad manager reads. */
@RunWith(RobolectricTestRunner::class)
class AdPlaceConfigMapperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Converts dp to whole pixels at the test device's density; at density 2.0, px(8f) is 16.
     */
    private fun px(dp: Float) = (dp * context.resources.displayMetrics.density).roundToInt()

    private fun fetch(values: String) {
        val file = File.createTempFile("remote-config", ".json").apply { writeText(values); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.path)
        assertTrue(FirebaseRemoteConfig.getInstance().fetchAndActivate().isSuccessful)
    }

    @After
    fun clearValues() = fetch("{}")

    @Test
    fun remoteConfigAdPlacesMapToBannerAndNativePlaces() = runBlocking {
        // The values hold three format ids, small-layout UI defaults, one banner place and one
        // native place. The native place sets its own background but no CTA color or margins, so
        // those must come from the defaults.
        fetch("""{
            "config_format_ad_id": {"b": {"ad_id": "banner-id", "ad_id_v3": "banner-high"},
                "ns": {"ad_id": "native-small-id"}, "nmf": {"ad_id": "native-media-id"}},
            "config_native_ui_default": {"small": {"native_cta_bg_color": "#FF0000", "margin_left": 4}},
            "ad_places_banner": [{"name": "banner_home", "ad_type": "banner", "banner_type": "inline",
                "banner_inline_max_height": 50, "banner_collapsible_position": "bottom", "margin_left": 8}],
            "ad_places_native": [{"name": "native_language", "ad_type": "native", "native_template_type": "small",
                "native_media_aspect_ratio": "landscape", "ad_id_v2": "native-medium", "native_bg_color": "#00FF00"}]
        }""")
        val component = (context as App).componentManager.generatedComponent() as ApplicationComponent
        val repository = ServiceSwitchProvider(component, 2).get() as RemoteConfigRepository
        // Both loaders take the runBlocking scope. Their results, with the user's tier, feed the
        // two place loaders below.
        val nativeUi = NativeUiConfigLoader(repository).invoke(this) as NativeUiConfigDefaults
        val adIds = AdIdConfigLoader(repository).invoke(this) as AdPlacementMap
        val tier = repository.getUserTier()
        repository.adPlacesBannerCache = LoadAdPlacesLambdaB(repository, tier, nativeUi, adIds)()
        repository.adPlacesNativeCache = LoadAdPlacesLambdaD(repository, tier, nativeUi, adIds)()

        val banner = repository.findAdPlace("banner_home") as BannerAdConfig
        assertSame(InlineSize.INSTANCE, banner.bannerSize)
        assertEquals(50, banner.width)
        assertEquals("bottom", banner.collapsible)
        assertEquals(px(8f), banner.minWidth)
        // The default unit comes from the "b" entry's ad_id and the primary unit from its
        // ad_id_v3.
        assertEquals("banner-id", banner.defaultConfig.id)
        assertEquals("banner-high", banner.primaryUnitId.id)

        val native = repository.findAdPlace("native_language") as NativeAdPlace
        assertSame(SmallLayout.INSTANCE, native.layout)
        assertSame(LandscapeOrientation.INSTANCE, native.orientation)
        // The place's own green background wins over the defaults. The red CTA and the 4 dp left
        // margin fall back to the small-layout defaults.
        assertEquals(Color.GREEN, native.nativeBgColor)
        assertEquals(Color.RED, native.nativeCtaBgColor)
        assertEquals(px(4f), native.marginLeft)
        // A small native template takes its default id from the "ns" entry, while the place's
        // ad_id_v2 becomes its primary unit.
        assertEquals("native-small-id", native.defaultConfig.id)
        assertEquals("native-medium", native.primaryUnitId.id)
        assertTrue(native.isRequired)
    }

    @Test
    fun mappingRules() {
        // Only the banner and rewarded entries are set, and the rewarded entry's second id is
        // blank.
        val ids = AdPlacementMap(
            bannerConfig = ads.config.AdIdResult("map-banner", null, null),
            rewardedConfig = ads.config.AdIdResult("map-media", "  ", null),
        )
        val defaults = NativeUiConfigDefaults(small = NativeUiConfig(nativeBgColor = Color.BLUE))
        val mapper = AdPlaceConfigMapper(context, CountryTier1, defaults, ids)

        // Unknown names fall back: small layout with its default style, unknown media ratio, anchored banner.
        val fallback = mapper.resolveAdConfig(AdPlaceModel(name = "n", adType = "native", nativeTemplateType = "huge",
            nativeMediaAspectRatio = "wide", nativeStrokeColor = "#12345")) as NativeAdPlace
        assertSame(SmallLayout.INSTANCE, fallback.layout)
        assertSame(UnknownOrientation.INSTANCE, fallback.orientation)
        // The background comes from the small-layout defaults built above.
        assertEquals(Color.BLUE, fallback.nativeBgColor)
        assertNull(fallback.nativeStrokeColor)
        // A banner with the unknown type "x" gets the anchored size.
        assertSame(AnchoredSize.INSTANCE, (mapper.resolveAdConfig(AdPlaceModel(adType = "banner", bannerType = "x")) as BannerAdConfig).bannerSize)

        // Blank ids never replace one; the tier block's ids and values win over the model's.
        val media = mapper.resolveAdConfig(AdPlaceModel(adType = "native", nativeTemplateType = "medium_media_top",
            adId = " ", adIdV2 = "model-medium", tier1 = AdPlaceModel(adIdV2 = "tier-medium", isEnable = false),
            tier2 = AdPlaceModel(adId = "tier2"))) as NativeAdPlace
        assertSame(MediumMediaTopLayout.INSTANCE, media.layout)
        assertEquals("map-media", media.defaultConfig.id)
        assertEquals("tier-medium", media.secondaryConfig.id)
        assertFalse(media.isRequired)
        // A tier-2 mapper with no tier2 block keeps the model's own adIdV2.
        assertEquals("model-medium", (AdPlaceConfigMapper(context, CountryTier2, defaults, ids)
            .resolveAdConfig(AdPlaceModel(adType = "native", adIdV2 = "model-medium")) as NativeAdPlace).secondaryConfig.id)

        // Each format gets its own config type; the tier's ad type decides it.
        assertEquals(2, (mapper.resolveAdConfig(AdPlaceModel(adType = "interstitial")) as TypedAdConfig).variant)
        // The model says banner but the tier1 block says rewarded, and the tier's type decides the
        // format.
        val rewarded = mapper.resolveAdConfig(AdPlaceModel(adType = "banner", tier1 = AdPlaceModel(adType = "rewarded")))
        assertSame(RewardedFormat.INSTANCE, (rewarded as TypedAdConfig).format)
        val appOpen = mapper.resolveAdConfig(AdPlaceModel(name = "open", adType = "app_open")) as InterstitialAdConfig
        assertSame(AppOpenFormat.INSTANCE, appOpen.format)
        // An app-open place maps to an InterstitialAdConfig with AppOpenFormat and a 200 ms delay
        // before showing.
        assertEquals(200L, appOpen.delayBeforeShowMillis)
        // An ad type the mapper does not know yields a DefaultAdConfig.
        assertTrue(mapper.resolveAdConfig(AdPlaceModel(name = "x", adType = "popup")) is DefaultAdConfig)
    }

    @Test
    fun nativeAdIsReusedOnlyForTheSameKindOfPlace() {
        val mapper = AdPlaceConfigMapper(context, CountryTier1, NativeUiConfigDefaults(), AdPlacementMap())
        fun place(layout: String, ratio: String = "any") = mapper.resolveAdConfig(
            AdPlaceModel(adType = "native", nativeTemplateType = layout, nativeMediaAspectRatio = ratio)) as NativeAdPlace
        // Small and small_cta_top count as the same kind of place, so an ad can be reused between
        // them.
        assertTrue(place("small").canReuseFor(place(SmallCtaTopLayout.VALUE)))
        assertFalse(place("small").canReuseFor(place("medium")))
        // The same medium layout with a different media ratio (any versus portrait) rules out
        // reuse, and so does a banner place.
        assertFalse(place("medium").canReuseFor(place("medium", "portrait")))
        assertFalse(place("medium").canReuseFor(mapper.resolveAdConfig(AdPlaceModel(adType = "banner"))))
    }
}
