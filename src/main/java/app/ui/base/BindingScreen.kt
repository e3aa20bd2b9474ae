package app.ui.base

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import ads.ActionResource
import ads.AdsManager
import ads.BannerResource
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import app.prefs.AppPreferences
import app.threading.ThreadExecutors
import app.screen.BaseViewModel
import com.elnetra.base.ui.BaseFeatureActivity
import event.ScreenEvent

/**
 * The members the hub's screens (the subclasses of app.guide.ui.HiltFragmentBase) override and
 * call. HiltFragmentBase is Java, and a Kotlin screen can only override a property that Kotlin
 * declares, so its screen-facing side sits here, between it and AppScreen: the screen gives its
 * binding, view model and screen type, AppScreen gets them as viewBinding, navigator and
 * screenRoute.
 */
abstract class BindingScreen(layoutId: Int) : AppScreen(layoutId) {

    /**
     * The screen's three overrides. AppScreen never reads them by these names, only through
     * viewBinding, navigator and screenRoute below.
     */
    abstract val binding: ViewBinding
    abstract val viewModel: BaseViewModel
    abstract val screen: ScreenType

    /**
     * Final, so a subclass cannot override AppScreen's names and get around binding, viewModel and
     * screen.
     */
    final override val viewBinding: ViewBinding
        get() = binding
    final override val navigator: BaseViewModel
        get() = viewModel
    final override val screenRoute: ScreenType
        get() = screen

    /** The app's preferences (AppScreen's injected AppPreferences). */
    val prefs: AppPreferences
        get() = appPreferences

    /** The app's thread executors (AppScreen holds them as sessionManager). */
    val threadExecutors: ThreadExecutors
        get() = sessionManager

    /** The ad manager (AppScreen's injected AdsManager). */
    fun adsManager(): AdsManager = adsManager

    /** Shows a banner or native result in the screen's ad slot for [placeName] (see renderBannerState). */
    fun bindBanner(view: BannerNativeContainerLayout, resource: BannerResource, placeName: String?) {
        renderBannerState(view, resource, placeName)
    }

    /** Runs [onCompleted] when a full-screen ad request of [placeName] has ended (see handleUiResource). */
    fun bindActionResource(resource: ActionResource, placeName: String?, onCompleted: (Any?) -> Unit) {
        handleUiResource(resource, placeName, onCompleted)
    }

    /** Sets up the screen's views, once its view exists. */
    open fun setupViews() {}

    /** Starts collecting the screen's view model, after AppScreen's own collectors. */
    open fun observeViewModel() {}

    /** Insets of the screen's root; by default they go on to the children. */
    open fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    /**
     * AppScreen's insets hook is handed on to the screen's onApplyWindowInsets, whose default
     * returns the insets unchanged.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        onApplyWindowInsets(view, insets)

    override fun initViews() {
        setupViews()
    }

    override fun observeFlows() {
        // Super runs first, so AppScreen's collectors start before the screen's own ones in
        // observeViewModel.
        super.observeFlows()
        observeViewModel()
    }

    /**
     * Hands [event] to the host activity (through its view model's events), whose handleEvent
     * opens the screen the event names; a paused host handles it on resume. A null event asks for
     * nothing. (An event for a parent screen goes through the view model the two share.)
     */
    fun navigate(event: ScreenEvent?) {
        (requireActivity() as BaseFeatureActivity<*, *, *>).mainViewModel.navigate(event)
    }

    /** The same as [navigate], under the name some screens use for a user action. */
    fun sendAction(event: ScreenEvent) {
        // Unlike navigate, this takes no null event, so every call asks for a screen.
        navigate(event)
    }
}
