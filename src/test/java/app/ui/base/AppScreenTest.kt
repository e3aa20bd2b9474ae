/*
 * Runs AppScreen subclasses inside Host, a minimal BaseFeatureActivity, and wires both by hand
 * from the ApplicationComponent instead of through Hilt injection. SlotScreen owns one
 * BannerNativeContainerLayout. Once its view is ready it asks the ads manager for its place and
 * renders each bannerResultFlow value into the slot. The tests can then watch the shimmer give way
 * to the ad, or the slot hide. The second test checks the back stack, event forwarding to the
 * screen's model, and the back press that finishes the host.
 */
package app.ui.base

import ads.BannerResource
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.viewbinding.ViewBinding
import app.lifecycle.ApplicationComponent
import app.prefs.AppPreferences
import app.screen.BaseViewModel
import com.elnetra.android.App
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.ads.NativeSmallView
import com.elnetra.base.customviews.shimmer.ShimmerBannerAnchored
import com.elnetra.base.customviews.shimmer.ShimmerSmall
import com.elnetra.base.ui.BaseFeatureActivity
import com.elnetra.base.ui.BaseFeatureActivity_MembersInjector
import navigation.FragmentType
import com.google.android.gms.ads.AdView
import event.DefaultScreenEvent
import event.ScreenEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen standing on AppScreen, in a host on BaseFeatureActivity, both injected from the application component. */
@RunWith(RobolectricTestRunner::class)
class AppScreenTest {

    private val component get() =
        (RuntimeEnvironment.getApplication() as App).componentManager.generatedComponent() as ApplicationComponent

    /**
     * Both the host and each screen use this model, built on a placeholder object and an empty
     * SavedStateHandle.
     */
    class ScreenModel : BaseViewModel(Any(), SavedStateHandle())

    class Host : BaseFeatureActivity<ScreenEvent, BaseViewModel, ViewBinding>(0) {
        val container by lazy { FrameLayout(this).apply { id = View.generateViewId() } }
        override val mainViewModel = ScreenModel()
        /**
         * The binding's root is the container, which is also the view that screens are shown into.
         */
        override val activityComponent = ViewBinding { container }
        override val containerId get() = container.id
        override fun navigateBack() {}
        override fun consumeWindowInsets(view: View, insets: WindowInsetsCompat) = insets

        override fun onCreate(savedInstanceState: Bundle?) {
            // Injection and setContentView come before super.onCreate, so the injected fields and
            // the container are in place while the base class creates itself.
            BaseFeatureActivity_MembersInjector.injectMembers(this, (application as App).componentManager.generatedComponent() as ApplicationComponent)
            setContentView(container)
            super.onCreate(savedInstanceState)
        }
    }

    /** A screen with one ad slot, fed by the ad manager's banner and native results for [placeName] (none when null). */
    class SlotScreen(private val placeName: String?) : AppScreen(0) {
        lateinit var slot: BannerNativeContainerLayout
        /**
         * The slot's parent is the FrameLayout returned from onCreateView, so the binding's root
         * is the screen's view.
         */
        override val viewBinding = ViewBinding { slot.parent as View }
        override val navigator = ScreenModel()
        override val screenRoute = ScreenType.Main

        override fun onAttach(context: android.content.Context) {
            super.onAttach(context)
            val component = (requireActivity().application as App).componentManager.generatedComponent() as ApplicationComponent
            // Each dagger.Lazy field is filled here from the component's provider, standing in for
            // Hilt's field injection before the view and its flows exist.
            appPreferencesLazy = component.appPreferences.lazily()
            adsManagerLazy = component.adsManager.lazily()
            analyticsLazy = component.analyticsManager.lazily()
            remoteConfigLazy = component.remoteConfigRepository.lazily()
            networkConnectionManagerLazy = component.networkMonitor.lazily()
            sessionManagerLazy = component.threadExecutors.lazily()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            slot = BannerNativeContainerLayout(requireContext())
            return FrameLayout(requireContext()).apply { addView(slot) }
        }

