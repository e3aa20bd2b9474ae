package intro

import ads.AdsManager
import android.content.Context
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.lifecycle.ApplicationComponent
import app.screen.BaseViewModel
import app.ui.base.AppScreen
import app.ui.base.ScreenType
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck
import di.internal.InstanceProvider

/**
 * Hilt fragment base of the first-run screens, on AppScreen: it fills AppScreen's services from
 * the application component when attached, and gives AppScreen the screen's view model, binding
 * and screen type. [variant] names the screen (9: uninstall).
 */
abstract class BaseLayoutFragment(layoutId: Int, val variant: Int) : AppScreen(layoutId) {

    abstract val viewModel: BaseViewModel
    abstract val binding: ViewBinding
    abstract fun getStateMode(): ScreenType

    final override val navigator: BaseViewModel
        get() = viewModel
    final override val viewBinding: ViewBinding
        get() = binding
    final override val screenRoute: ScreenType
        get() = getStateMode()

    /**
     * Set before reading the component, so a second onAttach leaves the services already filled.
     */
    var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After super.onAttach, so requireActivity has an activity; before onCreate, so the
        // services exist when AppScreen uses them.
        inject()
    }

    /**
     * DoubleCheck.lazy fetches from the provider on the first get() only and keeps that value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> lazyOf(provider: InstanceProvider<*>): dagger.Lazy<T> =
        DoubleCheck.lazy(provider as InstanceProvider<T>)

    fun inject() {
        if (!injected) {
            injected = true
            // Throws unless the application is a GeneratedComponentManager whose component is an
            // ApplicationComponent.
            val component = (requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
            // Nothing is created here; each service resolves on its first use.
            appPreferencesLazy = lazyOf(component.appPreferences)
            adsManagerLazy = lazyOf(component.adsManager)
            analyticsLazy = lazyOf(component.analyticsManager)
            remoteConfigLazy = lazyOf(component.remoteConfigRepository)
            networkConnectionManagerLazy = lazyOf(component.networkMonitor)
            sessionManagerLazy = lazyOf(component.threadExecutors)
        }
    }

    fun adsManager(): AdsManager = adsManager

    /** Back goes to handleBackPressed; by default it pops this screen or finishes, as AppScreen does. */
    open fun handleBackPressed() {
        navigator.onBackPress(this) {}
    }

    /** A screen that enables back (AppScreen's callback) takes it in handleBackPressed; others leave it to the activity. */
    override fun navigateBack() {
        handleBackPressed()
    }

    open fun setupViews() {}

    /** Shows the screen's ads once its views are set up. */
    open fun showDialogs() {}

    /** Takes the screen's ads down when its views go. */
    open fun dismissBottomSheet() {}

    abstract fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    /**
     * Final: screens handle insets in onApplyWindowInsets.
     */
    final override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        onApplyWindowInsets(view, insets)

    /**
     * Final: screens set their views up in setupViews.
     */
    final override fun initViews() {
        setupViews()
    }

    /**
     * Final: screens start their ads in showDialogs.
     */
    final override fun onViewReady() {
        showDialogs()
    }

    override fun onDestroyView() {
        // Before super, so the ads come down while the views are still there.
        dismissBottomSheet()
        super.onDestroyView()
    }
}
