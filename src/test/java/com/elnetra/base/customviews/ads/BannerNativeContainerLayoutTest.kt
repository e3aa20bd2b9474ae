/*
 * Tests the ad slot BannerNativeContainerLayout. After setAdSize with a resolved place, the slot's
 * first child is a shimmer, and showNativeAd or showBannerAd replaces it with the ad view. Places
 * come from AdPlaceConfigMapper, which resolves an AdPlaceModel into a NativeAdPlace by template
 * or a BannerAdConfig by type. Every slot is added to one vertical LinearLayout that is the
 * activity's content, so the first test can lay all of them out and save the screen to
 * target/ad-slots.png. Native ads load through AdLoader and banners through AdView, and the main
 * looper is idled so their callbacks run before the checks.
 */
package com.elnetra.base.customviews.ads

import ads.model.BannerAdConfig
import ads.model.FullCtaRightLayout
import ads.model.FullCtaRightTopLayout
import ads.model.FullCtaTopLayout
import ads.model.FullLayout
import ads.model.MediumCtaMiddleLayout
import ads.model.MediumCtaRightLayout
import ads.model.MediumCtaRightTopLayout
import ads.model.MediumCtaTopLayout
import ads.model.MediumLayout
import ads.model.MediumMediaBottomLayout
import ads.model.MediumMediaLeftLayout
import ads.model.MediumMediaRightLayout
import ads.model.MediumMediaTopLayout
import ads.model.NativeAdPlace
import ads.model.SmallCtaRightLayout
import ads.model.SmallCtaTopLayout
import ads.model.SmallIconLeftLayout
import ads.model.SmallIconRightLayout
import ads.model.SmallLayout
import ads.placement.AdPlacementMap
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.config.AdPlaceConfigMapper
import app.resources2.R.id as IdsR
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.elnetra.base.customviews.shimmer.ShimmerBannerAnchored
import com.elnetra.base.customviews.shimmer.ShimmerFull
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaRightTop
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMedium
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaMiddle
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRightTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaBottom
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaLeft
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRight
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmall
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconLeft
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconRight
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import nativeui.NativeUiConfigDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tier.CountryTier1
import java.io.File

