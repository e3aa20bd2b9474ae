/*
 * Provides a fragment base that logs its lifecycle callbacks, sends back presses through
 * navigateBack, and connects the screen to view-model, ad, network and window-layout flows once
 * its view exists. View-model events are handled at once only while uiState.isScreenActive is
 * true, which onResume sets and onStop clears. Events that arrive in between set
 * uiState.hasPendingEvent and are replayed from uiState.currentEvent. Companion helpers push
 * detail screens into the host's child container, one back stack entry per screen class.
 */
package app.ui.base

import ads.AdsManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.ads.admob.AdmobManager
import app.prefs.AppPreferences
import app.resources2.NetworkMonitor
import app.screen.BackPressCallback
import app.screen.BaseViewModel
import app.lormeren.OpenPelriTix
import app.lormeren.ServiceAction
import app.lormeren.PelriTixHostFragment
import com.bumptech.glide.Glide
import com.elnetra.base.ui.BaseFeatureActivity
import dagger.Lazy
import app.config.remote.RemoteConfigRepository as Repository
import app.guide.ui.HiltFragmentBase as DetailScreenFragment
import app.glide.generated.ImageRequestManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import navigation.FragmentType
import app.firebase.support.ActivityUtils

/**
 * Base for screens that are assumed to be PelriTixHostFragment instances: several lifecycle
 * methods cast this to that type, and any other subclass fails at runtime.
 */
abstract class BaseScreenFragment(layoutId: Int) : Fragment(layoutId), CoroutineScope {

    /**
     * Its isScreenActive, hasPendingEvent and currentEvent fields hold the deferred-event state
     * shared with ScreenEventHandler.
     */
    abstract val uiState: BaseViewModel
    /**
     * ScreenEventHandler calls this for every consent value, but for tracking values only on a
     * switch into two-pane mode.
     */
    abstract fun updateLayout()

    /**
     * Each dependency is deferred twice: the dagger Lazy delays creation, and the Kotlin lazy
     * delegates below call get() only on first use, so none of them may be read before injection
     * fills these fields.
     */
    @Inject
    lateinit var lazyManager: Lazy<AppPreferences>

    @Inject
    lateinit var lazyPrefs: Lazy<AdsManager>

    @Inject
    lateinit var lazyRepository: Lazy<Repository>

    @Inject
    lateinit var lazyAds: Lazy<NetworkMonitor>

    private val eventsDelegate = lazy { lazyAds.get() }
    private val prefsDelegate = lazy { lazyPrefs.get() }
    val prefs: AdsManager get() = prefsDelegate.value
    private val managerDelegate = lazy { lazyManager.get() }
    private val repositoryDelegate = lazy { lazyRepository.get() }

    /**
     * The SupervisorJob stops one failing child coroutine from cancelling the others in this
     * scope, including those ScreenEventHandler launches.
     */
    private val coroutineJob = SupervisorJob()

    private val screenScope = CoroutineScope(coroutineContext)

    /**
     * It is tied to the view lifecycle in onViewCreated, so it stops getting back presses once the
     * view is destroyed.
     */
    private val backPressCallback = BackPressCallback { navigateBack(); true }

    /**
     * Main dispatcher plus this fragment's own job, so launched work runs on the UI thread unless
     * it switches context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    /**
     * Starts true and is recomputed from ActivityUtils.isTwoPane by ScreenEventHandler.
     */
    var isTwoPane = true

