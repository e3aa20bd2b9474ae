/*
 * Tests BaseBottomSheet through SlotSheet, which fills its dagger.Lazy fields from the
 * ApplicationComponent and shows the ads manager's banner results in one slot. The file also holds
 * two helpers used by AppScreenTest: lazily turns a component provider into a dagger.Lazy, and
 * places loads ad places into the remote config repository. The tests step the main looper to see
 * the shimmer and then the ad, a hidden slot for a paid user, and back dismissing the sheet.
 */
package app.ui.base

import ads.placement.AdPlacementMap
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.ads.config.AdPlaceConfigMapper
import app.config.remote.RemoteConfigRepository
import app.lifecycle.ApplicationComponent
import app.prefs.AppPreferences
import com.elnetra.android.App
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.ads.NativeSmallView
import com.elnetra.base.customviews.shimmer.ShimmerBannerAnchored
import com.elnetra.base.customviews.shimmer.ShimmerSmall
import com.google.android.gms.ads.AdView
import dagger.internal.DoubleCheck
import di.internal.InstanceProvider
import nativeui.NativeUiConfigDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The component's provider as Hilt hands it to an @Inject dagger.Lazy field. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> InstanceProvider<*>.lazily(): dagger.Lazy<T> = DoubleCheck.lazy(this as InstanceProvider<T>)

/** Gives the remote config these banner/native ad places, as its page load does after a fetch. */
fun places(vararg models: AdPlaceModel) {
    val app = RuntimeEnvironment.getApplication()
    // This is the component's own repository, so the ads manager that reads it sees the places set
    // here.
    val repository = ((app as App).componentManager.generatedComponent() as ApplicationComponent).remoteConfigRepository.get() as RemoteConfigRepository
    // Each model is resolved with the repository's current user tier. The banner cache is then
    // replaced outright, dropping any earlier places.
    val mapper = AdPlaceConfigMapper(app, repository.getUserTier(), NativeUiConfigDefaults(), AdPlacementMap())
    repository.adPlacesBannerCache = models.map { mapper.resolveAdConfig(it) }
}

/** A sheet on BaseBottomSheet with one ad slot, injected from the application component as Hilt would. */
@RunWith(RobolectricTestRunner::class)
class BaseBottomSheetTest {

    private val component get() =
        (RuntimeEnvironment.getApplication() as App).componentManager.generatedComponent() as ApplicationComponent

    /** Shows the ad manager's banner or native results for [placeName] in its slot. */
    class SlotSheet(private val placeName: String?) : BaseBottomSheet(0) {
        lateinit var slot: BannerNativeContainerLayout
        /**
         * The root is built on first use and creates the slot as it does, so slot is set by the
         * time onCreateView returns.
         */
        private val root by lazy { FrameLayout(requireContext()).apply { slot = BannerNativeContainerLayout(context); addView(slot) } }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            val component = (requireActivity().application as App).componentManager.generatedComponent() as ApplicationComponent
            // The fields are filled at attach, before the view and its flows exist, each from the
            // same provider the component gives Hilt.
            appPreferencesLazy = component.appPreferences.lazily()
            adsManagerLazy = component.adsManager.lazily()
            analyticsManagerLazy = component.analyticsManager.lazily()
            remoteConfigRepositoryLazy = component.remoteConfigRepository.lazily()
            networkConnectionManagerLazy = component.networkMonitor.lazily()
            appExecutorsLazy = component.threadExecutors.lazily()
        }

        /**
         * onCreateView and getBinding return the same lazy root, so whichever is called first,
         * both yield one view.
         */
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?) = root
        override fun getBinding() = ViewBinding { root }
        override fun setupViews() {}

        override fun observeFlows() {
            super.observeFlows()
            // bindAdResource gets every result along with the sheet's place name and decides for
            // that place what the slot shows.
            launchAndObserve(adsManager.bannerResultFlow) { bindAdResource(slot, it, placeName) }
        }

        override fun onViewReady() {
            if (placeName != null) adsManager.showAdPlace(requireActivity(), placeName, true, 0)
        }
    }

    private fun open(sheet: SlotSheet): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // show commits the sheet without running the transaction now, which is why the tests idle
        // or step the looper after open.
        sheet.show(activity.supportFragmentManager, null)
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs main-looper tasks one at a time until [seen] holds. */
    private fun stepUntil(seen: () -> Boolean) {
        // Up to 200 single tasks are run so the shimmer is caught before the ad replaces it. The
        // assert fails if the shimmer never appears.
        repeat(200) { if (seen()) return; shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(seen())
    }

    /**
     * The slot's first child is what it currently shows, or null when the slot is empty.
     */
    private fun BannerNativeContainerLayout.shows() = if (childCount > 0) getChildAt(0) else null

    @Test
    fun adSlotShowsShimmerThenTheAdAndHidesForAPaidUser() {
        places(AdPlaceModel(name = "native_sheet", adType = "native", adId = "native-id", nativeTemplateType = "small"),
            AdPlaceModel(name = "banner_sheet", adType = "banner", adId = "banner-id"))

        val native = SlotSheet("native_sheet")
        open(native)
        stepUntil { native.view != null && native.slot.shows() is ShimmerSmall }
        assertEquals(View.VISIBLE, native.slot.visibility)
        idle()
        assertTrue(native.slot.shows() is NativeSmallView)

        val banner = SlotSheet("banner_sheet")
        open(banner)
        stepUntil { banner.view != null && banner.slot.shows() is ShimmerBannerAnchored }
        idle()
        assertTrue(banner.slot.shows() is AdView)

        // A paid user's slot hides.
        val prefs = component.appPreferences.get() as AppPreferences
        // The flag is set before the sheet opens and reset afterwards, since these preferences are
        // shared with later tests.
        prefs.isUserPaidToRemoveAds = true
        val paid = SlotSheet("banner_sheet")
        open(paid)
        idle()
        assertEquals(View.GONE, paid.slot.visibility)
        prefs.isUserPaidToRemoveAds = false
    }

    @Test
    fun backPressDismissesTheSheet() {
        val sheet = SlotSheet(null)
        val activity = open(sheet)
        idle()
        assertTrue(sheet.isAdded)
        // The back press is taken by the sheet, not the activity: the sheet is removed and the
        // activity keeps running.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(sheet.isAdded)
        assertFalse(activity.isFinishing)
    }
}