/** A screen's ad slot: a shimmer while the ad loads, then the native or banner ad. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BannerNativeContainerLayoutTest {

    /**
     * A plain Activity driven through its lifecycle by setup() hosts the views and gives the ad
     * loaders a context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * All places are resolved for CountryTier1 with the default native UI settings and a newly
     * built AdPlacementMap.
     */
    private val mapper = AdPlaceConfigMapper(activity, CountryTier1, NativeUiConfigDefaults(), AdPlacementMap())
    /**
     * The column is the activity's content, so each slot is attached to a window and all of them
     * can be measured and drawn together.
     */
    private val screen = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    init {
        activity.setContentView(screen)
    }

    /**
     * Slots are never removed, so slots from earlier checks in the same test stay on screen and
     * appear in the saved image.
     */
    private fun slot() = BannerNativeContainerLayout(activity).also {
        screen.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The cast fails the test at once if the mapper resolves a native model to another kind of
     * place.
     */
    private fun nativePlace(template: String) = mapper.resolveAdConfig(
        AdPlaceModel(name = "native_$template", adType = "native", nativeTemplateType = template)) as NativeAdPlace

    /**
     * The cast fails the test at once if a banner model does not resolve to a BannerAdConfig.
     */
    private fun bannerPlace(type: String) =
        mapper.resolveAdConfig(AdPlaceModel(name = "banner_$type", adType = "banner", bannerType = type)) as BannerAdConfig

    /** Loads a native ad as the ad manager does and hands it to the slot; false when the load failed. */
    private fun loadNative(slot: BannerNativeContainerLayout, place: NativeAdPlace): Boolean {
        // Only the failure listener sets this, so it stays false when the ad arrives through
        // forNativeAd.
        var failed = false
        // On success the ad goes straight to the slot from inside the loader callback, together
        // with the place that picked the template.
        AdLoader.Builder(activity, "native-id")
            .forNativeAd { ad: NativeAd -> slot.showNativeAd(ad, place) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) { failed = true }
            })
            .build().loadAd(AdRequest.Builder().build())
        // Idles the main looper so callbacks queued on it run before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return !failed
    }

    @Test
    fun slotShowsShimmerThenTheLoadedAd() {
        val small = slot()
        val smallPlace = nativePlace(SmallLayout.VALUE)
        small.setAdSize(smallPlace)
        // Before any ad arrives, the shimmer for the small template is the slot's only expected
        // first child.
        assertTrue(small.getChildAt(0) is ShimmerSmall)
        assertTrue(loadNative(small, smallPlace))
        val shown = small.getChildAt(0) as NativeSmallView
        // The shown view is expected to fill its primary text from the loaded ad, which reads
        // "Ad".
        assertEquals("Ad", shown.findViewById<TextView>(IdsR.primary).text.toString())

        val medium = slot()
        val mediumPlace = nativePlace(MediumMediaTopLayout.VALUE)
        medium.setAdSize(mediumPlace)
        assertTrue(loadNative(medium, mediumPlace))
        assertTrue(medium.getChildAt(0) is NativeMediumMediaTopView)

        // Two banner types with sizes for a width of 360 dp: an anchored adaptive size, and an
        // inline adaptive size at most 90 dp high.
        val sizes = mapOf("anchored" to AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 360),
            "inline" to AdSize.getInlineAdaptiveBannerAdSize(360, 90))
        for ((type, size) in sizes) {
            val banner = slot()
            val place = bannerPlace(type)
            banner.setAdSize(place)
            // Both banner types show the anchored banner shimmer while they load.
            assertTrue(banner.getChildAt(0) is ShimmerBannerAnchored)
            val adView = AdView(activity).apply { setAdSize(size); adUnitId = "banner-id" }
            adView.adListener = object : AdListener() {
                // showBannerAd runs only after a successful load, so a failed banner would leave
                // the shimmer and fail the check below.
                override fun onAdLoaded() = banner.showBannerAd(adView, place)
            }
            adView.loadAd(AdRequest.Builder().build())
            shadowOf(Looper.getMainLooper()).idle()
            // An identity check: the slot must hold this very AdView, not a wrapper or a new view.
            assertTrue(banner.getChildAt(0) === adView)
        }

        // A failed load leaves the shimmer; the screen hides the slot on the ad manager's hidden result.
        val failing = slot()
        failing.setAdSize(smallPlace)
        // The test expects the next load after this to fail with no fill.
        MobileAds.failNextLoad(AdRequest.ERROR_CODE_NO_FILL)
        // loadNative returns false here because onAdFailedToLoad ran.
        assertTrue(!loadNative(failing, smallPlace))
        assertTrue(failing.getChildAt(0) is ShimmerSmall)

        // The width is fixed at 1080 px and the height is unbounded, so the column grows to hold
        // every slot added so far.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        screen.layout(0, 0, screen.measuredWidth, screen.measuredHeight)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The image is written only for a person to look at; nothing in the test checks it.
        File("target/ad-slots.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun eachNativeLayoutHasItsShimmerAndView() {
        // Each native template value maps to two classes: the shimmer expected while loading and
        // the view expected once the ad shows. Only templates listed here are checked.
        val expected = mapOf(
            SmallLayout.VALUE to (ShimmerSmall::class to NativeSmallView::class),
            SmallIconLeftLayout.VALUE to (ShimmerSmallIconLeft::class to NativeSmallIconLeftView::class),
            SmallIconRightLayout.VALUE to (ShimmerSmallIconRight::class to NativeSmallIconRightView::class),
            SmallCtaTopLayout.VALUE to (ShimmerSmallCtaTop::class to NativeSmallCtaTopView::class),
            SmallCtaRightLayout.VALUE to (ShimmerSmallCtaRight::class to NativeSmallCtaRightView::class),
            MediumLayout.VALUE to (ShimmerMedium::class to NativeMediumView::class),
            MediumCtaMiddleLayout.VALUE to (ShimmerMediumCtaMiddle::class to NativeMediumCtaMiddleView::class),
            MediumCtaTopLayout.VALUE to (ShimmerMediumCtaTop::class to NativeMediumCtaTopView::class),
            MediumCtaRightLayout.VALUE to (ShimmerMediumCtaRight::class to NativeMediumCtaRightView::class),
            MediumCtaRightTopLayout.VALUE to (ShimmerMediumCtaRightTop::class to NativeMediumCtaRightTopView::class),
            MediumMediaTopLayout.VALUE to (ShimmerMediumMediaTop::class to NativeMediumMediaTopView::class),
            MediumMediaBottomLayout.VALUE to (ShimmerMediumMediaBottom::class to NativeMediumMediaBottomView::class),
            MediumMediaLeftLayout.VALUE to (ShimmerMediumMediaLeft::class to NativeMediumMediaLeftView::class),
            MediumMediaRightLayout.VALUE to (ShimmerMediumMediaRight::class to NativeMediumMediaRightView::class),
            FullLayout.VALUE to (ShimmerFull::class to NativeFullView::class),
            FullCtaTopLayout.VALUE to (ShimmerFullCtaTop::class to NativeFullCtaTopView::class),
            FullCtaRightLayout.VALUE to (ShimmerFullCtaRight::class to NativeFullCtaRightView::class),
            FullCtaRightTopLayout.VALUE to (ShimmerFullCtaRightTop::class to NativeFullCtaRightTopView::class),
        )
        // Each template gets a new slot, but all of them share the one column.
        for ((template, views) in expected) {
            val slot = slot()
            val place = nativePlace(template)
            slot.setAdSize(place)
            // The template string is the assertion message, so a failure names the template.
            assertEquals(template, views.first, slot.getChildAt(0)::class)
            assertTrue(loadNative(slot, place))
            assertEquals(template, views.second, slot.getChildAt(0)::class)
            // Once an ad shows, a late shimmer request leaves it in place.
            slot.setAdSize(place)
            assertEquals(template, views.second, slot.getChildAt(0)::class)
            // Every native view must contain a call-to-action view; findViewById searches the
            // whole subtree of the slot.
            assertNotNull(template, slot.findViewById<View>(IdsR.cta))
        }
    }
}