    /**
     * Pops the child back stack first, then the activity's, and finishes the activity when neither has more than one entry.
     */
    fun navigateBack() {
        if (ActivityUtils.isNavigationLocked(requireActivity())) {
            return
        }
        // Nothing is popped on a finishing or destroyed activity or after the parent has saved
        // state. Examples: a child stack of 2 pops the child; a child stack of 1 with an activity
        // stack of 3 pops the activity; both at 1 or 0 finishes the activity.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed && !parentFragmentManager.isStateSaved) {
            if (childFragmentManager.backStackEntryCount > 1) {
                childFragmentManager.popBackStack()
            } else if (requireActivity().supportFragmentManager.backStackEntryCount > 1) {
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.i("AppScreen", "${javaClass.simpleName} onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("AppScreen", "${javaClass.simpleName} onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroy")
    }

    override fun onDestroyView() {
        try {
            (Glide.with(this) as ImageRequestManager).onDestroy()
        } catch (e: Exception) {
        }
        super.onDestroyView()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        Log.i("AppScreen", "${javaClass.simpleName} onDetach")
    }

    override fun onPause() {
        super.onPause()
        Log.i("AppScreen", "${javaClass.simpleName} onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.i("AppScreen", "${javaClass.simpleName} onResume")
        // Only uiState.currentEvent is replayed, so a single event is delivered however many
        // arrived while the screen was inactive.
        uiState.isScreenActive = true
        if (uiState.hasPendingEvent) {
            uiState.hasPendingEvent = false
            (this as PelriTixHostFragment).handleEvent(uiState.currentEvent as ServiceAction)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.i("AppScreen", "${javaClass.simpleName} onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        Log.i("AppScreen", "${javaClass.simpleName} onStart")
    }

    override fun onStop() {
        // Cleared before super.onStop, so every event collected from here on is deferred; this
        // fragment's Glide requests are also paused.
        uiState.isScreenActive = false
        (Glide.with(this) as ImageRequestManager).onStop()
        super.onStop()
        // Next, an ad placement is requested: a host opened from settings passes false and 1, any
        // other host passes true and 0.
        Log.i("AppScreen", "${javaClass.simpleName} onStop")
        (this as PelriTixHostFragment).apply {
            (prefs as AdmobManager).showAdPlace(
                requireActivity(), "service_guide_bottom", !isOpenedFromSetting(), if (isOpenedFromSetting()) 1 else 0
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is null")
        } else {
            Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is non null")
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        (this as PelriTixHostFragment).apply {
            // Only the top padding follows the status-bar inset and the other sides are kept. The
            // insets are returned unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                root.setPadding(root.paddingLeft, statusBars.top, root.paddingRight, root.paddingBottom)
                insets
            }
            // The number given to each ScreenEventHandler picks its branch: 0 view-model events, 1
            // consent at STARTED, 2 tracking at RESUMED, 3 window layout at STARTED, 4
            // interstitial results.
            launchAndObserve(uiState.events, collector = ScreenEventHandler(this, 0))
            launchAndObserveWithState((prefs as AdmobManager).consentFlow, Lifecycle.State.STARTED, ScreenEventHandler(this, 1))
            launchAndObserveWithState(this@BaseScreenFragment.eventsDelegate.value.trackingFlow, Lifecycle.State.RESUMED, ScreenEventHandler(this, 2))
            launchAndObserveWithState((requireActivity() as BaseFeatureActivity<*, *, *>).mainViewModel.layoutInfoFlow, Lifecycle.State.STARTED, ScreenEventHandler(this, 3))
            launchAndObserve((prefs as AdmobManager).interstitialFlow, collector = ScreenEventHandler(this, 4))
            // Banner results go to the activity, which fills binding.layoutBannerNative for the
            // same placement used in onStop.
            launchAndObserve((prefs as AdmobManager).bannerResultFlow) { (requireActivity() as BaseFeatureActivity<*, *, *>).handleAdResult(binding.layoutBannerNative, it, "service_guide_bottom") }
            // The opening action is sent only when no saved instance state was passed in.
            if (savedInstanceState == null) handleEvent(OpenPelriTix.INSTANCE)
            if (uiState.hasPendingEvent) {
                uiState.hasPendingEvent = false
                handleEvent(uiState.currentEvent as ServiceAction)
            }
        }
    }

    companion object {
        /** Replaces the host's detail container content with [screen], dropping an earlier instance with the same tag. */
        fun replaceDetailScreen(owner: PelriTixHostFragment, screen: DetailScreenFragment) {
            // The tag and the back stack name are both the class name. Example: opening a class
            // that is already stacked pops that entry and all entries above it, then commits the
            // new one. The pop is queued first, so it runs before this commit.
            val type = FragmentType.DETAIL
            val childFragmentManager = owner.childFragmentManager
            val name = screen.javaClass.name
            if (childFragmentManager.findFragmentByTag(name) != null) {
                childFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            val transaction = childFragmentManager.beginTransaction()
            type.applyTo(transaction)
            transaction.setReorderingAllowed(true)
            transaction.replace(owner.containerId, screen, name)
            transaction.addToBackStack(name)
            // The commit also goes through after state is saved, but it may then be missing when
            // that state is restored.
            transaction.commitAllowingStateLoss()
        }

        /** Adds [screen] to the host's detail container, dropping an earlier instance with the same tag. */
        fun addDetailScreen(owner: PelriTixHostFragment, screen: DetailScreenFragment) {
            val type = FragmentType.DETAIL
            val childFragmentManager = owner.childFragmentManager
            val name = screen.javaClass.name
            if (childFragmentManager.findFragmentByTag(name) != null) {
                childFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            val transaction = childFragmentManager.beginTransaction()
            type.applyTo(transaction)
            transaction.setReorderingAllowed(true)
            transaction.add(owner.containerId, screen, name)
            transaction.addToBackStack(name)
            transaction.commitAllowingStateLoss()
        }
    }
}