        override fun observeFlows() {
            super.observeFlows()
            // Every banner result goes to renderBannerState along with this screen's place name,
            // so the base class decides what the slot shows.
            launchAndObserve(adsManager.bannerResultFlow) { resource: BannerResource -> renderBannerState(slot, resource, placeName) }
        }

        override fun onViewReady() {
            // A null place name skips the request and leaves the slot alone. The tests use this
            // for screens without ads.
            if (placeName != null) adsManager.showAdPlace(requireActivity(), placeName, true, 0)
        }

        override fun applyWindowInsets(view: View, insets: WindowInsetsCompat) = insets
    }

    /**
     * A new Host is built for each call unless one is passed, so a test can stack screens on one
     * host.
     */
    private fun open(screen: AppScreen, host: Host = Robolectric.buildActivity(Host::class.java).setup().get()): Host {
        host.showScreen(screen, FragmentType.DETAIL)
        return host
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs main-looper tasks one at a time until [seen] holds. */
    private fun stepUntil(seen: () -> Boolean) {
        // Running one task at a time lets the test catch the shimmer, which a full idle would run
        // past to the loaded ad. The check fails if the shimmer is not seen within 100 tasks.
        repeat(100) { if (seen()) return; shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(seen())
    }

    @Test
    fun adSlotShowsShimmerThenTheAdAndHidesForAPaidUser() {
        // places sets the remote config's ad places directly, so the ads manager finds these two
        // without a fetch.
        places(AdPlaceModel(name = "native_home", adType = "native", adId = "native-id", nativeTemplateType = "small"),
            AdPlaceModel(name = "banner_home", adType = "banner", adId = "banner-id"))

        val native = SlotScreen("native_home")
        open(native)
        stepUntil { native.view != null && native.slot.childCount > 0 && native.slot.getChildAt(0) is ShimmerSmall }
        assertEquals(View.VISIBLE, native.slot.visibility)
        idle()
        assertTrue(native.slot.getChildAt(0) is NativeSmallView)

        val banner = SlotScreen("banner_home")
        open(banner)
        stepUntil { banner.view != null && banner.slot.childCount > 0 && banner.slot.getChildAt(0) is ShimmerBannerAnchored }
        idle()
        assertTrue(banner.slot.getChildAt(0) is AdView)

        // A paid user's slot hides.
        (component.appPreferences.get() as AppPreferences).isUserPaidToRemoveAds = true
        // The paid flag is set on the component's AppPreferences before the screen opens. It is
        // cleared at the end because those preferences outlive this test.
        val paid = SlotScreen("banner_home")
        open(paid)
        idle()
        assertEquals(View.GONE, paid.slot.visibility)
        (component.appPreferences.get() as AppPreferences).isUserPaidToRemoveAds = false
    }

    @Test
    fun hostEventsReachTheScreenAndBackPopsTheDetailScreenThenFinishes() {
        val host = open(SlotScreen(null))
        idle()
        val screen = SlotScreen(null)
        open(screen, host)
        idle()
        // A screen class is on the back stack once: opening it again replaces its entry.
        assertEquals(listOf(SlotScreen::class.java.name),
            (0 until host.supportFragmentManager.backStackEntryCount).map { host.supportFragmentManager.getBackStackEntryAt(it).name })

        // The host's events go on to the shown screen's model.
        host.mainViewModel.sendEvent(DefaultScreenEvent)
        idle()
        assertEquals(DefaultScreenEvent, screen.navigator.currentEvent)

        // With one entry on the stack, back pops it and leaves the host open.
        host.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
        assertFalse(host.isFinishing)
        val last = SlotScreen(null)
        // commitNow puts a screen in the container without a back-stack entry. The next back press
        // then has nothing to pop and finishes the host.
        host.supportFragmentManager.beginTransaction().replace(host.container.id, last).commitNow()
        host.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.isFinishing)
    }
}
